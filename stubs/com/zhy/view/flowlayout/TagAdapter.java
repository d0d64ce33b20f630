// Stand-in for com.hyman:flowlayout-lib (not served): makes the tag views of a TagFlowLayout and
// is told when a tag is selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class TagAdapter<T> {

    final List<T> mTagDatas;
    final Set<Integer> mPreselected = new TreeSet<>();
    Runnable mOnSelectionReset;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Whether the tag starts out selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Makes exactly these positions the selected ones (null selects none). */
    public void setSelectedList(Set<Integer> set) {
        mPreselected.clear();
        if (set != null) {
            mPreselected.addAll(set);
        }
        if (mOnSelectionReset != null) {
            mOnSelectionReset.run();
        }
    }
}
