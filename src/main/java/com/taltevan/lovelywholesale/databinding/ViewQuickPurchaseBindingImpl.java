/*
 * Builds the quick-purchase binding. A static table assigns each view in the layout a slot in a
 * 33-entry array, and the constructor fills that array with one mapBindings pass over the inflated
 * tree and hands the slots to the superclass. The included afterpay messaging layout is registered
 * as a nested, observed binding. The layout has no bound expressions of its own, so invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to that child, while mDirtyFlags
 * tracks whether a pass is due.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewQuickPurchaseBindingImpl extends ViewQuickPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 is rootLayout, 1 is clPrice, 2 is the included afterpay binding, and 3 to 32
        // are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the view in slot 1 and its binding goes into slot 2, so the
        // afterpay layout's own views are not in this array.
        sIncludes.setIncludes(1, 
            new String[] {"lw_view_afterpay_messaging"},
            new int[] {2},
            new int[] {com.taltevan.lovelywholesale.R.layout.lw_view_afterpay_messaging});
        // Slots 0 and 1 are not listed here; mapBindings finds those two views by their binding
        // tags instead of their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.scrollView, 3);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.endlessRv, 4);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.tv_goods_title, 5);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.priceTv, 6);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.oldPriceTv, 7);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.discountTv, 8);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.vipPriceIcon, 9);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.viewProductDetails, 10);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.klarnaMessaging, 11);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.priceDivider, 12);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.cl_color_sku, 13);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.colorIv, 14);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.colorTv, 15);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.colorList, 16);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.colorDetails, 17);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.cl_size_sku, 18);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.sizeIv, 19);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.size_guid_tv, 20);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.size_back, 21);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.sizeList, 22);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.detail_size1, 23);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.limitTips, 24);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.bottomLayout, 25);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.collection_iv, 26);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.addCartLayout, 27);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.addCartTv, 28);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.addCartTips, 29);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.addWishTips, 30);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.closeButton, 31);
        sViewsWithIds.put(com.taltevan.lovelywholesale.R.id.frameContainer, 32);
    }

    public ViewQuickPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must equal the 33 used for sIncludes, because every slot index in the tables
        // has to fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewQuickPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the afterpay binding, with id 0. The casts
        // follow the superclass parameter order; for example, the first argument, addCartLayout,
        // is slot 27, which the table assigned to R.id.addCartLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        // Registers the child so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.afterpayMessaingLayout);
        // These are the two views found by tag, so their tags are cleared once mapping is done.
        this.clPrice.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is set separately, by the child through
                // onChangeAfterpayMessaingLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings run again on the next pass.
        afterpayMessaingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pass pending only in the child still makes this
        // return true.
        if (afterpayMessaingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Ties the nested binding's observation to the same owner as this one.
        afterpayMessaingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only case 0 exists because only one local field was declared.
        switch (localFieldId) {
            case 0 :
                return onChangeAfterpayMessaingLayout((com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterpayMessaingLayout(com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding afterpayMessaingLayout, int fieldId) {
        // Example: flags are 0x2 after construction; a whole-binding change in the child makes
        // them 0x3 and returns true, while a specific field id leaves them unchanged and returns
        // false.
        if (fieldId == com.taltevan.lovelywholesale.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so changes raised during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings, which are the only work this pass does.
        executeBindingsOn(afterpayMessaingLayout);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): afterpayMessaingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
