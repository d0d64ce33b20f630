/*
 * Shows a list of currencies, each row displaying its code and symbol and marking the currency
 * equal to ConfigManager's current one with the yesButton view.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.ItemCurrencyBinding
import com.taltevan.lovelywholesale.newversion.adapter.SuperAdapter
import com.taltevan.lovelywholesale.newversion.adapter.SuperViewHolder
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency

class CurrencyAdapter : SuperAdapter<AppCurrency, ItemCurrencyBinding>() {
    override fun onInitialViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder<AppCurrency, ItemCurrencyBinding> {
        // The context is captured once per holder so bind can format the string resource without
        // looking it up again.
        val context = parent.context
        return object :
            SuperViewHolder<AppCurrency, ItemCurrencyBinding>(
                ItemCurrencyBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            ) {
            override fun bind(item: AppCurrency, position: Int, payload: Any?) {
                if (item != null) {
                    // The string resource is formatted with the currency code and symbol as its
                    // two arguments.
                    superBinding.content.text =
                        context.getString(R.string.x_empty_y, item.code, item.symbol)
                }
                // The match uses AppCurrency equality. Visibility is set on every bind because a
                // recycled row would otherwise keep the previous row's mark.
                superBinding.yesButton.visibility =
                    if (ConfigManager.instance.currency == item) View.VISIBLE else View.GONE
            }
        }
    }
}
