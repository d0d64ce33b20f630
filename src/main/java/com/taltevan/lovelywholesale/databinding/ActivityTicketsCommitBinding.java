package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityTicketsCommitBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextInputEditText editOrder;

  @NonNull
  public final TextInputEditText editSubject;

  /**
   * Nested binding for the included ticket-content layout, reached as an object with its own
   * fields rather than as a view.
   */
  @NonNull
  public final IncludeTicketContentBinding include;

  @NonNull
  public final TextInputLayout inputLayoutOrder;

  @NonNull
  public final TextInputLayout inputLayoutSubject;

  /**
   * An AutoCompleteTextView, so it can show a suggestion list as well as take typed text.
   */
  @NonNull
  public final AutoCompleteTextView outlinedExposedDropdown;

  @NonNull
  public final TextView textOrderTitle;

  @NonNull
  public final TextView textSubjectTitle;

  /**
   * Eight views and one nested binding arrive in a fixed order; ActivityTicketsCommitBindingImpl
   * casts each from its slot in the bindings array, so adding a view means changing both
   * constructors.
   */
  protected ActivityTicketsCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSubmit, TextInputEditText editOrder, TextInputEditText editSubject,
      IncludeTicketContentBinding include, TextInputLayout inputLayoutOrder,
      TextInputLayout inputLayoutSubject, AutoCompleteTextView outlinedExposedDropdown,
      TextView textOrderTitle, TextView textSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editOrder = editOrder;
    this.editSubject = editSubject;
    this.include = include;
    this.inputLayoutOrder = inputLayoutOrder;
    this.inputLayoutSubject = inputLayoutSubject;
    this.outlinedExposedDropdown = outlinedExposedDropdown;
    this.textOrderTitle = textOrderTitle;
    this.textSubjectTitle = textSubjectTitle;
  }

  @NonNull
  public static ActivityTicketsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the matching binding
    // subclass.
    return ViewDataBinding.<ActivityTicketsCommitBinding>inflateInternal(inflater, R.layout.activity_tickets_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTicketsCommitBinding>inflateInternal(inflater, R.layout.activity_tickets_commit, null, false, component);
  }

  public static ActivityTicketsCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketsCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under activity_tickets_commit.
    return (ActivityTicketsCommitBinding)bind(component, view, R.layout.activity_tickets_commit);
  }
}
