/*
 * Callback reporting a click on a list item by position and view.
 */
package com.taltevan.lovelywholesale.listener;

import android.view.View;

public interface OnItemClickListener {
    //点击监听
    void onItemClick(int position, View view);
}
