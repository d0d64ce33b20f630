/*
 * Renders a paged list of return and refund orders as cards in a lazy column, with an empty-state
 * placeholder, an optional header showing a fixed order number, and a trailing loading row. The
 * sheet collects a refresh flow for as long as it stays composed, and each event calls refresh on
 * the paging items. Each card shows the return number with a copy-to-clipboard icon, a colored
 * status with an optional dot, product thumbnails in a horizontal strip and an HTML footer. Its
 * detail button logs the click through a Hilt view model, clears the dot and then forwards the
 * request.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnRefundOrder
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults.contentPadding
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.GrayF9
import com.taltevan.lovelywholesale.compose.ui.theme.parseFromHexString
import com.taltevan.lovelywholesale.compose.ui.theme.Red800
import com.taltevan.lovelywholesale.compose.ui.view.Circle
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText
import com.taltevan.lovelywholesale.events.OrderListRefreshEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

/**
 * File-level aliases of the shared UI defaults, used below for card padding, the thumbnail corner
 * radius and the detail button height.
 */
private val screenPadding = LWUIDefaults.screenPadding
private val corner = LWUIDefaults.corner
private val buttonHeight = LWUIDefaults.smallButtonHeight

/**
 * 售后订单内容页面
 * @param list 订单列表
 * @param orderNo 指定订单号, 不为空表示在某一订单下的售后列表
 * @param itemElevation 单个item阴影高度
 * @param onOrderDetailRequest 查看订单明细回调
 * @param onReturnDetailRequest 查看售后详情回调
 */
@ExperimentalMaterialApi
@Composable
fun ReturnRefundRecordSheet(
	modifier: Modifier = Modifier,
	orderNo: String? = null,
	list: LazyPagingItems<ReturnRefundOrder>,
	refreshFlow: Flow<OrderListRefreshEvent> = MutableSharedFlow(
		extraBufferCapacity = 16,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	),
	itemElevation: Dp = 0.dp,
	onOrderDetailRequest: (ReturnRefundOrder) -> Unit = {},
	onReturnDetailRequest: (ReturnRefundOrder) -> Unit = {}
) {
	// Keyed on Unit, so the collector starts once and keeps the first refreshFlow it saw even if a
	// later recomposition passes another flow. It is cancelled when the sheet leaves composition.
	// Nothing in this file emits to the default flow, so refreshes happen only when the caller
	// supplies a flow it emits to.
	LaunchedEffect(Unit) { refreshFlow.collect { list.refresh() } }
	// The placeholder appears only when append reports that the end of pagination was reached
	// (NotLoading(true), compared by equality) and no items exist. It is emitted next to the
	// LazyColumn, not in place of it, so the parent layout decides how the two share space.
	if (list.loadState.append == LoadState.NotLoading(true) && list.itemCount == 0) Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { OrderEmptyItem() }
	LazyColumn(
		modifier = modifier.fillMaxSize(),
		contentPadding = PaddingValues(contentPadding),
		verticalArrangement = Arrangement.spacedBy(contentPadding)
	) {
		// The header appears only for a non-empty order number. The same check sets showOrderNo
		// below, so cards under a fixed order do not repeat the number.
		if (!orderNo.isNullOrEmpty()) {
			item {
				OrderNumItem(text = orderNo)
			}
		}
		// Null entries, which paging gives for placeholders, render nothing. Reading an item by
		// index here is what lets paging load the neighbouring pages.
		items(list) { order ->
			order?.let {
				// Both callbacks receive the same captured order, so the order detail and the
				// return detail refer to one record.
				ReturnOrderItem(
					order = it,
					showOrderNo = orderNo.isNullOrEmpty(),
					elevation = itemElevation,
					onClick = { onOrderDetailRequest(it) },
					onReturnDetailRequest = { onReturnDetailRequest(it) }
				)
			}
		}

		list.apply {
			// Adds a single loading row while either the refresh load or a next-page append is
			// running. Prepend loading is not checked, so it shows no row.
			if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
				item { LoadingListItem() }
			}
		}
	}
}

