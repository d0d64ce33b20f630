/*
 * Renders the detail page for one return request held by a ReturnDetailViewModel. It shows a
 * loading spinner until the view model's detail is non-null, then a scrolling column with the
 * status, timeline, returned items and summary. Three local flags decide which overlay is up: a
 * bottom sheet for uploading a tracking number, a confirmation dialog for cancelling, and a dialog
 * showing an item's question text. The flags are set by the bottom-bar button, by taps on items,
 * and by events collected from the view model's eventFlow. The view model does the actual upload,
 * carrier loading and cancellation, while the private composables below each draw one section from
 * plain values and report clicks only through callbacks.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.input.pointer.pointerInput

import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.events.ReturnProcessingEvent
import com.taltevan.lovelywholesale.compose.ui.lw.CommonTopAppBar
import com.taltevan.lovelywholesale.compose.ui.lw.DefaultButton
import com.taltevan.lovelywholesale.compose.ui.lw.LWLoading
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults.contentPadding
import com.taltevan.lovelywholesale.compose.ui.lw.time.TimelineData
import com.taltevan.lovelywholesale.compose.ui.lw.time.ExpandableTimelines
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.GrayColor
import com.taltevan.lovelywholesale.compose.ui.theme.GrayColorTitle
import com.taltevan.lovelywholesale.compose.ui.theme.LWUITheme
import com.taltevan.lovelywholesale.compose.ui.theme.Red800
import com.taltevan.lovelywholesale.compose.ui.theme.parseFromHexString

import kotlinx.coroutines.flow.collect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnDetailProduct
import com.taltevan.lovelywholesale.compose.ui.theme.Font6666
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.unit.Dp
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.utils.copyString
import androidx.compose.foundation.Canvas
import androidx.compose.ui.text.style.TextDecoration
import com.taltevan.lovelywholesale.compose.ui.theme.Orange800
import com.taltevan.lovelywholesale.compose.ui.theme.Pink200
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText

/**
 * Read once when the file's top-level properties are initialised and shared by every section
 * below, so all sections use the same outer inset.
 */
private val screenPadding = LWUIDefaults.screenPadding

