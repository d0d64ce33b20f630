/*
 * Renders each product attribute as one row, with the attribute name followed by a colon and space
 * in text_key and its value in text_value.
 */
package com.taltevan.lovelywholesale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.products.data.LWProductDescription;

public class ProductDescriptionAdapter extends BaseQuickAdapter<LWProductDescription, BaseViewHolder> {

    public ProductDescriptionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LWProductDescription item) {
        // A null item skips both setText calls, so the row keeps whatever text its view holder
        // last showed.
        if(item!=null){
            helper.setText(R.id.text_key,item.getAttrName()+": ");
            helper.setText(R.id.text_value,item.getAttrValue());
        }
    }
}
