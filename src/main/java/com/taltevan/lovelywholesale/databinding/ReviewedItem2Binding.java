/*
 * Exposes the nine views of the reviewed_item_2 layout as non-null final fields and creates
 * bindings either by inflating that layout or by binding a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call the ViewDataBinding helpers with R.layout.reviewed_item_2. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ReviewedItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView customerServiceName;

  @NonNull
  public final TextView date;

  /**
   * A RecyclerView; this binding sets no adapter on it, so its items come from whatever the caller
   * attaches.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView productAttrs;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final ConstraintLayout replyGroup;

  /**
   * Parameters are in alphabetical order of the field names. Six of the nine share the TextView
   * type, so a subclass that passes two of them in swapped order still compiles but wires the
   * wrong views.
   */
  protected ReviewedItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView customerServiceName, TextView date, RecyclerView imageList,
      TextView nickname, TextView productAttrs, RatingBar ratingBar, TextView replyContent,
      ConstraintLayout replyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.customerServiceName = customerServiceName;
    this.date = date;
    this.imageList = imageList;
    this.nickname = nickname;
    this.productAttrs = productAttrs;
    this.ratingBar = ratingBar;
    this.replyContent = replyContent;
    this.replyGroup = replyGroup;
  }

  @NonNull
  public static ReviewedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case no parent layout parameters apply.
    return ViewDataBinding.<ReviewedItem2Binding>inflateInternal(inflater, R.layout.reviewed_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewedItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ReviewedItem2Binding>inflateInternal(inflater, R.layout.reviewed_item_2, null, false, component);
  }

  @NonNull
  public static ReviewedItem2Binding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItem2Binding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of a reviewed_item_2 layout; the generic binding returned for that
    // layout id is cast to this type.
    return (ReviewedItem2Binding)bind(component, view, R.layout.reviewed_item_2);
  }
}
