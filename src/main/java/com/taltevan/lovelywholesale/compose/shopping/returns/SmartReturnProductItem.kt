/*
 * Renders one returnable product row: a selectable product view with a quantity, and, while the
 * row is checked, a return-reason field, a photo gallery and a divider. The reason indexes stored
 * in the row's state are resolved through the view model, so picking a reason in the sheet changes
 * whether photos are required and whether a sample guide is offered. Submit events from the view
 * model drive the missing-reason error. Two local flags open the reason sheet and the photo-sample
 * sheet.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReasonDesc
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.LovelyGallery
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.PhotoSampleScreen
import com.taltevan.lovelywholesale.compose.ui.dialogs.BottomSheetDialog
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider

// 內容padding
private val contentPadding = LWUIDefaults.contentPadding

// 螢幕邊界padding
private val screenPadding = LWUIDefaults.screenPadding

// 圓角
private val corner = LWUIDefaults.corner

/**
 * Takes the row's mutable state, the shared view model, and a focus callback that is passed
 * straight to the quantity input.
 */
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun SmartReturnProductItem(
    state: ReturnModifyState,
    viewModel: ReturnViewModel,
    onFocusChange: (Boolean) -> Unit = {}
) {
    val context = LocalContext.current
    val product = state.product

    // 讀取退貨原因資料
    val reasons = viewModel.reasons

    // 讀取商品退貨原因
    val secondaryReason: ReasonDesc? by derivedStateOf {
        // Recomputed from both indexes in the reason record; a null result means no secondary
        // reason is resolved, which turns off the photo rules and allows the error to show.
        viewModel.getReasonDetail(
            state.reasonRecord.mainReasonIndex,
            state.reasonRecord.secondaryReasonIndex
        )
    }

    // 顯示未選退貨原因
    var shouldShowReasonError by remember { mutableStateOf(false) }

    // 是否顯示未選退貨原因錯誤訊息
    // Keyed on the row's state: loadReturnableItems puts new states in the rows already shown.
    LaunchedEffect(state) {
        // Each InvalidReason event resets the flag. It becomes true only for a non-negative event
        // index on a checked row, so an index of -1 or an unchecked row clears the error. The
        // event index is not compared with this row.
        viewModel.submitFlow.collect { event ->
            if (event is SubmitEvent.InvalidReason) {
                shouldShowReasonError = event.index >= 0 && state.checked
            }
        }
    }

    // 退貨原因
    val reasonDesc: String by derivedStateOf {
        // Falls back to an empty string when the view model gives no description, so the field
        // shows no text until a reason is chosen.
        viewModel.getReasonDescription(
            state.reasonRecord.mainReasonIndex,
            state.reasonRecord.secondaryReasonIndex
        ) ?: ""
    }

    // 是否顯示退貨原因Sheet
    var openReasonDialog by remember { mutableStateOf(false) }

    // 是否顯示範照拍攝指南Sheet
    var openSampleDialog by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(screenPadding),
        horizontalAlignment = Alignment.Start
    ) {

        ReturnProductView(
            product = product,
            checked = state.checked,
            count = state.quantity,
            onValueChange = { quantity -> state.changeQuantity(quantity).also { viewModel.updateAmount() } },
            onToggle = { state.check(!state.checked).also { viewModel.updateAmount() } },
            onFocusChange = onFocusChange
        )

        // Unchecking hides these views but keeps the reason record and gallery state.
        AnimatedVisibility(visible = state.checked) {
            Column(
                verticalArrangement = Arrangement.spacedBy(contentPadding),
                horizontalAlignment = Alignment.Start
            ) {

                // The error needs both a failed submit and a still-missing secondary reason, so
                // choosing a reason hides it without another submit.
                ReasonForReturnItem(
                    desc = reasonDesc,
                    showError = shouldShowReasonError && secondaryReason == null
                ) {
                    // The flag stays set even if reasons are still empty, so the sheet appears as
                    // soon as the requested data arrives.
                    openReasonDialog = true
                    // 取得退貨原因
                    viewModel.getReturnReasonData()
                }

                // 上傳勾選的圖片
                LovelyGallery(
                    pictureSelector = PictureSelector.create(context as Activity),
                    state = state.gallery,
                    required = secondaryReason?.MustUploadPhoto ?: false,
                    showSample = secondaryReason?.PhotoSampleCode.isNullOrEmpty().not(),
                ) {
                    // Reads the sample code again at click time and opens the sheet only for a
                    // non-empty code, loading that code's sample data.
                    val sampleCode = secondaryReason?.PhotoSampleCode
                    if (!sampleCode.isNullOrEmpty()) {
                        openSampleDialog = true
                        // 取得退貨原因範例照
                        viewModel.getPhotoSampleData(sampleCode)
                    }
                }

                LWDivider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    // 退貨原因Sheet
    if (openReasonDialog && reasons.isNotEmpty()) {

        BottomSheetDialog(
            onDismissRequest = { openReasonDialog = false },
        ) {
            val scrollState = rememberScrollState()

            // A negative main index becomes null, so the sheet opens with no main reason selected.
            // Confirm writes both indexes back into the record, which updates the description,
            // error and photo rules above.
            ReturnReasonSheet(
                reasons = reasons,
                initialMainReasonPosition = state.reasonRecord.mainReasonIndex.takeIf { it >= 0 },
                initialSecondaryReasonPosition = state.reasonRecord.secondaryReasonIndex,
                scrollState = scrollState,
                onDismissRequest = { openReasonDialog = false },
                onConfirm = { mainIndex, secondaryIndex ->
                    state.reasonRecord.mainReasonIndex = mainIndex
                    state.reasonRecord.secondaryReasonIndex = secondaryIndex
                }
            )
        }
    }

    // 範照拍攝指南Sheet
    if (openSampleDialog) {
        BottomSheetDialog(
            onDismissRequest = { openSampleDialog = false },
        ) {
            // Shows whatever sample data the view model holds at the moment; the close callback
            // only clears the flag.
            PhotoSampleScreen(viewModel.photoSampleData) { openSampleDialog = false }
        }
    }
}
