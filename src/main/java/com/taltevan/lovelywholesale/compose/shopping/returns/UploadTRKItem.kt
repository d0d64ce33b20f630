/*
 * Renders a return form where the user picks a carrier, types a tracking number, attaches photos
 * and confirms. Dialog visibility, the chosen carrier and the typed text live in remembered
 * Compose state local to this composable. Releasing a press on the read-only carrier field opens a
 * bottom sheet and calls onCarriersRequest, and the sheet then shows whatever list the caller
 * passes back in carriers. The photo dialog fills a gallery state created with a count of 3, and
 * Confirm hands the text, the carrier id and the photo list to onSubmitRequest.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.live.LovelyTextField
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnCarrier
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.TakePhotoDialog
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.TakePhotoView
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.rememberGalleryState
import com.taltevan.lovelywholesale.compose.ui.dialogs.BottomSheetDialog
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults.contentPadding
import com.taltevan.lovelywholesale.compose.ui.lw.common.LWDivider
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.FontPlaceHolderGray
import com.taltevan.lovelywholesale.compose.ui.theme.Martin
import com.taltevan.lovelywholesale.compose.ui.view.HtmlText

//上传一个订单的运单号,最多可携带3张图片
private val screenPadding = LWUIDefaults.screenPadding

/**
 * The cast of LocalContext.current to Activity throws ClassCastException if the preview host's
 * context is not an Activity.
 */
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Preview
@Composable
fun UploadTRKItemPreview() {
  LovelyWholeSaleTheme {
    UploadTRKItem(
      pictureSelector = PictureSelector.create(LocalContext.current as Activity)
    )
  }
}

