/*
 * Concrete binding for shopping_item_2 that locates the layout's views by id and feeds them to
 * ShoppingItem2Binding. A static table maps ids to slots, mapBindings fills an array by walking
 * the root, and the private constructor casts each slot to its field type. Nothing is bound to
 * data, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one
 * dirty flag under a lock on this.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.taltevan.lovelywholesale.R;

public class ShoppingItem2BindingImpl extends ShoppingItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings reserves no slots for nested bindings.
        sIncludes = null;
        // Slot 0 is the root and the 21 ids below take slots 1 to 21, which is why mapBindings is
        // asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityTitleLayout, 1);
        sViewsWithIds.put(R.id.activityIcon, 2);
        sViewsWithIds.put(R.id.activityTitle, 3);
        sViewsWithIds.put(R.id.titleDiscountAmount, 4);
        sViewsWithIds.put(R.id.activitySubTitle, 5);
        sViewsWithIds.put(R.id.swipeMenuLayout, 6);
        sViewsWithIds.put(R.id.itemCheckBox, 7);
        sViewsWithIds.put(R.id.discountTextView, 8);
        sViewsWithIds.put(R.id.productImage, 9);
        sViewsWithIds.put(R.id.productName, 10);
        sViewsWithIds.put(R.id.productAttrs, 11);
        sViewsWithIds.put(R.id.flashSaleLayer, 12);
        sViewsWithIds.put(R.id.flashSaleIcon, 13);
        sViewsWithIds.put(R.id.flashSaleCountDown, 14);
        sViewsWithIds.put(R.id.storageTextView, 15);
        sViewsWithIds.put(R.id.labelList, 16);
        sViewsWithIds.put(R.id.productPrice, 17);
        sViewsWithIds.put(R.id.productMarketPrice, 18);
        sViewsWithIds.put(R.id.minusIcon, 19);
        sViewsWithIds.put(R.id.itemCountInput, 20);
        sViewsWithIds.put(R.id.plusIcon, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShoppingItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShoppingItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; each cast reads the slot set in the table, e.g.
        // activityIcon maps to 2, so bindings[2] becomes the first view argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (AppCompatCheckBox) bindings[7]
            , (EditText) bindings[20]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (TextView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (SwipeMenuLayout) bindings[6]
            , (TextView) bindings[4]
            );
        // The root LinearLayout sits at slot 0 and has no entry in the id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that same view finds it.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind so executeBindings runs after construction.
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