/**
 * Previews the sheet with empty PagingData, so only the empty and loading states can show. The
 * default refresh flow never triggers a reload here.
 */
@ExperimentalMaterialApi
@Composable
private fun ReturnRefundRecordScreenPreview() {
	LovelyWholeSaleTheme {
		Column {
			ReturnRefundRecordSheet(
				list = remember { flowOf(PagingData.empty<ReturnRefundOrder>()) }.collectAsLazyPagingItems(),
			)
		}
	}
}

/**
 * Plain card holding the given order number, used as the list header when the sheet is scoped to
 * one order.
 */
@Composable
internal fun OrderNumItem(
	modifier: Modifier = Modifier,
	text: String
) {
	Surface(modifier = modifier, shape = MaterialTheme.shapes.medium) {
		Text(
			modifier = Modifier
				.padding(contentPadding)
				.fillMaxWidth(),
			style = MaterialTheme.typography.body2.copy(
				color = FontBlack300,
				fontSize = 12.sp,
			),
			text = text
		)
	}
}

/**
 * Builds one return-order card. showOrderNo hides the order-number line, and elevation is passed
 * straight to the Surface.
 */
@ExperimentalMaterialApi
@Composable
internal fun ReturnOrderItem(
	modifier: Modifier = Modifier,
	order: ReturnRefundOrder,
	showOrderNo: Boolean = true,
	elevation: Dp = 0.dp,
	onClick: () -> Unit = {},
	onReturnDetailRequest: () -> Unit = {},
) {
	// The context is used both to reach the clipboard service and to build the thumbnail image
	// requests.
	val context = LocalContext.current
	// Seeded from order.hasRedPoint and reset whenever the order id or its hasRedPoint changes.
	// Only the detail button
	// below clears it, and the cleared state is lost when the item leaves composition.
	var showRedPoint by remember(order.id, order.hasRedPoint) { mutableStateOf(order.hasRedPoint) }
	// A tap anywhere on the card opens the order detail. The copy icon and the detail button have
	// their own click handlers, so taps on them do not reach this one.
	Surface(
		modifier = modifier,
		onClick = { onClick() },
		shape = MaterialTheme.shapes.medium,
		elevation = elevation
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = contentPadding, vertical = screenPadding),
			verticalArrangement = Arrangement.spacedBy(contentPadding),
			horizontalAlignment = Alignment.Start
		) {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(
						modifier = Modifier,
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.CenterVertically
					) {
						Text(
							style = MaterialTheme.typography.body2.copy(
								color = FontBlack300,
								fontSize = 12.sp,
							),
							text = stringResource(id = R.string.lwReturnIdTag, order.returnOrderNo)
						)
						// Copies the raw return number as plain text with a null label. No
						// confirmation is shown here.
						Image(
							modifier = Modifier
								.padding(start = 5.dp)
								.size(20.dp)
								.clickable(onClick = {
									// 复制售后单号
									val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
									clipboard.setPrimaryClip(ClipData.newPlainText(null, order.returnOrderNo))
								}),
							painter = painterResource(id = R.mipmap.order_copy),
							contentDescription = null
						)
					}
					Row(
						horizontalArrangement = Arrangement.spacedBy(2.dp),
						verticalAlignment = Alignment.Top
					) {
						// The status text takes its color from the order's statusColor string,
						// parsed by parseFromHexString.
						Text(
							style = MaterialTheme.typography.body2.copy(
								color = Color.parseFromHexString(order.statusColor),
								fontSize = 12.sp,
							),
							text = order.status
						)
						// The dot sits right after the status and follows the local showRedPoint
						// state, not the order field directly.
						if (showRedPoint) Circle(5.dp, MaterialTheme.colors.primary)
					}
				}
				// Shows the order-number line only when the sheet is not already scoped to a
				// single order.
				if (showOrderNo) {
					Row(
						modifier = Modifier,
						horizontalArrangement = Arrangement.Start,
						verticalAlignment = Alignment.CenterVertically
					) {
						Text(
							style = MaterialTheme.typography.body2.copy(
								color = FontBlack300,
								fontSize = 12.sp,
							),
							text = stringResource(id = R.string.lwOrderNoTag, order.orderNo)
						)
					}
				}
			}

			LWDivider()

			Text(
				style = MaterialTheme.typography.body2.copy(
					color = FontBlack300,
					fontWeight = FontWeight.Bold,
					fontSize = 12.sp,
				),
				text = stringResource(id = R.string.lwReturnItemUpperCase)
			)
			// The thumbnail strip scrolls horizontally, and its scroll position lives only as long
			// as this card stays composed.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.horizontalScroll(rememberScrollState()),
				horizontalArrangement = Arrangement.spacedBy(contentPadding),
				verticalAlignment = Alignment.Top
			) {
				// Coil's corner transformation takes pixels, so the dp radius is converted with
				// the current density. For example, 4dp at density 3 gives 12px for every corner.
				val cornerPx = with(LocalDensity.current) { corner.toPx() }
				order.items.forEach { bean ->
					Box(
						modifier = Modifier.clip(RoundedCornerShape(corner))
					) {
						// Each thumbnail is fixed at 60 by 80 dp. The clip on the parent Box also
						// rounds the overlays drawn on top of it.
						Image(
							modifier = Modifier.size(width = 60.dp, height = 80.dp),
							painter = rememberImagePainter(
								ImageRequest.Builder(context)
									.data(bean.image)
									.transformations(
										// 圆角
										RoundedCornersTransformation(cornerPx, cornerPx, cornerPx, cornerPx)
									).build(), LocalImageLoader.current
							), contentDescription = null
						)
						// When an item carries non-empty text, a 40% black scrim covers the
						// thumbnail. The text then sits in a translucent band along the bottom
						// edge, matching the 60dp image width.
						if (!bean.text.isNullOrEmpty()) {
							Box(
								modifier = Modifier
									.size(width = 60.dp, height = 80.dp)
									.background(Color.Black.copy(alpha = 0.4f))
							)
							Text(
								modifier = Modifier
									.align(Alignment.BottomCenter)
									.background(FontBlack300.copy(alpha = 0.4f))
									.width(60.dp)
									.wrapContentHeight()
									.padding(vertical = 2.dp),
								style = MaterialTheme.typography.caption.copy(
									textAlign = TextAlign.Center,
									color = Color.White
								),
								text = bean.text
							)
						}
					}
				}
			}

			// The footer is a right-aligned gray panel whose HTML content is cut to at most three
			// lines.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.clip(MaterialTheme.shapes.medium)
					.background(GrayF9)
					.padding(contentPadding),
				horizontalArrangement = Arrangement.End,
				verticalAlignment = Alignment.CenterVertically
			) {
				HtmlText(order.bottomText, maxLines = 3)
			}

			// hiltViewModel resolves against the nearest ViewModelStoreOwner, so cards composed
			// under the same owner share one logger instance.
			val logger = hiltViewModel<ReturnRefundLoggerViewModel>()

			// On click, the return id is logged, the local dot is cleared and then the caller is
			// notified. The order field hasRedPoint itself is left unchanged.
			OutlinedButton(
				modifier = Modifier
					.align(Alignment.End)
					.height(buttonHeight)
					.widthIn(min = 100.dp),
				onClick = {
					logger.logReturnItemClick(order.id)
					showRedPoint = false
					onReturnDetailRequest()
				},
				colors = ButtonDefaults.outlinedButtonColors(
					contentColor = Red800
				),
				border = BorderStroke(0.5.dp, Red800),
				contentPadding = PaddingValues(0.dp),
			) {
				// The button has zero content padding, so its size comes from the shared button
				// height and the 100dp minimum width.
				Text(text = stringResource(id = R.string.lwOrderDetailUpperCase))
			}
		}
	}
}
