/*
 * Shows a product list by hosting a single ProductListFragment in a full-screen activity with no
 * toolbar and a white status bar. Callers use launch, which puts a ProductListParams into the
 * intent. onCreate reads the params back and falls back to ProductListParams.newAll when none were
 * sent. It then adds the fragment only if the container is still empty. mParams must be set before
 * the fragment is built from it.
 */
package com.taltevan.lovelywholesale.ui.category.child

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityProductListBinding
import com.taltevan.lovelywholesale.newversion.home.ProductListFragment
import com.taltevan.lovelywholesale.newversion.home.data.ProductListParams
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class ProductListActivity : BaseActivity<NoViewModel, ActivityProductListBinding>() {
    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        fun launch(
            context: Context,
            params: ProductListParams
        ) {
            val intent = Intent(context, ProductListActivity::class.java)
            // Stored under ARG_PARAMS so onCreate can read it back with getParcelableExtra using
            // the same key.
            intent.putExtra(ARG_PARAMS, params)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        showContentView()
        setNoToolBar()
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorWhite), true)
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        mParams = intent.getParcelableExtra(ARG_PARAMS) ?: ProductListParams.newAll

        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // adding another here would stack a duplicate.
        if (fragment == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.fragmentContainer,
                ProductListFragment.newInstance(mParams, false)
            )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Assigned in onCreate before its first use, so reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var mParams: ProductListParams
}
