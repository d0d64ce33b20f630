/*
 * Binds a layout whose ConstraintLayout root holds a Barrier, two ImageViews and fourteen
 * TextViews. The constructor has mapBindings fill an 18-slot array, with the root in slot 0 and
 * each id-mapped view in the slot given by the table below. It casts each view and passes all
 * seventeen to the superclass in slot order. There are no variables or observable fields, so the
 * binding keeps only a synchronized dirty flag, which executeBindings clears without touching any
 * view.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ModelSummaryBindingImpl extends ModelSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.itemTitle, 3);
        sViewsWithIds.put(R.id.modelBust, 4);
        sViewsWithIds.put(R.id.modelHeight, 5);
        sViewsWithIds.put(R.id.modelHips, 6);
        sViewsWithIds.put(R.id.modelName, 7);
        sViewsWithIds.put(R.id.modelPhoto, 8);
        sViewsWithIds.put(R.id.modelWaist, 9);
        sViewsWithIds.put(R.id.modelWear, 10);
        sViewsWithIds.put(R.id.modelWeight, 11);
        sViewsWithIds.put(R.id.theBust, 12);
        sViewsWithIds.put(R.id.theHeight, 13);
        sViewsWithIds.put(R.id.theHips, 14);
        sViewsWithIds.put(R.id.theWaist, 15);
        sViewsWithIds.put(R.id.theWear, 16);
        // Ids take slots 1 to 17 in this order. For example, modelPhoto is slot 8 and arrives as
        // the eighth view argument below. The root is slot 0, so the array size is 18.
        sViewsWithIds.put(R.id.theWeight, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModelSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModelSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast to the class the superclass expects at that position: slot 1 to
        // Barrier, slots 2 and 8 to ImageView, and every other slot to TextView. If the layout
        // changes a view's class, construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root here is a ConstraintLayout, unlike the LinearLayout roots of the other
        // bindings, so this cast must match the layout's top element.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a scheduled rebind finds the binding fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because executeBindings only checks and clears the flag and does
            // not care which bits are set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is all the rebind does, because no expressions are bound to the seventeen
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
