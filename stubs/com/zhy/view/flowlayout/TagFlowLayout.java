// Stand-in for com.hyman:flowlayout-lib (not served): a FlowLayout of the adapter's tag views in
// which tapping a tag selects or unselects it (any number at once); the adapter hears of each
// change and the select listener gets the selected positions after each tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * The library's max_select attribute, which can cap how many tags are selected at once, is not
 * read here, since the attributes only go to FlowLayout.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final Set<Integer> mSelected = new TreeSet<>();
    private TagAdapter<?> mAdapter;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mOnSelectionReset = this::resetSelection;
        removeAllViews();
        for (int i = 0; i < adapter.mTagDatas.size(); i++) {
            addView(makeTagView(adapter, i));
        }
        resetSelection();
    }

    private <T> View makeTagView(TagAdapter<T> adapter, int position) {
        T data = adapter.mTagDatas.get(position);
        View view = adapter.getView(this, position, data);
        if (adapter.setSelected(position, data)) {
            adapter.mPreselected.add(position);
        }
        view.setOnClickListener(v -> {
            setSelected(position, !mSelected.contains(position));
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelected(new TreeSet<>(mSelected));
            }
        });
        return view;
    }

    private void setSelected(int position, boolean selected) {
        View view = getChildAt(position);
        if (selected) {
            mSelected.add(position);
            mAdapter.onSelected(position, view);
        } else {
            mSelected.remove(position);
            mAdapter.unSelected(position, view);
        }
        view.setSelected(selected);
    }

    private void resetSelection() {
        mSelected.clear();
        for (int i = 0; i < getChildCount(); i++) {
            setSelected(i, mAdapter.mPreselected.contains(i));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }
}
