/*
 * Callback reporting a long press on an item with its holder, position and view.
 */
package com.taltevan.lovelywholesale.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    //长按监听
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
