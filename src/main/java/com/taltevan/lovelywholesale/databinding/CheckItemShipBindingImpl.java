/*
 * Builds the concrete ship-item binding by resolving the fourteen views of check_item_ship,
 * including the nested delay-tips binding, into one array. It then hands them to the abstract
 * parent. A single long bit set, mDirtyFlags, guarded by the instance lock, records pending work.
 * Bit 1 means a full rebind and bit 0 means the included binding changed. invalidateAll,
 * onFieldChange and executeBindings set and clear these bits. Each operation that touches the
 * include also forwards to it, so the two bindings rebind and report pending work together.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckItemShipBindingImpl extends CheckItemShipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root CardView, slot 1 the address container, slot 2 the
        // included binding, and slots 3 to 13 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 1 contains one include of view_shipping_delay_tips, whose
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_shipping_delay_tips"},
            new int[] {2},
            new int[] {com.taltevan.lovelywholesale.R.layout.view_shipping_delay_tips});
        // Maps each view id to its array slot; the root (slot 0) and the address container (slot
        // 1) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.checkBox, 3);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.addressNameTv, 4);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.divider, 5);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.recyclerView, 6);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.check_ship, 7);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.insuranceTipsTv, 8);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.dashLine, 9);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.insuranceTipsDesc, 10);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.questionMask, 11);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.questionMask2, 12);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.priceInsurance, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckItemShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 passed to mapBindings must equal the highest slot index used below plus one,
        // or the casts would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CheckItemShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // addressCl and the root card are the two slots not keyed by an id; their tags are set to
        // null once mapping is done.
        this.addressCl.setTag(null);
        // Registers the include as a contained binding of this one, so it shares this binding's
        // lifecycle and rebind handling.
        setContainedBinding(this.includeDelayTips);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial value of mDirtyFlags is
        // replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag, replacing any earlier bits rather than
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind also refreshes the delay-tips views.
        includeDelayTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (includeDelayTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include follows the same lifecycle.
        includeDelayTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeDelayTips; any other id returns false and marks nothing
                // dirty.
                return onChangeIncludeDelayTips((com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDelayTips(com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding IncludeDelayTips, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // fieldId 0 means a whole-object change; it ORs in bit 0, so after the
                        // constructor's 0x2 the flags become 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any rebinding work, so a change that arrives
            // during the rebind sets a new bit.
            mDirtyFlags = 0;
        }
        // The only remaining work is the include's own pending bindings; this layout sets no
        // values of its own.
        executeBindingsOn(includeDelayTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDelayTips
        flag 1 (0x2L): null
    flag mapping end*/
}
