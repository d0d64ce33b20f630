/*
 * Fills one grid cell per AdSpace item, loading its topic image into iconIv and putting its topic
 * title into the newPrice text view.
 */
package com.taltevan.lovelywholesale.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.home.data.AdSpace;
import com.taltevan.lovelywholesale.utils.GlideImageLoader;

public class IconGridAdapter extends BaseQuickAdapter<AdSpace, BaseViewHolder> {

  public IconGridAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, AdSpace itemContentBean) {
    ImageView iconIv = baseViewHolder.getView(R.id.iconIv);
    // Builds a new GlideImageLoader for every bound cell instead of reusing one.
    new GlideImageLoader().displayImage(getContext(), itemContentBean.getIndex_topic_img(), iconIv);
    baseViewHolder.setText(R.id.newPrice, itemContentBean.getIndex_topic_title());
  }
}