/**
 * [pictureSelector] 用于打开系统相册获取图片
 * [carriers] 快递运营商列表
 * [onCarriersRequest] 用于获取快递运营商列表
 * [onSubmitRequest] [trkNum]填写的运单号 [carrierId]所选择的快递运营商
 */
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun UploadTRKItem(
  title1: String = stringResource(R.string.fillInTheReturnTRK),
  title2: String = stringResource(R.string.newUserReturnBenefits),
  pictureSelector: PictureSelector,
  carriers: List<ReturnCarrier> = emptyList(), //所有运营商列表
  onCarriersRequest: () -> Unit = {}, //获取运营商列表
  onSubmitRequest: (trkNum: String, carrierId: Int, photos: List<String>) -> Unit = { _, _, _ -> }
) {
  // Set to true on a press release of the carrier field, and set back to false by a sheet dismiss,
  // the close button or picking a carrier.
  var openCarriersDialog by remember {
    mutableStateOf(false)
  }
  // Stays null until a carrier row is tapped. While it is null the carrier field shows its
  // placeholder and Confirm stays disabled.
  var selectedCarrier by remember {
    mutableStateOf<ReturnCarrier?>(null)
  }
  Column(
    Modifier
      .fillMaxWidth()
      .padding(screenPadding),
    verticalArrangement = Arrangement.spacedBy(contentPadding)
  ) {

    //输入运单号
    HtmlText(title1)

    // Submitted exactly as typed. isNotBlank below only gates the button and does not trim the
    // text, so "  AB12 " is passed with its spaces.
    var text by remember { mutableStateOf("") }
    //选择运营商
    val interactionSource = remember {
      MutableInteractionSource()
    }
    // Keyed on Unit, so one collector runs for as long as this composable stays in the
    // composition. Only Release counts, so a press that ends as a Cancel does not open the sheet.
    // Every release calls onCarriersRequest again, so the list is requested each time the sheet
    // opens.
    LaunchedEffect(Unit) {
      interactionSource.interactions.collect {
        if (it is PressInteraction.Release) {
          openCarriersDialog = true
          onCarriersRequest()
        }
      }
    }
    // Reads the delegated state once into a local value for building the field below.
    val carrier = selectedCarrier
    // Read-only and with an empty onValueChange, so its text comes only from selectedCarrier.
    // Presses reach the effect above through the shared interactionSource.
    LovelyTextField(
      value = carrier?.name ?: "",
      onValueChange = {
      },
      modifier = Modifier
        .height(38.dp)
        .clip(MaterialTheme.shapes.medium)
        .border(1.dp, Martin, MaterialTheme.shapes.medium),
      readOnly = true,
      maxLines = 1,
      interactionSource = interactionSource,
      trailing = {
        Image(
          painter = painterResource(id = R.drawable.ic_arrow_down),
          contentDescription = null,
          contentScale = ContentScale.Inside,
          modifier = Modifier.padding(end = 11.dp, start = 5.dp)
        )
      },
      textStyle = MaterialTheme.typography.body2.copy(
        color = FontBlack300,
        fontSize = 12.sp
      ),
      placeholderText = "Select the carrier...",
      placeholderStyle = MaterialTheme.typography.body2.copy(
        color = FontPlaceHolderGray,
        fontSize = 12.sp
      ),
    )

    // Editable field bound to text. Each keystroke writes the new string back into state.
    LovelyTextField(
      value = text,
      onValueChange = {
        text = it
      },
      modifier = Modifier
        .height(38.dp)
        .clip(MaterialTheme.shapes.medium)
        .border(1.dp, Martin, MaterialTheme.shapes.medium),
      maxLines = 1,
      textStyle = MaterialTheme.typography.body2.copy(
        color = FontBlack300,
        fontSize = 12.sp
      ),
      placeholderText = "Tracking number",
      placeholderStyle = MaterialTheme.typography.body2.copy(
        color = FontPlaceHolderGray,
        fontSize = 12.sp
      ),
    )

    HtmlText(title2)

    //选择图片
    val galleryState = rememberGalleryState(3)
    // Set by TakePhotoView's upload request and cleared only by the photo dialog's
    // onDismissRequest. onResult leaves it unchanged.
    var openTakePhotoDialog by remember {
      mutableStateOf(false)
    }
    TakePhotoView(
      Modifier.fillMaxWidth(),
      galleryState,
      onUploadRequest = {
        openTakePhotoDialog = true
      })

    // Enabled only when the text is not blank and a carrier is chosen. For example, "   " with a
    // carrier still leaves it disabled.
    Button(
      onClick = {
        selectedCarrier?.run {
          // ?.run skips the call when no carrier is selected. Otherwise it passes the carrier's id
          // and the current galleryState.photos.
          onSubmitRequest(text, id, galleryState.photos)
        }
      },
      modifier = Modifier.fillMaxWidth(),
      enabled = text.isNotBlank() && selectedCarrier != null
    ) {
      Text("Confirm", color = Color.White)
    }


    //打开拍照的dialog,还有位置拍照直接从相册选择
    if (openTakePhotoDialog) {
      // The first argument is the number of photos still allowed. For example, a maxCount of 3
      // with 1 photo already added allows 2 more. Each returned item is added to galleryState one
      // by one.
      TakePhotoDialog(
        galleryState.maxCount - galleryState.photos.size,
        pictureSelector,
        onDismissRequest = {
          openTakePhotoDialog = false
        },
        onResult = {
          it.forEach { localMedia ->
            galleryState.add(localMedia)
          }
        })
    }


    //打开选择快递运营商的dialog
    if (openCarriersDialog) {
      // With an empty carriers list, only the header row is shown until the caller supplies
      // carriers through recomposition.
      BottomSheetDialog(
        onDismissRequest = { openCarriersDialog = false }
      ) {
        Column(
          Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.Top
        ) {
          //头部显示运营商title和一个关闭按钮
          Box(modifier = Modifier.fillMaxWidth()) {
            Text(
              text = "Carriers",
              modifier = Modifier
                .align(Center),
              style = MaterialTheme.typography.body2.copy(
                color = FontBlack300,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
              )
            )
            // Closes the sheet the same way a dismiss does, without changing the selection.
            IconButton(
              onClick = {
                openCarriersDialog = false
              },
              modifier = Modifier.align(CenterEnd)
            ) {
              Image(painter = painterResource(id = R.drawable.ic_cross), contentDescription = null)
            }
          }
          //显示所有运营商列表
          for (index in carriers.indices) {
            // Iterating by index lets the divider check below find the last row.
            val carrier = carriers[index]
            // Tapping a row stores that carrier as the selection and closes the sheet in the same
            // click.
            TextButton(
              onClick = {
                selectedCarrier = carrier
                openCarriersDialog = false
              },
              modifier = Modifier.fillMaxWidth()
            ) {
              Text(
                carrier.name,
                modifier = Modifier
                  .padding(horizontal = screenPadding)
                  .fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(
                  color = FontBlack300,
                  fontSize = 12.sp
                )
              )
            }
            // Draws dividers only between rows. For example, 3 carriers give 2 dividers and a
            // single carrier gives none.
            if (index != carriers.size - 1) {
              LWDivider(
                modifier = Modifier
                  .padding(horizontal = contentPadding)
              )
            }
          }
        }
      }
    }
  }
}
