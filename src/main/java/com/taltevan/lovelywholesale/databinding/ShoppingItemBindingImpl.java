/*
 * Concrete binding for shopping_item that finds the layout's views by id and hands them to
 * ShoppingItemBinding. The static table maps each id to a slot, mapBindings walks the root and
 * fills a 29-slot array, and the private constructor casts each slot to the parent's field type.
 * No data is bound, so the rebind cycle only sets, clears and tests a dirty flag, guarded by a
 * lock on this.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.taltevan.lovelywholesale.R;

public class ShoppingItemBindingImpl extends ShoppingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so no slots go to nested bindings.
        sIncludes = null;
        // Slot 0 is the root and the 28 ids below take slots 1 to 28, hence 29 slots; indices are
        // specific to this layout, e.g. itemCountInput is 23 here but 20 in
        // ShoppingItem2BindingImpl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityTitleLayout, 1);
        sViewsWithIds.put(R.id.activityIcon, 2);
        sViewsWithIds.put(R.id.activityTitle, 3);
        sViewsWithIds.put(R.id.titleDiscountAmount, 4);
        sViewsWithIds.put(R.id.rightIcon, 5);
        sViewsWithIds.put(R.id.activitySubTitle, 6);
        sViewsWithIds.put(R.id.swipeMenuLayout, 7);
        sViewsWithIds.put(R.id.rootMotionLayout, 8);
        sViewsWithIds.put(R.id.itemCheckBox, 9);
        sViewsWithIds.put(R.id.productImage, 10);
        sViewsWithIds.put(R.id.discountTextView, 11);
        sViewsWithIds.put(R.id.productName, 12);
        sViewsWithIds.put(R.id.productAttrs, 13);
        sViewsWithIds.put(R.id.centerLayout, 14);
        sViewsWithIds.put(R.id.flashSaleLayer, 15);
        sViewsWithIds.put(R.id.flashSaleIcon, 16);
        sViewsWithIds.put(R.id.flashSaleCountDown, 17);
        sViewsWithIds.put(R.id.storageTextView, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.labelList, 20);
        sViewsWithIds.put(R.id.productPrice, 21);
        sViewsWithIds.put(R.id.productMarketPrice, 22);
        sViewsWithIds.put(R.id.itemCountInput, 23);
        sViewsWithIds.put(R.id.minusIcon, 24);
        sViewsWithIds.put(R.id.plusIcon, 25);
        sViewsWithIds.put(R.id.buttonGroup, 26);
        sViewsWithIds.put(R.id.wishButton, 27);
        sViewsWithIds.put(R.id.deletButton, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShoppingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ShoppingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; each cast reads the slot from the table, e.g.
        // rightIcon maps to 5, so bindings[5] becomes the 23rd view argument, matching rightIcon's
        // place in the parent constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (Barrier) bindings[19]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[14]
            , (Button) bindings[28]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[16]
            , (Layer) bindings[15]
            , (AppCompatCheckBox) bindings[9]
            , (EditText) bindings[23]
            , (RecyclerView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[18]
            , (SwipeMenuLayout) bindings[7]
            , (TextView) bindings[4]
            , (Button) bindings[27]
            );
        // The root ConstraintLayout is slot 0, outside the id table.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
            // Holds no variables, so it stores nothing and reports every id as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