/**
 * Top-level screen. The three callbacks are only forwarded to the top bar and the policy link, and
 * every other action goes straight to vm. The upload sheet is drawn inside the outer Box after the
 * Scaffold so it sits above it, while the two Dialogs are composed outside the Box in their own
 * windows.
 */
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun ReturnDetailScreen(
    vm: ReturnDetailViewModel,
    onNavigationIconClick: () -> Unit = {},
    onActionIconClick: () -> Unit = {},
    onReturnPolicyClick: () -> Unit = {},
) {
    // True while the tracking-number upload sheet is shown; set by the bottom button or by a
    // ReturnDetail event, cleared by back, a backdrop tap or a successful upload event.
    var showUploadTrkDialog by remember { mutableStateOf(false) }
    // True while the cancel confirmation dialog is shown; only the bottom button in the
    // ProcessingReturn state sets it.
    var showCancelDialog by remember { mutableStateOf(false) }
    // Shown together with questionText; both are set in one step by onReturnDetailItemClick.
    var showQuestionDialog by remember { mutableStateOf(false) }
    // Holds the last question text tapped; it is not cleared when the dialog closes, only replaced
    // by the next tap.
    var questionText by remember { mutableStateOf<String?>(null) }

    // Used for PictureSelector, which receives it cast to Activity, and for copying ids.
    val context = LocalContext.current

    // Both values are read from the view model on each composition of this function, and the
    // lambdas below capture these locals, so every branch works from the same pair; detail being
    // null is what selects the loading state.
    val detail = vm.detail
    val status = vm.status

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Scaffold(
            topBar = {
                CommonTopAppBar(
                    title = stringResource(R.string.titleReturnDetail),
                    onNavigationIconClick = onNavigationIconClick,
                    actionIcon = R.drawable.ic_customer_service,
                    onActionIconClick = onActionIconClick,
                )
            },
            bottomBar = {
                if (status == ReturnStatus.UploadTRK || status == ReturnStatus.ProcessingReturn) {
                    // Reached only for UploadTRK and ProcessingReturn; any other status leaves the
                    // bottom bar empty.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(screenPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The when repeats the outer check, so its else branch does nothing for
                        // the two statuses that can reach it. Example: in UploadTRK a tap sets
                        // showUploadTrkDialog, in ProcessingReturn it sets showCancelDialog.
                        OutlinedButton(
                            onClick = {
                                when (status) {
                                    ReturnStatus.UploadTRK -> showUploadTrkDialog = true
                                    ReturnStatus.ProcessingReturn -> showCancelDialog = true
                                    else -> {}
                                }
                            },
                            modifier = Modifier
                                .height(LWUIDefaults.smallButtonHeight)
                                .widthIn(min = 110.dp)
                                .align(Alignment.CenterEnd)
                            ,
                            border = BorderStroke(0.5.dp, Red800),
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = Red800,
                            ),
                            contentPadding = PaddingValues(0.dp),
                        ) {
                            Text(
                                text = when (status) {
                                    ReturnStatus.UploadTRK -> stringResource(id = R.string.button_uploadTrk)
                                    // Comes from the compose module's R class, not the app's R
                                    // used for the other label, so the two strings live in
                                    // different resource sets.
                                    ReturnStatus.ProcessingReturn -> stringResource(id = com.taltevan.lovelywholesale.compose.R.string.text_revocation)
                                    else -> ""
                                },
                                style = LWUITheme.typography.bodySBold,
                            )
                        }
                    }
                }
            },
            backgroundColor = BackGroundGray
        ) { paddingValues: PaddingValues ->
            if (detail == null) {
                // Loading state; the bottom bar can still show here because it depends only on
                // status, not on detail.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    LWLoading()
                }
            } else {
                // Scrolls as a whole, so the timeline, items and summary move together rather than
                // each scrolling on its own.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
                ) {
                    // spacedBy in the inner column only adds gaps between sections, so this spacer
                    // supplies the gap above the first one.
                    Spacer(
                        modifier = Modifier
                            .height(contentPadding)
                    )

                    // Each section is a direct child here, so contentPadding separates them, and a
                    // section left out by a condition adds no gap.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(contentPadding),
                    ) {
                        // The label text and its colour come from the detail, while status only
                        // chooses which rows appear below the label.
                        ReturnStatusItem(
                            status = status,
                            text = detail.status,
                            amount = detail.beRefundedAmount,
                            method = detail.paymentMethod,
                            returnId = detail.returnOrderNo,
                            color = Color.parseFromHexString(detail.statusColor),
                        )

                        // Holds every step; collapsedSteps below keeps only those with defaultShow
                        // true, mapped the same way so matching entries are equal. Example: five
                        // steps with two flagged give lists of five and two.
                        val allSteps = detail.steps.map {
                            // Arguments are positional, so their order must match TimelineData's
                            // constructor: date, time, image, colour, text.
                            TimelineData(
                                it.date,
                                it.time,
                                it.image,
                                Color.parseFromHexString(it.belowColor),
                                it.text,
                            )
                        }

                        val collapsedSteps = detail.steps.filter { it.defaultShow }.map {
                            TimelineData(
                                it.date,
                                it.time,
                                it.image,
                                Color.parseFromHexString(it.belowColor),
                                it.text,
                            )
                        }

                        // Groups the timeline and the tips box on one white background so they
                        // read as a single section.
                        Column(
                            modifier = Modifier
                                .background(Color.White),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            ExpandableTimelines(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                list = allSteps,
                                subList = collapsedSteps,
                            )

                            // Skipped for null or empty text, so this call never composes
                            // ReturnTipsItem with nothing to render.
                            if (!detail.statusDescription.isNullOrEmpty()) {
                                // The bare null fills the third parameter, address, by position
                                // after the named content argument.
                                ReturnTipsItem(
                                    modifier = Modifier.padding(screenPadding),
                                    content = detail.statusDescription,
                                    null,
                                    onReturnPolicyClick = onReturnPolicyClick,
                                )
                            }
                        }

                        // Not remembered, so a new lambda is built on each composition and passed
                        // to ItemSheet.
                        val onReturnDetailItemClick = { text: String ->
                            showQuestionDialog = true
                            questionText = text
                        }

                        ItemSheet(
                            modifier = Modifier.background(Color.White),
                            items = detail.items,
                            onQuestionClick = onReturnDetailItemClick,
                        )

                        // Closed and Canceled returns show no application time, tracking number or
                        // id summary; every other status does.
                        when (status) {
                            ReturnStatus.Closed, ReturnStatus.Canceled -> {}
                            else -> {
                                // trackingNo is passed as given, possibly null;
                                // ReturnDetailSummary decides itself whether to show that row.
                                ReturnDetailSummary(
                                    modifier = Modifier.background(Color.White),
                                    time = detail.applicationTime,
                                    trackingNo = detail.trackingNo,
                                    returnId = detail.returnOrderNo,
                                )
                            }
                        }
                    }
                }
            }

        }

        // The sheet needs detail for its titles, so if the flag turns true before detail loads,
        // nothing is drawn until detail arrives and then the sheet appears.
        if (showUploadTrkDialog) {
            if (detail != null) {
                // Composed only while the sheet is open, so back closes the sheet first and
                // otherwise falls through to normal navigation.
                BackHandler {
                    showUploadTrkDialog = false
                }
                // Fills the whole Box with a half-transparent black backdrop and pushes the sheet
                // to the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .pointerInput(Unit) {
                            // Any tap on the backdrop closes the sheet; the offset is not used.
                            detectTapGestures(
                                onTap = { offset: Offset ->
                                    showUploadTrkDialog = false
                                }
                            )
                        }
                        .semantics(mergeDescendants = true) {
                            // Gives accessibility services the same close action as a tap;
                            // returning true reports that the action was handled.
                            onClick {
                                showUploadTrkDialog = false
                                true
                            }
                        },
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Consumes taps so they don't reach the dimmed backdrop behind the sheet
                    Box(
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.medium)
                            .background(Color.White)
                            .pointerInput(Unit) {
                                // The empty merging semantics block after this keeps the sheet's
                                // content in its own node, apart from the backdrop's merged node
                                // and its close action.
                                detectTapGestures(
                                    onTap = { }
                                )
                            }
                            .semantics(mergeDescendants = true) { }
                    ) {
                        // Carriers are requested through loadReturnCarriersIfEmpty, and tracking
                        // number, carrier id and photos go to uploadTrk; closing on success is
                        // left to the UploadTrkComplete event collected below, not to this
                        // callback.
                        UploadTRKItem(
                            title1 = detail.uploadTrkTitle1,
                            title2 = detail.uploadTrkTitle2,
                            pictureSelector = PictureSelector.create(context as Activity),
                            carriers = vm.returnCarriers,
                            onCarriersRequest = { vm.loadReturnCarriersIfEmpty() },
                            onSubmitRequest = { trackingNo, carrierId, photos ->
                                vm.uploadTrk(trackingNo, carrierId, photos)
                            },
                        )
                    }
                }
            }
        }
    }

    //side effects
    
    LaunchedEffect(key1 = Unit) {
        // Collected for the whole time the screen is composed. Key Unit means the collection
        // starts only once and is not restarted on recomposition. A ReturnDetail event whose
        // status id equals UPLOAD_TRK opens the upload sheet on its own, without a button tap. A
        // successful UploadTrkComplete event closes it; a failed upload keeps it open.
        // Every other event type is ignored here.
        vm.eventFlow.collect { event, ->
            when (event) {
                is ReturnProcessingEvent.ReturnDetail -> {
                    if (event.rtn.returnStatusId == UPLOAD_TRK) {
                        showUploadTrkDialog = true
                    }
                }
                is ReturnProcessingEvent.UploadTrkComplete -> {
                    if (event.success) {
                        showUploadTrkDialog = false
                    }
                }
                else -> {}
            }
        }
    }

    // Dismissing the confirmation dialog only closes it; OK asks the view model to cancel the
    // return, then closes it (CancelReturnAction).
    if (showCancelDialog) {
        // The dialog's content uses nothing from detail, but it still waits for detail to be
        // loaded before it appears.
        if (detail != null) {
            // Outside taps and back share this dismissal; OK cancels the return first, as
            // CancelReturnAction does.
            val onDismissRequest = {
                showCancelDialog = false
            }

            Dialog(
                onDismissRequest = onDismissRequest
            ) {
                Surface(
                    shape = MaterialTheme.shapes.medium
                ) {
                    Column(
                        modifier = Modifier
                            .padding(screenPadding),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = com.taltevan.lovelywholesale.compose.R.string.text_cancelReturnOrder),
                            style = LWUITheme.typography.h6Bold,
                            color = GrayColorTitle,
                        )
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(contentPadding))

                        Text(
                            text = stringResource(id = com.taltevan.lovelywholesale.compose.R.string.text_cancelReturnOrder1),
                            style = LWUITheme.typography.bodySBold,
                            color = GrayColorTitle,
                        )
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(contentPadding))

                        // The dialog closes as soon as cancelReturn returns; nothing here checks
                        // the outcome of the cancellation.
                        DefaultButton(
                            onClick = {
                                vm.cancelReturn()
                                showCancelDialog = false
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(LWUIDefaults.buttonHeight),
                            text = stringResource(id = R.string.button_ok),
                        )
                    }
                }
            }
        }
    }

    if (showQuestionDialog) {
        // Copied into a local val because a delegated var cannot be smart-cast; a null text leaves
        // the flag set but shows no dialog.
        val text = questionText
        if (text != null) {
            // Back, an outside tap and the OK button all just clear the flag; no view model call
            // is made.
            Dialog(
                onDismissRequest = {
                    showQuestionDialog = false
                },
            ) {
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    content = {
                        Column(
                            modifier = Modifier
                                .padding(screenPadding),
                            verticalArrangement = Arrangement.Center,
                        )  {
                            Text(
                                text = stringResource(id = com.taltevan.lovelywholesale.compose.R.string.title_relevantIssue),
                                style = LWUITheme.typography.bodyLBold,
                                color = GrayColorTitle,
                            )

                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(contentPadding))

                            // The tapped item's popText, shown as plain text.
                            Text(
                                text = text,
                                style = LWUITheme.typography.bodyMedium,
                                color = GrayColorTitle,
                                textAlign = TextAlign.Start,
                            )

                            // The half gap keeps the notice closer to the question than to the
                            // title above and the button below.
                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(contentPadding / 2))

                            Text(
                                text = stringResource(R.string.text_dialogQuestionNotice),
                                style = LWUITheme.typography.bodyMedium,
                                color = GrayColor,
                                textAlign = TextAlign.Start,
                            )

                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(contentPadding))

                            DefaultButton(
                                onClick = {
                                    showQuestionDialog = false
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(LWUIDefaults.buttonHeight),
                                text = stringResource(id = R.string.button_ok),
                            )
                        }
                    },
                )
            }
        }
    }
}

