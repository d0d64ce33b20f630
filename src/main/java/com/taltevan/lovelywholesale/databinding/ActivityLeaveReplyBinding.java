/*
 * Gives typed access to the views of the activity_leave_reply layout: a submit button, a
 * LinearLayout, a text input, a RecyclerView and a text view. inflate builds the layout through
 * ViewDataBinding.inflateInternal and returns its binding, while bind wraps a view already
 * inflated from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so each path ends in a component-taking method. A
 * subclass finds the views and passes them to the constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityLeaveReplyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final LinearLayout clProDescription;

  @NonNull
  public final TextInputEditText editDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPhotoNumber;

  /**
   * Keeps the five views a subclass has located, in parameter order; _localFieldCount is forwarded
   * to ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected ActivityLeaveReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, LinearLayout clProDescription, TextInputEditText editDetail,
      RecyclerView recyclerView, TextView textPhotoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.clProDescription = clProDescription;
    this.editDetail = editDetail;
    this.recyclerView = recyclerView;
    this.textPhotoNumber = textPhotoNumber;
  }

  @NonNull
  public static ActivityLeaveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveReplyBinding>inflateInternal(inflater, R.layout.activity_leave_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<ActivityLeaveReplyBinding>inflateInternal(inflater, R.layout.activity_leave_reply, null, false, component);
  }

  public static ActivityLeaveReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLeaveReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create for the view; the cast assumes it is this class.
    return (ActivityLeaveReplyBinding)bind(component, view, R.layout.activity_leave_reply);
  }
}
