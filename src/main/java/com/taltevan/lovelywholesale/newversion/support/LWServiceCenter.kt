/*
 * Hosts the service-center screen by returning a new LWServiceCenterFragment from
 * onCreateFragment.
 */
package com.taltevan.lovelywholesale.newversion.support

import androidx.fragment.app.Fragment

import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity

class LWServiceCenter : ContainerActivity() {

    override fun onCreateFragment(): Fragment {
        return LWServiceCenterFragment()
    }

}
