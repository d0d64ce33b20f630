/*
 * Implements the editable-list binding by mapping views out of the inflated tree by index, and it
 * forwards every lifecycle and rebinding step to the included empty-view binding. A long
 * dirty-flag field records pending work under a lock on this object: invalidateAll sets bit 0x2, a
 * change reported by the included binding sets bit 0x1, and executeBindings clears the flags and
 * runs the included binding's pending bindings. The layout declares no variables of its own, so no
 * values are bound here directly.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public class FragmentEditableListBindingImpl extends FragmentEditableListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: index 0 is the root and index 1 the included layout_order_empty
        // binding, and the remaining indices come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_empty"},
            new int[] {1},
            new int[] {R.layout.layout_order_empty});
        // Maps each view id to its slot, giving tipsTextView 2, list 3, select_cl 4,
        // iv_select_total 5, select_count_tv 6 and delete_btn 7; the private constructor reads the
        // bindings array using these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsTextView, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.select_cl, 4);
        sViewsWithIds.put(R.id.iv_select_total, 5);
        sViewsWithIds.put(R.id.select_count_tv, 6);
        sViewsWithIds.put(R.id.delete_btn, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and fills an eight-element array according to
     * sIncludes and sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentEditableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, used for observing the included binding as field id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LayoutOrderEmptyBinding) bindings[1]
            , (CheckBox) bindings[5]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared and the root tag set so the view
        // is not mistaken for an unbound tree later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a contained binding, so its changes reach
        // onFieldChange with local field id 0.
        setContainedBinding(this.includeEmptyView);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, which has already run by
        // this point; invalidateAll narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes from racing with executeBindings, which clears the same
        // field.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its views are refreshed on the same rebind.
        includeEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set, for example 0x2 after invalidateAll, before
            // asking the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for every id, so nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner so that its observers follow the same
        // lifecycle.
        includeEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed here; any other id yields false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyView((LayoutOrderEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyView(LayoutOrderEmptyBinding IncludeEmptyView, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 without clearing other bits; starting from 0x2 the flags
                    // become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before delegating, so a change flagged while the included binding
            // runs leaves a set bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs only the nested binding's pending bindings; this binding itself has no expressions
        // to evaluate.
        executeBindingsOn(includeEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