/**
 * Lists the returned products under a header and a note about final amounts, one
 * ReturnProductStatusView per product in list order; an empty list leaves only the header and
 * note.
 */
@Composable
private fun ItemSheet(
    modifier: Modifier = Modifier,
    items: List<ReturnDetailProduct>,
    onQuestionClick: (String) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(screenPadding)
    ) {
        Text(
            text = stringResource(R.string.lwReturnItemUpperCase),
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(Modifier.height(5.dp))
        Text(
            text = stringResource(R.string.finalAmountTips),
            style = MaterialTheme.typography.body2.copy(
                color = Font6666,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
        )
        Spacer(Modifier.height(contentPadding))
        Column(
            verticalArrangement = Arrangement.spacedBy(contentPadding)
        ) {
            // remember is keyed on both the item and the callback, so the cached lambda never
            // calls an old callback or reads an old item.
            items.forEach { item ->
                // Only forwards the pop text when there is something to show
                val onPopClick = remember<() -> Unit>(item, onQuestionClick) {
                    {
                        // Example: popText "Wrong size" calls onQuestionClick with that text,
                        // while null or "" does nothing, so no empty dialog opens.
                        item.popText?.let { text ->
                            if (text.isNotEmpty()) {
                                onQuestionClick(text)
                            }
                        }
                    }
                }
                ReturnProductStatusView(
                    product = item,
                    onQuestionClick = onPopClick,
                )
            }
        }
    }
}

/**
 * Shows the application time, the tracking number when there is one, and the return id with a copy
 * action, each as a label on the left and its value on the right.
 */
@Composable
private fun ReturnDetailSummary(
    modifier: Modifier = Modifier,
    time: String,
    trackingNo: String?,
    returnId: String,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(screenPadding),
        verticalArrangement = Arrangement.spacedBy(contentPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.lwDetailsUpperCase),
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.applicationTime),
                style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp)
            )
            Text(
                text = time,
                style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp)
            )
        }
        // Hidden for null or empty, so with no tracking number only the time and id rows appear.
        if (!trackingNo.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.returnTrackingNo),
                    style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp),
                )
                Text(
                    text = trackingNo,
                    style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.lw_return_id),
                style = MaterialTheme.typography.body2.copy(color = FontBlack300, fontSize = 12.sp)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping passes returnId, not the visible label, to copyString; the padding comes
                // after clickable, so the whole bordered box is the tap target.
                Text(
                    text = stringResource(R.string.lwCopy),
                    modifier = Modifier
                        .border(0.5.dp, FontBlack300)
                        .clickable { copyString(context, returnId) }
                        .padding(horizontal = 7.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = FontBlack300,
                        fontSize = 12.sp
                    )
                )
                Text(
                    text = returnId,
                    style = MaterialTheme.typography.body2.copy(color = Martin, fontSize = 12.sp)
                )
            }
        }
    }
}

