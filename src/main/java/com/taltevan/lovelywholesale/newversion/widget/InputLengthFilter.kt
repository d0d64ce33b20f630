/*
 * An InputFilter that caps text at maxLength characters. It trims inserted text to the room left,
 * without splitting a surrogate pair. When nothing fits, it runs an optional suspend callback in
 * the registered owner's lifecycle scope.
 */
package com.taltevan.lovelywholesale.newversion.widget

import android.text.InputFilter
import android.text.Spanned
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

class InputLengthFilter(private val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Room left once the replaced range dstart..dend is removed; e.g. maxLength 10, dest
        // length 8, replacing 2 chars gives keep 10 - (8 - 2) = 4.
        val keep = maxLength - (dest.length - (dend - dstart))
        if (keep <= 0) {
            // launchWhenResumed holds the callback until the owner is resumed; with no owner
            // registered, nothing runs and the input is simply rejected.
            mOwner?.lifecycleScope?.launchWhenResumed {
                mErrorAction?.invoke()
            }
            return ""
        } else if (keep >= end - start) {
            return null // keep original
        } else {
            // 增加截取后字符后判断是否是 Emoji 字符 或增长字符
            var keepTmp = keep + start
            // If the cut would end right after a high surrogate, it is dropped too so half an
            // emoji is never inserted; if that leaves nothing, the input is rejected as full.
            if (Character.isHighSurrogate(source[keepTmp - 1])) {
                keepTmp -= 1
                if (keepTmp == start) {
                    mOwner?.lifecycleScope?.launchWhenResumed {
                        mErrorAction?.invoke()
                    }
                    return ""
                }
            }
            return source.subSequence(start, keepTmp)
        }
    }

    private var mOwner: LifecycleOwner? = null
    /**
     * 超过最大限制时的处理
     */
    private var mErrorAction: (suspend () -> Unit)? = null

    /**
     * The error callback fires only after this is called; owner and action stay until replaced.
     */
    fun errorAction(owner: LifecycleOwner, action: (suspend () -> Unit)?) {
        mOwner = owner
        mErrorAction = action
    }
}
