/*
 * Concrete binding for activity_edit_review, a layout with no variables or observed fields. The
 * constructor gathers the layout's views into a ten-slot array with mapBindings, hands slots 1 to
 * 9 to the parent as typed views and keeps slot 0, the NestedScrollView root, for itself. With
 * nothing to bind, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ActivityEditReviewBindingImpl extends ActivityEditReviewBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns; slot 0, the root, needs no
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.text_name, 2);
    sViewsWithIds.put(R.id.text_size, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.input_layout_content_detail, 5);
    sViewsWithIds.put(R.id.edit_content, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.textView7, 8);
    sViewsWithIds.put(R.id.ratingBar_shipping, 9);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // all bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEditReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root plus the nine views keyed below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityEditReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.RatingBar) bindings[4]
        , (android.widget.RatingBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root so a later bind on it can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough here, since no variable or field can change.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, as the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
