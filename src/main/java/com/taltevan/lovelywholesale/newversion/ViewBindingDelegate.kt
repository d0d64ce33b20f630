/*
 * Lazily creates a view binding from the fragment's current view on first read and caches it until
 * that view is destroyed. Each view lifecycle owner registers an UnbindOnDestroyObserver that
 * resets binding to null, so a recreated view gets a new binding. ViewBindingStartObserver checks
 * at fragment start that a view exists.
 */
package com.taltevan.lovelywholesale.newversion

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
                private val fragment: Fragment,
                private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

                /**
                 * Public so that UnbindOnDestroyObserver can clear it; null means no binding has
                 * been built for the current view yet.
                 */
                var binding: T? = null

                init {
                                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                                                viewLifecycleOwner.lifecycle.addObserver(UnbindOnDestroyObserver(this))
                                }


                                fragment.lifecycle.addObserver(ViewBindingStartObserver(fragment))
                }

                override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                                // A cached binding is returned without any lifecycle checks.
                                binding?.let { return it }

                                val lifecycle: Lifecycle
                                // viewLifecycleOwner throws IllegalStateException when no view
                                // exists; that exception is rethrown with a message about reading
                                // before onCreateView.
                                try {
                                                lifecycle = thisRef.viewLifecycleOwner.lifecycle
                                } catch (e: IllegalStateException) {
                                                throw IllegalStateException("Should not attempt to get bindings when Fragment views haven't been created yet. The fragment has not called onCreateView() at this point.")
                                }
                                // isAtLeast(INITIALIZED) is false only for DESTROYED, so this
                                // rejects a view lifecycle that has already ended.
                                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                                                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed. The fragment has already called onDestroyView() at this point.")
                                }

                                val view = thisRef.requireView()
                                val viewBinding = viewBindingFactory(view)
                                if (viewBinding is ViewDataBinding) {
                                                // Data bindings get the view lifecycle owner, so
                                                // LiveData observed in layouts stops with the view
                                                // rather than with the fragment.
                                                viewBinding.lifecycleOwner = thisRef.viewLifecycleOwner
                                }
                                binding = viewBinding
                                return viewBinding
                }

}
