package com.taltevan.lovelywholesale.ui.product

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Store

/** J6: a catalogue product's detail page. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : ServerTest() {

    private fun open(goodsId: Int): ProductDetailActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductDetailActivity.launch(from, goodsId)
        return Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    @Test
    fun showsNamePriceInCurrentCurrencyAndSizes() {
        val product = Store.catalogue.products.first { it.id == 1002 }
        runBlocking { ConfigManager.instance.switchSupportedCurrency(AppCurrency.GBP) }
        try {
            val activity = open(product.id)
            val title = activity.findViewById<TextView>(R.id.tv_goods_title)
            assertTrue(waitFor { title.text.isNotEmpty() })
            assertEquals(product.name, title.text.toString())
            assertEquals("£ ${Store.money(product.price, Store.catalogue.currencies.first { it.code == "GBP" })}",
                activity.findViewById<TextView>(R.id.priceTv).text.toString())
            val sizes = activity.findViewById<RecyclerView>(R.id.horizontalSizeRecyclerView)
            val shown = (0 until sizes.childCount).map { sizes.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() }
            assertEquals(product.sizes.map { id -> Store.catalogue.sizes.first { it.id == id }.name }, shown)
        } finally {
            runBlocking { ConfigManager.instance.switchSupportedCurrency(AppCurrency.USD) }
        }
    }

    @Test
    fun unknownProductClosesWithMessage() {
        val activity = open(999999)
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(activity.getString(R.string.lwProductDoesNotExist), ShadowToast.getTextOfLatestToast())
    }
}