// Private composable that draws one labelled row of a return's status, with its amount,
// refund method and return id, and a copy action for the id.
@Composable
private fun ReturnStatusItem(
    status: ReturnStatus,
    text: String,
    amount: String,
    method: String,
    returnId: String,
    color: Color
) {
    // Top section of the body; the rows shown under the label depend on status.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is drawn in the colour parsed from the detail's statusColor.
        Text(
            text = text,
            modifier = Modifier.padding(screenPadding),
            style = MaterialTheme.typography.body2
                .copy(color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        )
        // Draws one line from the left to the right edge at the top of a 1dp-tall canvas, inset by
        // screenPadding on both sides, using drawLine's default stroke width.
        Canvas(
            modifier = Modifier
                .padding(horizontal = screenPadding)
                .fillMaxWidth()
                .height(1.dp),
            onDraw = {
                drawLine(
                    color = Color.LightGray,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f)
                )
            }
        )
        Column(
            modifier = Modifier.padding(screenPadding),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Open statuses get an amount row; Closed and Canceled get the return id with a copy
            // action instead. Example: ProcessingReturn formats amount into RequestAmount,
            // Refunded into RefundedAmount, and UploadTRK or any other open status into
            // AmountToBeRefund.
            if (status != ReturnStatus.Closed && status != ReturnStatus.Canceled) {
                Text(
                    text = stringResource(
                        when (status) {
                            ReturnStatus.ProcessingReturn -> R.string.RequestAmount
                            ReturnStatus.Refunded -> R.string.RefundedAmount
                            else -> R.string.AmountToBeRefund
                        },
                        amount
                    ),
                    style = MaterialTheme.typography.body2
                        .copy(color = FontBlack300, fontSize = 12.sp)
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.lwReturnIdTag, returnId),
                        style = MaterialTheme.typography.body2
                            .copy(color = FontBlack300, fontSize = 12.sp)
                    )
                    // Read only in this branch, so the context lookup happens only when the copy
                    // action is shown.
                    val context = LocalContext.current
                    // As in the summary, padding after clickable makes the whole bordered label
                    // the tap target.
                    Text(
                        text = stringResource(R.string.lwCopy),
                        modifier = Modifier
                            .border(0.5.dp, FontBlack300)
                            .clickable { copyString(context, returnId) }
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.body2
                            .copy(color = FontBlack300, fontSize = 12.sp)
                    )
                }
            }
            // The refund method appears only for statuses that are not ProcessingReturn,
            // UploadTRK, Closed or Canceled, which in this file includes Refunded and any other
            // status not listed.
            if (status != ReturnStatus.ProcessingReturn && status != ReturnStatus.UploadTRK &&
                status != ReturnStatus.Closed && status != ReturnStatus.Canceled) {
                Text(
                    text = stringResource(R.string.RefundMethod, method),
                    style = MaterialTheme.typography.body2
                        .copy(color = FontBlack300, fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Pink tips box: an optional return address, the HTML content, and an underlined, right-aligned
 * policy link that calls onReturnPolicyClick.
 */
@Composable
private fun ReturnTipsItem(
    modifier: Modifier = Modifier,
    content: String,
    address: String? = null,
    onReturnPolicyClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Pink200)
            .padding(horizontal = contentPadding, vertical = screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The label, the address and the gap after them are shown only together, when address is
        // non-empty.
        if (!address.isNullOrEmpty()) {
            Text(
                text = stringResource(id = R.string.returnAddressTag),
                style = MaterialTheme.typography.body2.copy(
                    color = FontBlack300,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                ),
            )

            Text(
                text = address,
                style = MaterialTheme.typography.body2.copy(
                    color = Orange800,
                    fontSize = 12.sp
                )
            )

            Spacer(modifier = Modifier.height(contentPadding))
        }

        // Empty content draws no HtmlText, leaving only the policy link.
        if (content.isNotEmpty()) {
            HtmlText(content)
        }

        // The link is drawn in every case, even when content and address are both empty.
        Text(
            text = stringResource(R.string.returnDetailPolicyTag),
            modifier = Modifier
                .align(Alignment.End)
                .clickable {
                    onReturnPolicyClick()
                },
            style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline
            ),
        )
    }
}
