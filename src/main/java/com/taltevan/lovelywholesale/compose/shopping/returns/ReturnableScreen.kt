/*
 * Renders a returns screen: a scrollable list of returnable products above a bottom bar where the
 * user types a return description, toggles selection of all items, sees the selected count and
 * requested amount, and submits. ReturnableScreen reads every displayed value from ReturnViewModel
 * and sends each bar event back to it. DescriptionBar keeps no state of its own beyond an
 * interaction source, and reports text, toggle, submit and focus changes through lambdas. On first
 * composition the list is loaded and scrolled to the top. When the description field loses focus,
 * the soft keyboard is hidden using the hosting Activity's window token.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collect

import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults
import com.taltevan.lovelywholesale.compose.ui.theme.LovelyWholeSaleTheme
import com.taltevan.lovelywholesale.compose.ui.theme.FontBlack300
import com.taltevan.lovelywholesale.compose.ui.theme.GrayCB
import com.taltevan.lovelywholesale.compose.ui.theme.Red800

/**
 * File-level copies of the shared LWUIDefaults spacing, so every layout in this file uses the same
 * padding values.
 */
private val contentPadding = LWUIDefaults.contentPadding
private val screenPadding = LWUIDefaults.screenPadding
private val corner = LWUIDefaults.corner

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ReturnableScreenPreview() {
    LovelyWholeSaleTheme {
    }
}

/**
 * Connects the view model to the layout: the bottom bar gets the description, selected count and
 * amount, and its callbacks write back through the view model, while the list shows
 * viewModel.returnableList.
 */
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun ReturnableScreen(viewModel: ReturnViewModel) {

    // The select-all flag lives only in this composition and is not read back from the view model.
    // remember keeps it across recompositions, but it starts as false again whenever the screen
    // leaves and re-enters composition.
    var checkAll by remember{ mutableStateOf(false)}
    // Used both to reach the input method service and by each item's SoftInputOnFocus.
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
                    DescriptionBar(
                        viewModel.description,
                        { newDescription -> viewModel.description = newDescription },
                        checkAll,
                        viewModel.selectCount,
                        viewModel.requestAmount,
                        {
                            // The flag is flipped before the view model is called, so checkAll
                            // receives the state the icon will show; for example, false becomes
                            // true and checkAll(true) is sent.
                            checkAll = !checkAll
                            viewModel.checkAll(checkAll)
                        },
                        { viewModel.submit(null) },
                        { focused ->
                            if (!focused) {
                                // The keyboard is hidden only on unfocus; gaining focus does
                                // nothing here.
                                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // The safe cast yields a null token when the context is not itself
                                // an Activity.
                                inputManager.hideSoftInputFromWindow((context as? Activity)?.window?.decorView?.windowToken, 0)
                            }
                        }
                    )
        },
        content = { paddingValue ->
            val coroutineScope = rememberCoroutineScope()
            val state = rememberLazyListState()
            LaunchedEffect(Unit) {
                // Both calls run in order in one coroutine, so the scroll to the first item
                // happens only after loadReturnableItems returns. The effect key Unit means this
                // repeats only when the screen re-enters composition, not on recomposition.
                viewModel.loadReturnableItems()
                state.scrollToItem(0)
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = PaddingValues(
                    screenPadding,
                    paddingValue.calculateTopPadding() + screenPadding,
                    screenPadding,
                    paddingValue.calculateBottomPadding() + screenPadding
                ),
                verticalArrangement = Arrangement.spacedBy(screenPadding)
            ) {
                // Items are laid out by position with no key. The list's content padding adds the
                // Scaffold insets to screenPadding: if the bottom bar is 180dp tall and
                // screenPadding is 16dp, the bottom padding is 196dp, so the last item can scroll
                // clear of the bar. Each item gets its own SoftInputOnFocus built from the
                // screen's coroutine scope and context.
                items(viewModel.returnableList) { item ->
                    SmartReturnProductItem(item, viewModel, SoftInputOnFocus(coroutineScope, context))
                }
            }
        }
    )
}


