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
import com.taltevan.lovelywholesale.compose.ui.lw.time.TimelineData
import com.taltevan.lovelywholesale.compose.ui.lw.time.ExpandableTimelines
import com.taltevan.lovelywholesale.compose.ui.theme.BackGroundGray
import com.taltevan.lovelywholesale.compose.ui.theme.GrayColor
import com.taltevan.lovelywholesale.compose.ui.theme.GrayColorTitle
import com.taltevan.lovelywholesale.compose.ui.theme.LWUITheme
import com.taltevan.lovelywholesale.compose.ui.theme.Red800
import com.taltevan.lovelywholesale.compose.ui.theme.parseFromHexString

import kotlinx.coroutines.flow.collect

private val screenPadding = LWUIDefaults.screenPadding
private val contentPadding = LWUIDefaults.contentPadding

/**
 * Screen for one return order. Everything is driven by vm.detail and vm.status; while detail is
 * null only a loading indicator is shown and none of the dialogs can open, because each dialog
 * also checks detail for null.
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
    // Dialog visibility flags live in remember, so they survive recomposition but reset when the
    // screen leaves composition. They are toggled from the bottom bar, from taps in the item list,
    // and from the event flow below.
    var showUploadTrkDialog by remember { mutableStateOf(false) }
    var showCancelDialog by remember { mutableStateOf(false) }
    var showQuestionDialog by remember { mutableStateOf(false) }
    // Holds the text of the item the user tapped. It stays null until the first tap, and the
    // question dialog draws nothing while it is null, even when showQuestionDialog is true.
    var questionText by remember { mutableStateOf<String?>(null) }

    val context = LocalContext.current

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
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(screenPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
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
                                    // This string comes from the compose module's R rather than
                                    // the app's R, so both resource sets must stay available.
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
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    LWLoading()
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(contentPadding)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(contentPadding),
                    ) {
                        ReturnStatusItem(
                            status = status,
                            status1 = detail.status,
                            amount = detail.beRefundedAmount,
                            paymentMethod = detail.paymentMethod,
                            orderNo = detail.returnOrderNo,
                            color = Color.parseFromHexString(detail.statusColor),
                        )

                        // Full timeline: every step, in the order the server sends it.
                        val currentSteps1 = detail.steps.map {
                            TimelineData(
                                it.date,
                                it.time,
                                it.image,
                                Color.parseFromHexString(it.belowColor),
                                it.text,
                            )
                        }

                        // Collapsed timeline: only the steps flagged defaultShow, in the same
                        // order. If no step is flagged this list is empty and the collapsed view
                        // shows nothing.
                        val currentSteps2 = detail.steps.filter { it.defaultShow }.map {
                            TimelineData(
                                it.date,
                                it.time,
                                it.image,
                                Color.parseFromHexString(it.belowColor),
                                it.text,
                            )
                        }

                        Column(
                            modifier = Modifier
                                .background(Color.White),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            ExpandableTimelines(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                timeLines1 = currentSteps1,
                                timeLines2 = currentSteps2,
                            )

                            // The tips block is skipped when the description is null or empty.
                            // Inside this branch the smart cast lets statusDescription be passed
                            // as a non-null value.
                            if (!detail.statusDescription.isNullOrEmpty()) {
                                ReturnTipsItem(
                                    modifier = Modifier.padding(screenPadding),
                                    text = detail.statusDescription,
                                    null,
                                    onTextClick = onReturnPolicyClick,
                                )
                            }
                        }

                        // Tapping an item sets the text before the dialog opens. Both writes
                        // happen in the same frame, so the dialog never sees a null text.
                        val onReturnDetailItemClick = { text: String ->
                            showQuestionDialog = true
                            questionText = text
                        }

                        ItemSheet(
                            modifier = Modifier.background(Color.White),
                            items = detail.items,
                            onItemClick = onReturnDetailItemClick,
                        )

                        // Closed and canceled returns hide the summary block with application
                        // time, tracking number and order number. Every other status, including
                        // any added later, shows it.
                        when (status) {
                            ReturnStatus.Closed, ReturnStatus.Canceled -> {}
                            else -> {
                                ReturnDetailSummary(
                                    modifier = Modifier.background(Color.White),
                                    applicationTime = detail.applicationTime,
                                    trackingNo = detail.trackingNo,
                                    returnOrderNo = detail.returnOrderNo,
                                )
                            }
                        }
                    }
                }
            }

        }

        // The upload sheet is an overlay drawn inside the outer Box, not a Dialog. It is drawn
        // after the Scaffold, so it sits on top of it, and it also needs detail for its limit
        // titles.
        if (showUploadTrkDialog) {
            if (detail != null) {
                // Back closes the sheet instead of leaving the screen, but only while the sheet is
                // shown, because the handler leaves composition together with it.
                BackHandler {
                    showUploadTrkDialog = false
                }
                // Dimmed full-screen backdrop. A tap anywhere on it, or an accessibility click,
                // closes the sheet. The sheet content is pushed to the bottom by
                // Arrangement.Bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = { offset: Offset ->
                                    showUploadTrkDialog = false
                                }
                            )
                        }
                        .semantics(mergeDescendants = true) {
                            // Returns true to report that the accessibility click was handled.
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
                                // An empty onTap still consumes the tap, so a tap inside the sheet
                                // never reaches the backdrop and never closes the sheet.
                                detectTapGestures(
                                    onTap = { }
                                )
                            }
                            .semantics(mergeDescendants = true) { }
                    ) {
                        UploadTRKItem(
                            previewLimit = detail.uploadTrkTitle1,
                            uploadLimit = detail.uploadTrkTitle2,
                            pictureSelector = PictureSelector.create(context as Activity),
                            carriers = vm.returnCarriers,
                            onFetchReturnCarriers = { vm.getReturnCarriers_2() },
                            onSubmit = { trackingNo, carrierId, photos ->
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
        // status id equals UPLOAD_TRK opens the upload sheet on its own, without a button tap.
        // Every other event type is ignored here.
        vm.eventFlow.collect { event, ->
            when (event) {
                is ReturnProcessingEvent.ReturnDetail -> {
                    if (event.rtn.returnStatusId == UPLOAD_TRK) {
                        showUploadTrkDialog = true
                    }
                }
                else -> {}
            }
        }
    }

    // The confirmation dialog only closes itself. Neither dismissing it nor pressing OK calls the
    // view model, so no cancellation is sent from here.
    if (showCancelDialog) {
        if (detail != null) {
            // Outside taps, back, and the OK button all share this same dismissal.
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

                        DefaultButton(
                            onClick = {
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
        // The state is copied into a local val so the smart cast to non-null works inside the
        // lambdas below.
        val text = questionText
        if (text != null) {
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

                            Text(
                                text = text,
                                style = LWUITheme.typography.bodyMedium,
                                color = GrayColorTitle,
                                textAlign = TextAlign.Start,
                            )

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
