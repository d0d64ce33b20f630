// Stand-in for org.jetbrains.anko:anko-sdk27-coroutines (not served): view listeners whose
// handler is a suspend lambda, launched on the main thread for each event (after the listener returns).
package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Unlike Anko, these listeners take no context argument, so every handler runs on
 * Dispatchers.Main.
 */
private fun runOnMain(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Main).launch(block = block)
}

fun View.onClick(handler: suspend CoroutineScope.(v: View?) -> Unit) {
    setOnClickListener { v -> runOnMain { handler(v) } }
}

fun CompoundButton.onCheckedChange(handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { buttonView, isChecked -> runOnMain { handler(buttonView, isChecked) } }
}

/** The touch is not consumed, so the view still handles it as usual. */
fun View.onTouch(handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit) {
    setOnTouchListener { v, event ->
        runOnMain { handler(v, event) }
        false
    }
}

fun View.onScrollChange(handler: suspend CoroutineScope.(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        runOnMain { handler(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    }
}
