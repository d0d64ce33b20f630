/*
 * Clears a ViewBindingDelegate's cached binding when the observed view lifecycle is destroyed,
 * first unbinding it if it is a data binding, so the next read builds a fresh binding for the new
 * view.
 */
package com.taltevan.lovelywholesale.newversion

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class UnbindOnDestroyObserver<T : ViewBinding>(
                private val delegate: ViewBindingDelegate<T>
) : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                                val viewDataBinding = delegate.binding as? ViewDataBinding
                                viewDataBinding?.unbind()
                                delegate.binding = null
                }

}
