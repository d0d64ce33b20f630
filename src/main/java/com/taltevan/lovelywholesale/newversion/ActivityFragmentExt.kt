/*
 * Supplies two property-delegate factories for fragments that hold a value only while the
 * fragment's view exists. viewLifecycle returns a read-write delegate that the caller sets once
 * the view is created and that is cleared when the view lifecycle is destroyed. viewBinding hands
 * both creating and clearing the binding to ViewBindingDelegate.
 */
package com.taltevan.lovelywholesale.newversion

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/* 请将类名，函数名改成你需要使用的,此方法为了给为viewBinding lifecycle 委托使用 */
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> {
    class ViewLifecycleProperty(val fragment: Fragment): ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var _value: T? = null

        init {
            // Each new view lifecycle owner gets this observer, so the value is cleared after
            // every view destruction, not only the first; the null owner emitted when the view
            // goes away is skipped.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(this)
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // future calls
            return _value ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            // on create view
            _value = value
        }

        override fun onDestroy(owner: LifecycleOwner) {
            _value = null
        }
    }
    return ViewLifecycleProperty(this)
}

 fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
                ViewBindingDelegate(this, viewBindingFactory)
