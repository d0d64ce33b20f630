/*
 * Gives typed access to the bag layout's single fragment container and provides static entry
 * points. These either inflate R.layout.activity_bag or bind a view that is already inflated. The
 * short overloads substitute DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityBagBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * fragmentContainer is the view a subclass has located in the layout; _localFieldCount is passed
   * on so the superclass can track observable fields.
   */
  protected ActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBagBinding>inflateInternal(inflater, R.layout.activity_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityBagBinding>inflateInternal(inflater, R.layout.activity_bag, null, false, component);
  }

  public static ActivityBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the superclass which layout the view
    // came from.
    return (ActivityBagBinding)bind(component, view, R.layout.activity_bag);
  }
}
