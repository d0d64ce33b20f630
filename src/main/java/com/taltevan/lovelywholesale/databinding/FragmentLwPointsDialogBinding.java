/*
 * Exposes the views of the fragment_lw_points_dialog layout as final public fields, and provides
 * static factories that create them. Every inflate and bind overload funnels into the data binding
 * library with that one layout id. The overloads without a component argument look up
 * DataBindingUtil's default component and pass it along, so the two paths differ only in which
 * component is used. The protected constructor is the single place the view references are
 * assigned; a concrete subclass supplies them once the library has located each view.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentLwPointsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView questionMask;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView useAll;

  @NonNull
  public final TextView warming;

  /**
   * Arguments are positional and most of them share the TextView type, so passing two of them in
   * swapped order still compiles but points each field at the other's view; callers must follow
   * exactly this parameter order.
   */
  protected FragmentLwPointsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, ImageView closeButton, Guideline guideline, EditText input,
      ImageView questionMask, TextView tips, TextView title, TextView tv1, TextView tv2,
      TextView useAll, TextView warming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.guideline = guideline;
    this.input = input;
    this.questionMask = questionMask;
    this.tips = tips;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.useAll = useAll;
    this.warming = warming;
  }

  @NonNull
  public static FragmentLwPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLwPointsDialogBinding>inflateInternal(inflater, R.layout.fragment_lw_points_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLwPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container and is returned unattached.
    return ViewDataBinding.<FragmentLwPointsDialogBinding>inflateInternal(inflater, R.layout.fragment_lw_points_dialog, null, false, component);
  }

  public static FragmentLwPointsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLwPointsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLwPointsDialogBinding)bind(component, view, R.layout.fragment_lw_points_dialog);
  }
}
