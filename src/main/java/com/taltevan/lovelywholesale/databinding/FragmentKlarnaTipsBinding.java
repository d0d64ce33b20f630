/*
 * Gives typed access to a tips layout holding two text views, one for a switch action and one for
 * tip text. The inflate overloads create the tree from the fragment_klarna_tips layout. The bind
 * overloads attach a binding to a tree that already exists. Overloads without a component pass the
 * default one to the library.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentKlarnaTipsBinding extends ViewDataBinding {
  /**
   * The view with id switchButton, a TextView used as the switch action.
   */
  @NonNull
  public final TextView switchButton;

  /**
   * The view holding the tip text.
   */
  @NonNull
  public final TextView tips1;

  /**
   * Stores the two views found in the inflated tree, along with the root and local field count.
   */
  protected FragmentKlarnaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView switchButton, TextView tips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tips1 = tips1;
  }

  /**
   * Delegates with the default component. Passing attachToRoot as true adds the inflated tree to
   * root.
   */
  @NonNull
  public static FragmentKlarnaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlarnaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tips layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentKlarnaTipsBinding>inflateInternal(inflater, R.layout.fragment_klarna_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKlarnaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentKlarnaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentKlarnaTipsBinding>inflateInternal(inflater, R.layout.fragment_klarna_tips, null, false, component);
  }

  /**
   * Binds an already-inflated tips tree using the default component.
   */
  public static FragmentKlarnaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentKlarnaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from the tips layout, cast to this type.
    return (FragmentKlarnaTipsBinding)bind(component, view, R.layout.fragment_klarna_tips);
  }
}
