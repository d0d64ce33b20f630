/*
 * Plans one bubble's randomized rise: construction picks a target offset, a target size and up to
 * two intermediate keyframes timed within durationMills. Status goes from Enter to Exist via
 * onStart, then to Destroyed via onDestroy.
 */
package com.taltevan.lovelywholesale.compose.ui.bubble

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

class RandomBubbleState(
    val bubble: Bubble
) {

    val durationMills = 3000

    /**
     * Compose state, so composables reading it recompose when onStart or onDestroy changes it.
     */
    var status: BubbleStatus by mutableStateOf(BubbleStatus.Enter)
        private set

    val initialSize: Float = 40f

    val targetOffset: Offset

    val offsetKeys: MutableList<Keyframe> = arrayListOf()

    val targetSize: Float

    fun onStart() {
        status = BubbleStatus.Exist
    }

    fun onDestroy() {
        status = BubbleStatus.Destroyed
    }

    init {
        val x = (Math.random() * 10).toInt()
        val y = (Math.random() * 10).toInt()
        // x and y each fall in 0..9; even x moves left and odd x moves right, e.g. x=3, y=2 gives
        // (30, -1080).
        targetOffset = Offset(
            x = x * (if (x % 2 == 0) -1 else 1) * 10f,
            y = -y * 40f - 1000
        )
        targetSize = (initialSize * Math.random() + 20 * (if ((Math.random() * 100).toInt() % 2 == 0) 1 else -1)).toFloat()
        // Height and x parity set the keyframe count, e.g. y=3 gives a height of 1120, so stage is
        // 2 for odd x and 1 for even x.
        val stage = when {
            -targetOffset.y < 1000 -> {
                (if (x % 2 == 0) 0 else 1)
            }
            -targetOffset.y in 600.0f..1000.0f -> {
                (if (x % 2 == 0) 1 else 2)
            }
            else -> {
                (if (x % 2 == 0) 2 else 3)
            }
        } - 1

        // Intermediate keyframes spread evenly over the animation duration
        if (stage > 0) {
            var currentY = 0.0f
            var currentTime = 0
            repeat(stage) {
                // Moves a random fraction of the remaining distance, so each keyframe stays
                // between 0 and the target; stage 2 gives times 1500 and 3000.
                currentY += (targetOffset.y - currentY) * Math.random().toFloat()
                currentTime += durationMills / stage;

                offsetKeys.add(
                    Keyframe(
                        offset = (
                                Offset(
                                    x = (if (targetOffset.y.toInt() % 2 == 0) -Math.random()
                                    else Math.random()).toFloat() * targetOffset.x,
                                    y = currentY
                                )
                                ),
                        timeMills = currentTime
                    )
                )
            }
        }



    }

    data class Keyframe(
        val offset: Offset,
        val timeMills: Int
    )

}
