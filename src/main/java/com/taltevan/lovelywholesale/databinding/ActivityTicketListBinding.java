package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager;

public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedViewPager viewPager;

  /**
   * Only the tab layout and the pager are kept; nothing here links the tabs to the pager's pages,
   * so the caller must pair them.
   */
  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NestedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the inflation path in ViewDataBinding.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout without a parent and leaves attachment to the caller.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  public static ActivityTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given root view, cast to this type.
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
