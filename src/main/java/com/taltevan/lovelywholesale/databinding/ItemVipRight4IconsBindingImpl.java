/*
 * Connects the item_vip_right_4_icons layout to its abstract binding. It finds all twelve views in
 * one mapping pass and hands them to the superclass constructor. The layout has no variables and
 * no observed fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets that bit
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. After construction, every read and write of the flags is done inside synchronized(this).
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ItemVipRight4IconsBindingImpl extends ItemVipRight4IconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the twelve ids take slots 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon1, 1);
        sViewsWithIds.put(R.id.label1, 2);
        sViewsWithIds.put(R.id.topIcon1, 3);
        sViewsWithIds.put(R.id.icon2, 4);
        sViewsWithIds.put(R.id.label2, 5);
        sViewsWithIds.put(R.id.topIcon2, 6);
        sViewsWithIds.put(R.id.icon3, 7);
        sViewsWithIds.put(R.id.label3, 8);
        sViewsWithIds.put(R.id.topIcon3, 9);
        sViewsWithIds.put(R.id.icon4, 10);
        sViewsWithIds.put(R.id.label4, 11);
        sViewsWithIds.put(R.id.topIcon4, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipRight4IconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVipRight4IconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the table, not in sequence. For example, R.id.icon2 was put at 4, so
        // bindings[4] becomes icon2. Labels come from 2, 5, 8 and 11, and top icons from 3, 6, 9
        // and 12. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the layout root, which is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that identified the layout, because the views have already
        // been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind. Because the layout has no
        // variables, that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses. Any nonzero value counts as a pending
                // binding.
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
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need to be written into the views. Resetting to 0 is all that ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