/**
 * Stateless bottom bar: every value comes in as a parameter and every action goes out through a
 * lambda. The default callbacks only log an error, so callers must pass real handlers for the
 * toggle, submit and focus actions to do anything.
 */
@Composable
private fun DescriptionBar(
    inputValue: String,
    onValueChange: (String) -> Unit,
    checked: Boolean = false,
    count: Int = 0,
    amount: String,
    onToggle: () -> Unit = { Log.e("NOT","DEFINED YET!") },
    onSubmitRequest: () -> Unit = { Log.e("NOT","DEFINED YET!") },
    onFocusChange: (Boolean) -> Unit = { state -> Log.e("NOT" ,"Focus didn't setting")}
) {

    // The elevation visually separates the bar from the list scrolling under it.
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 15.dp) {

        // One remembered source is both given to the text field and collected below; a new
        // instance on each recomposition would lose the link between them.
        val source = remember { MutableInteractionSource() }
        LaunchedEffect(key1 = Unit){
            // The collection runs for as long as the bar is composed. Only Focus and Unfocus are
            // mapped to onFocusChange; press and other interactions fall through the when
            // unhandled.
            source.interactions.collect { interaction ->

                when(interaction){
                    is FocusInteraction.Focus -> onFocusChange(true)
                    is FocusInteraction.Unfocus -> onFocusChange(false)
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenPadding, contentPadding, screenPadding, contentPadding),
            verticalArrangement = Arrangement.spacedBy(contentPadding)
        ) {

            Text(
                text = stringResource(id = R.string.lwDescriptionUpperCase),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2.copy(FontBlack300, fontSize = 13.sp,fontWeight = FontWeight.Bold)
            )

            // A controlled field: it shows only inputValue, so each keystroke must round-trip
            // through onValueChange to the caller's state to appear. The height is fixed at 60dp
            // rather than growing with the text.
            OutlinedTextField(
                value = inputValue,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),

                placeholder = {Text(
                    text = stringResource(id = R.string.RequestDescription),
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
                )},
                interactionSource = source,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    unfocusedBorderColor = GrayCB
                )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){

                Column(
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ){

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {


                        // The checked flag picks the highlighted or dim drawable.
                        Image(painter = when(checked) {
                            true -> painterResource(id = R.drawable.ic_arrow_yes_highlight)
                            false -> painterResource(id = R.drawable.ic_arrow_yes_dim)
                        },
                            contentDescription = null,
                            modifier = Modifier
                                .size(15.dp)
                                .clip(shape = CircleShape)
                                .clickable { onToggle() }
                        )

                        Spacer(modifier = Modifier.width(contentPadding))

                        val context = LocalContext.current
                        // count is both the plural selector and the format argument; for example,
                        // count 3 picks the locale's plural form for 3 and inserts 3 into it. The
                        // plural categories depend on the device locale.
                        val selectAllText = context.resources.getQuantityString(R.plurals.lwSelectAllItem, count,count)
                        Text(
                            text = selectAllText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2.copy(FontBlack300, fontSize = 12.sp)
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.RequestAmount2),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2.copy(FontBlack300, fontSize = 12.sp)
                        )

                        // amount is shown exactly as passed in, so any formatting is done by the
                        // caller.
                        Text(
                            text = amount,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2.copy(
                                color = FontBlack300,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                                )
                        )
                    }
                }



                // Zero vertical content padding lets the label fit inside the small fixed button
                // height.
                OutlinedButton(
                    modifier = Modifier
                        .height(LWUIDefaults.smallButtonHeight),
                    onClick = { onSubmitRequest() },
                    border = BorderStroke(0.5.dp, Red800),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = Red800
                    ),
                    contentPadding = PaddingValues(vertical = 0.dp),

                ){
                    // softWrap false with maxLines 1 keeps the label on one line, ellipsized if
                    // space runs out.
                    Text(
                        text = stringResource(id = R.string.RequestOfReturn),
                        style = MaterialTheme.typography.body2.copy(color = Red800, fontWeight = FontWeight.Bold),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
