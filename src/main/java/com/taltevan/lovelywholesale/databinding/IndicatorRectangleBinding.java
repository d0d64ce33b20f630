/*
 * Declares the binding type for the indicator_rectangle layout, exposing one plain View as the
 * final field rectangle, plus static factories to inflate or bind it. Overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that pass
 * R.layout.indicator_rectangle to ViewDataBinding. The subclass for that layout supplies the
 * rectangle view through the protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class IndicatorRectangleBinding extends ViewDataBinding {
  @NonNull
  public final View rectangle;

  protected IndicatorRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rectangle = rectangle;
  }

  @NonNull
  public static IndicatorRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndicatorRectangleBinding>inflateInternal(inflater, R.layout.indicator_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static IndicatorRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IndicatorRectangleBinding>inflateInternal(inflater, R.layout.indicator_rectangle, null, false, component);
  }

  public static IndicatorRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from indicator_rectangle.
    return (IndicatorRectangleBinding)bind(component, view, R.layout.indicator_rectangle);
  }
}
