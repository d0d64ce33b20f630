/*
 * Fails fast when the fragment reaches onStart without a view: check throws IllegalStateException
 * naming the fragment class, because ViewBindingDelegate needs a view to build its binding from.
 */
package com.taltevan.lovelywholesale.newversion

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingStartObserver(private val fragment: Fragment) : DefaultLifecycleObserver {

                override fun onStart(owner: LifecycleOwner) {
                                check(
                                                fragment.view != null) {
                                                "You must either pass in the layout ID into ${fragment.javaClass.simpleName}'s constructor or inflate a view in onCreateView()"
                                }
                }
}
