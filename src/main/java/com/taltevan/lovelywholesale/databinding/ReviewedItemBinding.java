/*
 * Exposes the fifteen views of the reviewed_item layout as non-null final fields, and creates
 * bindings by inflating that layout or by binding a view that is already inflated. Besides plain
 * text and image views, the fields include a RatingBar, a Material ChipGroup, a RecyclerView, a
 * ConstraintLayout and a constraint Layer helper. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those call the ViewDataBinding
 * helpers with R.layout.reviewed_item. A concrete subclass supplies every field through the
 * protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.taltevan.lovelywholesale.R;

public abstract class ReviewedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView customerServiceName;

  @NonNull
  public final TextView date;

  /**
   * A RecyclerView; no adapter is set here, so the caller must attach one for items to appear.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView productAttrs;

  /**
   * A ConstraintLayout helper rather than a container; it acts on the views it references inside
   * the same ConstraintLayout.
   */
  @NonNull
  public final Layer productDetailLayer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A Material ChipGroup; this binding adds no chips, so any chips come from the layout or from
   * the caller.
   */
  @NonNull
  public final ChipGroup ratingLabelGroup;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final ConstraintLayout replyGroup;

  @NonNull
  public final ImageView verifiedIcon;

  /**
   * Fifteen views in alphabetical order of the field names. Eight are TextViews and two are
   * ImageViews, so a subclass that passes same-typed views in the wrong order compiles but wires
   * the wrong fields.
   */
  protected ReviewedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView customerServiceName, TextView date, RecyclerView imageList,
      TextView nickname, TextView points, TextView productAttrs, Layer productDetailLayer,
      ImageView productImage, TextView productName, RatingBar ratingBar, ChipGroup ratingLabelGroup,
      TextView replyContent, ConstraintLayout replyGroup, ImageView verifiedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.customerServiceName = customerServiceName;
    this.date = date;
    this.imageList = imageList;
    this.nickname = nickname;
    this.points = points;
    this.productAttrs = productAttrs;
    this.productDetailLayer = productDetailLayer;
    this.productImage = productImage;
    this.productName = productName;
    this.ratingBar = ratingBar;
    this.ratingLabelGroup = ratingLabelGroup;
    this.replyContent = replyContent;
    this.replyGroup = replyGroup;
    this.verifiedIcon = verifiedIcon;
  }

  @NonNull
  public static ReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root; when it is false, root
    // only lends layout parameters.
    return ViewDataBinding.<ReviewedItemBinding>inflateInternal(inflater, R.layout.reviewed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ReviewedItemBinding>inflateInternal(inflater, R.layout.reviewed_item, null, false, component);
  }

  @NonNull
  public static ReviewedItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewedItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of a reviewed_item layout; the generic result for that layout id is
    // cast to this type.
    return (ReviewedItemBinding)bind(component, view, R.layout.reviewed_item);
  }
}
