/*
 * Concrete binding for fragment_vip_desc that maps the inflated tree into an array of ten slots
 * and passes those slots to the parent constructor. Static tables say where each view sits: slot 0
 * is the root FrameLayout, slot 1 a ConstraintLayout holding the included item_level_desc_title at
 * slot 2, and slots 3 to 9 are views found by id. The class keeps one dirty-flag word, guarded by
 * this object's lock, and forwards invalidation, lifecycle owner and pending-binding checks to the
 * included binding. executeBindings only clears the flags and runs the included binding's
 * bindings.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentVipDescBindingImpl extends FragmentVipDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 10 is the total slot count, which must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include lives inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_level_desc_title"},
            new int[] {2},
            new int[] {R.layout.item_level_desc_title});
        // Maps each view id to its slot index so mapBindings can place the view in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLeftIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.titleRightIcon, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.descText, 7);
        sViewsWithIds.put(R.id.levelList, 8);
        sViewsWithIds.put(R.id.bottomText, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVipDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[] that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVipDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which onFieldChange routes to
        // includeListTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.taltevan.lovelywholesale.databinding.ItemLevelDescTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Makes this binding the container of the included one, so the included binding's rebinds
        // go through this outer binding.
        setContainedBinding(this.includeListTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in root's tag so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value of all ones with 0x2; for example, a later change on
                // the include makes it 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding must be invalidated too, since this class does not rebind its
        // views.
        includeListTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding is dirty, even with local flags at
        // 0.
        if (includeListTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        includeListTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeListTitle((com.taltevan.lovelywholesale.databinding.ItemLevelDescTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeListTitle(com.taltevan.lovelywholesale.databinding.ItemLevelDescTitleBinding IncludeListTitle, int fieldId) {
        // Only fieldId 0 counts as a change; it ORs in bit 0x1 and returns true, and other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so a change that arrives during
            // the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(includeListTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
