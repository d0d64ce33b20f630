/*
 * Inflates or binds the fragment_ticket layout and exposes three of its views as final fields: a
 * Button, a RecyclerView and the app's SmartLayout. A subclass sets them once through the
 * protected constructor. Callers get an instance from inflate, which builds a new view tree, or
 * from bind, which wraps one already inflated from this layout. The shorter overloads supply
 * DataBindingUtil's default component, which may be null.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.SmartLayout;

public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three view
   * arguments have different types, and each is stored as given.
   */
  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, RecyclerView recyclerView, SmartLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params, if it is not null.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_ticket.
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
