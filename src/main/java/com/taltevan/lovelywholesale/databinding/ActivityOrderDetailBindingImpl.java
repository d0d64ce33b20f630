/*
 * Binds the order-detail layout, whose inner container holds six included sub-layouts and ten
 * views with ids. The static tables tell mapBindings which array slot each included layout and
 * each id'd view goes into, and the constructor hands those typed slots to the superclass fields.
 * Each included binding is registered as a contained child, and a six-bit dirty mask records which
 * child reported a whole-object change. The class has no variables of its own, so executeBindings
 * only clears the mask and then runs each child's pending bindings in a fixed order.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count passed to mapBindings. setIncludes(1, ...) declares
        // that the six layouts sit inside the view in slot 1, and each one lands in the paired
        // slot, so order_item_head fills bindings[2] and order_item_information fills
        // bindings[13].
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"order_item_head", "activity_order_ship_title", "order_item_address", "order_item_product", "order_item_summary", "order_item_information"},
            new int[] {2, 6, 10, 11, 12, 13},
            new int[] {R.layout.order_item_head, R.layout.activity_order_ship_title, R.layout.order_item_address, R.layout.order_item_product, R.layout.order_item_summary, R.layout.order_item_information});
        // Maps view ids to slots. Slots 0 and 1 are absent because the root and inner
        // LinearLayouts have no ids, and the six include slots are already listed in sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelTimeLayout, 3);
        sViewsWithIds.put(R.id.countDownRecyclerView, 4);
        sViewsWithIds.put(R.id.confirmReceiptTips, 5);
        sViewsWithIds.put(R.id.llShips, 7);
        sViewsWithIds.put(R.id.addressCl, 8);
        sViewsWithIds.put(R.id.addressContent, 9);
        sViewsWithIds.put(R.id.llNotPay, 14);
        sViewsWithIds.put(R.id.returnButton, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
        sViewsWithIds.put(R.id.payNowBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array from the two tables.
        // This array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one observed slot per included binding, matching
        // localFieldId 0 to 5 in onFieldChange. The casts follow the superclass parameter order
        // rather than slot order, so addressCl from slot 8 comes first.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.taltevan.lovelywholesale.databinding.OrderItemAddressBinding) bindings[10]
            , (com.taltevan.lovelywholesale.databinding.OrderItemInformationBinding) bindings[13]
            , (com.taltevan.lovelywholesale.databinding.OrderItemHeadBinding) bindings[2]
            , (com.taltevan.lovelywholesale.databinding.OrderItemProductBinding) bindings[11]
            , (com.taltevan.lovelywholesale.databinding.OrderItemSummaryBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.taltevan.lovelywholesale.databinding.ActivityOrderShipTitleBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Registers each included binding with this one as its container, so that
        // executeBindingsOn can drive them from executeBindings below.
        setContainedBinding(this.includeAddress);
        setContainedBinding(this.includeInformation);
        setContainedBinding(this.includeOrderHead);
        setContainedBinding(this.includeProduct);
        setContainedBinding(this.includeSummary);
        setContainedBinding(this.llShipTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two untagged layouts get their tags cleared once they have been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls methods on the
        // included bindings and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is flag 6, the entry that stands for no particular child. The children are not
            // marked in this mask but are invalidated directly below.
            mDirtyFlags = 0x40L;
        }
        includeOrderHead.invalidateAll();
        llShipTitle.invalidateAll();
        includeAddress.invalidateAll();
        includeProduct.invalidateAll();
        includeSummary.invalidateAll();
        includeInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if its own mask is non-zero or if any child does. The
        // children are checked in the same order that executeBindings runs them.
        if (includeOrderHead.hasPendingBindings()) {
            return true;
        }
        if (llShipTitle.hasPendingBindings()) {
            return true;
        }
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        if (includeProduct.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        if (includeInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so no value is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, including null, to each of the six included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        includeOrderHead.setLifecycleOwner(lifecycleOwner);
        llShipTitle.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
        includeProduct.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
        includeInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child: 0 is the head, 1 the ship title, 2 the address, 3
        // the product, 4 the summary and 5 the information. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrderHead((com.taltevan.lovelywholesale.databinding.OrderItemHeadBinding) object, fieldId);
            case 1 :
                return onChangeLlShipTitle((com.taltevan.lovelywholesale.databinding.ActivityOrderShipTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAddress((com.taltevan.lovelywholesale.databinding.OrderItemAddressBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProduct((com.taltevan.lovelywholesale.databinding.OrderItemProductBinding) object, fieldId);
            case 4 :
                return onChangeIncludeSummary((com.taltevan.lovelywholesale.databinding.OrderItemSummaryBinding) object, fieldId);
            case 5 :
                return onChangeIncludeInformation((com.taltevan.lovelywholesale.databinding.OrderItemInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrderHead(com.taltevan.lovelywholesale.databinding.OrderItemHeadBinding IncludeOrderHead, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 and returns true, while any
        // other field id returns false. The handlers below follow the same pattern with bits 0x2
        // to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlShipTitle(com.taltevan.lovelywholesale.databinding.ActivityOrderShipTitleBinding LlShipTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.taltevan.lovelywholesale.databinding.OrderItemAddressBinding IncludeAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProduct(com.taltevan.lovelywholesale.databinding.OrderItemProductBinding IncludeProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSummary(com.taltevan.lovelywholesale.databinding.OrderItemSummaryBinding IncludeSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInformation(com.taltevan.lovelywholesale.databinding.OrderItemInformationBinding IncludeInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change that arrives
        // during execution sets its bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated. Each child runs its pending bindings in the
        // same order as they were invalidated.
        executeBindingsOn(includeOrderHead);
        executeBindingsOn(llShipTitle);
        executeBindingsOn(includeAddress);
        executeBindingsOn(includeProduct);
        executeBindingsOn(includeSummary);
        executeBindingsOn(includeInformation);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOrderHead
        flag 1 (0x2L): llShipTitle
        flag 2 (0x4L): includeAddress
        flag 3 (0x8L): includeProduct
        flag 4 (0x10L): includeSummary
        flag 5 (0x20L): includeInformation
        flag 6 (0x40L): null
    flag mapping end*/
}
