// Stand-in for com.contrarywind:Android-PickerView (not served): shows the options as a
// single-choice list in a dialog (the first one checked); the submit button hands the checked
// option's position to the listener, the cancel button just closes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mCancelText;
    private final String mSubmitText;
    private String mTitleText;
    private List<T> mOptions = new ArrayList<>();
    private int mChecked;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText) {
        mContext = context;
        mListener = listener;
        mCancelText = cancelText;
        mSubmitText = submitText;
    }

    public void setTitleText(String text) {
        mTitleText = text;
    }

    public void setPicker(List<T> options) {
        mOptions = options;
        mChecked = 0;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[mOptions.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come only from toString(). The library's wheel instead shows
            // getPickerViewText() for items that implement its IPickerViewData.
            labels[i] = String.valueOf(mOptions.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitleText)
                .setSingleChoiceItems(labels, mChecked, (dialog, which) -> mChecked = which)
                .setNegativeButton(mCancelText, null)
                .setPositiveButton(mSubmitText, (dialog, which) -> {
                    if (mListener != null && mChecked < mOptions.size()) {
                        mListener.onOptionsSelect(mChecked, 0, 0,
                                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .show();
    }
}
