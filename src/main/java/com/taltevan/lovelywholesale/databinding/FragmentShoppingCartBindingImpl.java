/*
 * Concrete binding for the shopping-cart fragment layout, which holds typed views but no variables
 * or expressions. A static table gives each of 16 view ids a slot from 1 to 16 in a 17-element
 * bindings array. Slot 0 holds the root ConstraintLayout. The constructor has mapBindings fill
 * that array from the root view, hands the typed views to the superclass and then marks the
 * binding dirty. With nothing to evaluate, the dirty flag only records whether a rebind is still
 * pending, and executeBindings just clears it.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags, so mapBindings has
     * no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index cast in the private constructor. For example,
        // R.id.checkoutButton maps to 13, and bindings[13] is cast to TextView and passed as the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freightLayout, 1);
        sViewsWithIds.put(R.id.readPlaneImg, 2);
        sViewsWithIds.put(R.id.freightStrategy, 3);
        sViewsWithIds.put(R.id.questionMask, 4);
        sViewsWithIds.put(R.id.shoppingGroupsList, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.priceLayout, 7);
        sViewsWithIds.put(R.id.totalCheckBox, 8);
        sViewsWithIds.put(R.id.selectTips, 9);
        sViewsWithIds.put(R.id.totalTips, 10);
        sViewsWithIds.put(R.id.totalPrice, 11);
        sViewsWithIds.put(R.id.paypalButton, 12);
        sViewsWithIds.put(R.id.checkoutButton, 13);
        sViewsWithIds.put(R.id.nextStepTips, 14);
        sViewsWithIds.put(R.id.couponAlertTips, 15);
        sViewsWithIds.put(R.id.couponAlertIcon, 16);
    }
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings report true even before invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers slot 0 for the root plus the 16 mapped ids, the highest of
        // which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The casts follow the
        // superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // that later bind lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under the instance lock, because rebinds can be
        // requested and run from different call paths.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view properties are bound to expressions.
            mDirtyFlags = 0;
        }
    }
}
