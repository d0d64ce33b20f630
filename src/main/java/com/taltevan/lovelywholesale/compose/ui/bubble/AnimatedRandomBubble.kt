/*
 * Turns integers emitted on a shared flow into bubble images that each play a timed exit
 * animation. RandomBubble collects the flow into a remembered state list and draws every entry not
 * marked Destroyed through ShowRandomBubble. ShowRandomBubble calls onStart after a short delay
 * and animates the image out using its state's status, offset, size and duration.
 */
package com.taltevan.lovelywholesale.compose.ui.bubble

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

@ExperimentalAnimationApi
@Composable
fun RandomBubble(flow: MutableSharedFlow<Int?>, modifier: Modifier = Modifier) {
    // Remembered so the list survives recomposition; adding to this snapshot list makes the Box
    // below recompose with the new bubble.
    val randomBubbles = remember { mutableStateListOf<RandomBubbleState>() }

    // Keyed on Unit, so collection starts once when RandomBubble enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        flow.collect {
            // Null and zero are dropped; any other value becomes the resource id passed to
            // painterResource, so an emitted 0 adds nothing.
            if (it != null && it != 0) {
                randomBubbles.add(RandomBubbleState(Bubble(it)))
            }
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        randomBubbles.forEach {
            // Destroyed entries remain in the list but are skipped when drawing.
            if (it.status != BubbleStatus.Destroyed) {
                ShowRandomBubble(it)
            }
        }
    }
}

@ExperimentalAnimationApi
@Composable
fun ShowRandomBubble(bubbleState: RandomBubbleState, modifier: Modifier = Modifier) {
    if (bubbleState.status == BubbleStatus.Destroyed) {
        return
    }

    // Runs once while this bubble stays in composition, calling onStart on the state after 100 ms.
    LaunchedEffect(Unit) {
        delay(100)
        bubbleState.onStart()
    }

    // Slide, fade and shrink share the state's duration and easing. The offset and size lambdas
    // read status when evaluated: under Enter the slide stays at zero and the shrink targets an
    // initialSize square. Otherwise it slides to targetOffset, truncated to whole pixels (12.7
    // becomes 12), and shrinks unclipped to a targetSize square.
    val exitTransition =
        slideOut(
            animationSpec = tween(
                durationMillis = bubbleState.durationMills,
                easing = CubicBezierEasing(0.2f, 0.2f, 0.2f, 0.2f)
            ),
            targetOffset = {
                if (bubbleState.status == BubbleStatus.Enter) IntOffset.Zero
                else IntOffset(
                    bubbleState.targetOffset.x.toInt(),
                    bubbleState.targetOffset.y.toInt()
                )
            }
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = bubbleState.durationMills,
                easing = CubicBezierEasing(0.2f, 0.2f, 0.2f, 0.2f)
            )
        ) + shrinkOut(
            animationSpec = tween(
                durationMillis = bubbleState.durationMills,
                easing = CubicBezierEasing(0.2f, 0.2f, 0.2f, 0.2f)
            ), targetSize = {
                if (bubbleState.status == BubbleStatus.Enter) IntSize(
                    bubbleState.initialSize.toInt(),
                    bubbleState.initialSize.toInt()
                )
                else IntSize(
                    bubbleState.targetSize.toInt(),
                    bubbleState.targetSize.toInt()
                )
            },
            clip = false
        )

    // The image is shown while status is anything but Exist; once status becomes Exist, the exit
    // transition plays.
    AnimatedVisibility(
        visible = bubbleState.status != BubbleStatus.Exist,
        exit = exitTransition
    ) {
        Image(
            painter = painterResource(id = bubbleState.bubble.res),
            contentDescription = null,
            modifier = modifier
        )
    }
}
