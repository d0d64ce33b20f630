/*
 * Concrete reviewed-list binding with no variables of its own. Its work is forwarded to the
 * included empty-state binding: invalidation, the pending-bindings check, the lifecycle owner and
 * executeBindings all reach includeEmptyView. It watches one slot, the included binding in slot 0,
 * and sets bit 0x1 when that binding reports a change, while bit 0x2 stands for a full
 * invalidation.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltevan.lovelywholesale.R;

public class FragmentReviewedListBindingImpl extends FragmentReviewedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, slot 0, holds one include: review_list_empty goes to slot 1 and the RecyclerView,
    // found by id, to slot 2. That gives the 3-slot array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"review_list_empty"},
        new int[] {1},
        new int[] {R.layout.review_list_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentReviewedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentReviewedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes includeEmptyView a child of this binding, so it is rebound through this binding rather
    // than on its own schedule.
    setContainedBinding(this.includeEmptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidation is passed to the included binding as well, so both are rebound on the next
    // pass.
    includeEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts too, so this returns true until both bindings are
    // up to date.
    if (includeEmptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so the included binding follows the same lifecycle.
    includeEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEmptyView((com.taltevan.lovelywholesale.databinding.ReviewListEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeEmptyView(ReviewListEmptyBinding IncludeEmptyView,
      int fieldId) {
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
      // The flags are cleared without being read, because the only work here is to rebind the
      // included layout.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeEmptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeEmptyView
      flag 1 (0x2L): null
  flag mapping end*/
}
