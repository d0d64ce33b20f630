/*
 * Concrete binding for the layout behind ActivityLoginBinding, which has no variables or observed
 * fields. The constructor collects nine views with mapBindings and hands all of them to the
 * parent, including slot 0, the NestedScrollView root, which the parent stores as rootLayout, so
 * this class keeps no view field of its own. executeBindings only clears the dirty flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDes, 1);
    sViewsWithIds.put(R.id.slidingTab, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.facebookLogin, 4);
    sViewsWithIds.put(R.id.googleLogin, 5);
    sViewsWithIds.put(R.id.ppLogin, 6);
    sViewsWithIds.put(R.id.otherLoginChannelTips, 7);
    sViewsWithIds.put(R.id.promptRegister, 8);
  }
  // all bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight views keyed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, since nothing in the layout is bound to data.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.taltevan.lovelywholesale.newversion.widget.NestedViewPager2) bindings[3]
        );
    // rootLayout is the view from slot 0, set by the parent constructor.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending pass; hasPendingBindings reports it until executeBindings
        // clears it.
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
    // Returns true for every id without keeping the value.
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
