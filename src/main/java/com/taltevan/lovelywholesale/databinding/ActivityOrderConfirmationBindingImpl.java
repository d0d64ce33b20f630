/*
 * Implements the order-confirmation binding. Its layout is a root LinearLayout holding a second
 * LinearLayout, which contains seven included section layouts, plus two id-mapped TextViews. The
 * constructor maps an eleven-slot array, passes the slots to the superclass, registers every
 * include as a contained binding and invalidates. The layout has no variables or expressions of
 * its own, so each lifecycle call fans out to the seven includes in a fixed order. mDirtyFlags has
 * one bit per include plus the catch-all bit 0x80L, and it records only whether a rebind is due.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityOrderConfirmationBindingImpl extends ActivityOrderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are the two LinearLayouts, 2 to 8 the included bindings, and 9 and
        // 10 the TextViews. This must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 1 places the includes inside view slot 1 (mboundView1), not the root. The three
        // arrays are parallel; for example, the fifth entry pairs check_item_payment with slot 6
        // and R.layout.check_item_payment.
        sIncludes.setIncludes(1, 
            new String[] {"check_item_address", "item_billing_address", "check_item_product", "check_item_ship", "check_item_payment", "check_item_coupon", "check_item_summary"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.check_item_address, R.layout.item_billing_address, R.layout.check_item_product, R.layout.check_item_ship, R.layout.check_item_payment, R.layout.check_item_coupon, R.layout.check_item_summary});
        // Only the two TextViews outside the includes need id lookup; they go to slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentTips, 9);
        sViewsWithIds.put(R.id.text_checkout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7, one per include. Arguments follow the superclass parameter order,
        // not slot order; for example, includePay is slot 6 but the fourth argument.
        super(bindingComponent, root, 7
            , (com.taltevan.lovelywholesale.databinding.CheckItemAddressBinding) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.ItemBillingAddressBinding) bindings[3]
            , (com.taltevan.lovelywholesale.databinding.CheckItemCouponBinding) bindings[7]
            , (com.taltevan.lovelywholesale.databinding.CheckItemPaymentBinding) bindings[6]
            , (com.taltevan.lovelywholesale.databinding.CheckItemProductBinding) bindings[4]
            , (com.taltevan.lovelywholesale.databinding.CheckItemShipBinding) bindings[5]
            , (com.taltevan.lovelywholesale.databinding.CheckItemSummaryBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Every include is registered so its whole-object changes reach onFieldChange with its own
        // localFieldId. An include left unregistered would change without this binding noticing.
        setContainedBinding(this.includeAddress);
        setContainedBinding(this.includeBillingAddress);
        setContainedBinding(this.includeCoupons);
        setContainedBinding(this.includePay);
        setContainedBinding(this.includeProduct);
        setContainedBinding(this.includeShip);
        setContainedBinding(this.includeSummary);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container is held in a field so that its mapping tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80L is flag 7, the catch-all bit that sits above the seven per-include bits 0x1L
            // to 0x40L.
            mDirtyFlags = 0x80L;
        }
        // Invalidation follows the layout's include order: address, billing, product, ship, pay,
        // coupons, summary. hasPendingBindings, setLifecycleOwner and executeBindings use the same
        // order.
        includeAddress.invalidateAll();
        includeBillingAddress.invalidateAll();
        includeProduct.invalidateAll();
        includeShip.invalidateAll();
        includePay.invalidateAll();
        includeCoupons.invalidateAll();
        includeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking stops at the first include with pending work. The result is true if this
        // binding or any one of the seven includes is dirty.
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        if (includeBillingAddress.hasPendingBindings()) {
            return true;
        }
        if (includeProduct.hasPendingBindings()) {
            return true;
        }
        if (includeShip.hasPendingBindings()) {
            return true;
        }
        if (includePay.hasPendingBindings()) {
            return true;
        }
        if (includeCoupons.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches each include so any LiveData inside them is observed against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
        includeBillingAddress.setLifecycleOwner(lifecycleOwner);
        includeProduct.setLifecycleOwner(lifecycleOwner);
        includeShip.setLifecycleOwner(lifecycleOwner);
        includePay.setLifecycleOwner(lifecycleOwner);
        includeCoupons.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 6 follow the layout include order, which differs from the
        // superclass argument order. For example, 4 is includePay and 5 is includeCoupons.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddress((com.taltevan.lovelywholesale.databinding.CheckItemAddressBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBillingAddress((com.taltevan.lovelywholesale.databinding.ItemBillingAddressBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProduct((com.taltevan.lovelywholesale.databinding.CheckItemProductBinding) object, fieldId);
            case 3 :
                return onChangeIncludeShip((com.taltevan.lovelywholesale.databinding.CheckItemShipBinding) object, fieldId);
            case 4 :
                return onChangeIncludePay((com.taltevan.lovelywholesale.databinding.CheckItemPaymentBinding) object, fieldId);
            case 5 :
                return onChangeIncludeCoupons((com.taltevan.lovelywholesale.databinding.CheckItemCouponBinding) object, fieldId);
            case 6 :
                return onChangeIncludeSummary((com.taltevan.lovelywholesale.databinding.CheckItemSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.taltevan.lovelywholesale.databinding.CheckItemAddressBinding IncludeAddress, int fieldId) {
        // Each handler sets only its own bit on BR._all; for example, a whole change of the
        // summary include ORs in 0x40L. A change to a single field returns false and triggers
        // nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBillingAddress(com.taltevan.lovelywholesale.databinding.ItemBillingAddressBinding IncludeBillingAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProduct(com.taltevan.lovelywholesale.databinding.CheckItemProductBinding IncludeProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShip(com.taltevan.lovelywholesale.databinding.CheckItemShipBinding IncludeShip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePay(com.taltevan.lovelywholesale.databinding.CheckItemPaymentBinding IncludePay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCoupons(com.taltevan.lovelywholesale.databinding.CheckItemCouponBinding IncludeCoupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSummary(com.taltevan.lovelywholesale.databinding.CheckItemSummaryBinding IncludeSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the children run. A change raised during this pass then
            // sets a new bit and is picked up by a later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Every include's pending bindings run in layout order on each pass, whichever bit was
        // set.
        executeBindingsOn(includeAddress);
        executeBindingsOn(includeBillingAddress);
        executeBindingsOn(includeProduct);
        executeBindingsOn(includeShip);
        executeBindingsOn(includePay);
        executeBindingsOn(includeCoupons);
        executeBindingsOn(includeSummary);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAddress
        flag 1 (0x2L): includeBillingAddress
        flag 2 (0x4L): includeProduct
        flag 3 (0x8L): includeShip
        flag 4 (0x10L): includePay
        flag 5 (0x20L): includeCoupons
        flag 6 (0x40L): includeSummary
        flag 7 (0x80L): null
    flag mapping end*/
}
