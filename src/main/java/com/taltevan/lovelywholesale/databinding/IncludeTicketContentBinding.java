/*
 * Declares the binding type for the include_ticket_content layout, exposing a TextInputEditText,
 * the TextInputLayout around it and a RecyclerView as final fields. The protected constructor
 * receives those three views from the subclass for this layout and only stores them. The static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component. They
 * forward to the overloads that hand R.layout.include_ticket_content to ViewDataBinding.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;

public abstract class IncludeTicketContentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editDetail;

  @NonNull
  public final TextInputLayout inputLayoutQuestionDetail;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is editDetail, inputLayoutQuestionDetail, recyclerView, which differs from
   * their slot order in the subclass, so positions must be matched with care.
   */
  protected IncludeTicketContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editDetail,
      TextInputLayout inputLayoutQuestionDetail,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDetail = editDetail;
    this.inputLayoutQuestionDetail = inputLayoutQuestionDetail;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeTicketContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflater give the root layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTicketContentBinding>inflateInternal(inflater, R.layout.include_ticket_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeTicketContentBinding>inflateInternal(inflater, R.layout.include_ticket_content, null, false, component);
  }

  public static IncludeTicketContentBinding bind(@NonNull View view) {
    // Returns the binding for an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTicketContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTicketContentBinding)bind(component, view, R.layout.include_ticket_content);
  }
}
