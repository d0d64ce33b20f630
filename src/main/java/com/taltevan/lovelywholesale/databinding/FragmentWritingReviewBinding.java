/*
 * Gives typed access to the views of the fragment_writing_review layout: product picture, name and
 * attributes, two rating bars, three chip groups, the review text box, a photo view, a share check
 * box and shipping status views. Callers get an instance through the static inflate or bind
 * overloads. Each overload resolves R.layout.fragment_writing_review and returns the concrete
 * binding for it. The fields are then read directly to fill the screen or collect the user's
 * input. No variable setters are declared here, so all content has to be pushed into the views by
 * calling code.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.gallery.TakePhotoView;

public abstract class FragmentWritingReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final View galleryDivider;

  @NonNull
  public final TakePhotoView galleryView;

  /**
   * Typed only as View, so reaching anything inside it takes a cast or a child lookup by the
   * caller.
   */
  @NonNull
  public final View includeSize;

  /**
   * A ConstraintLayout Layer applies transforms and a background to the views it references as one
   * unit, rather than to each of them separately.
   */
  @NonNull
  public final Layer inputLayer;

  @NonNull
  public final TextView maxLengthTips;

  @NonNull
  public final TextView productAttrs;

  @NonNull
  public final ChipGroup productChipGroup;

  @NonNull
  public final TextView productChipTitle;

  @NonNull
  public final ImageView productImage;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references. A visibility set
   * directly on one of those views can therefore be overridden by the group.
   */
  @NonNull
  public final Group productLabelGroup;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final TextView ratingShippingTitle;

  @NonNull
  public final EditText reviewInput;

  @NonNull
  public final AppCompatCheckBox shareCheckBox;

  @NonNull
  public final TextView shareSize;

  @NonNull
  public final TextView shareSizeTips;

  @NonNull
  public final ChipGroup shippingChipGroup;

  @NonNull
  public final RatingBar shippingRatingBar;

  @NonNull
  public final TextView shippingStatus;

  /**
   * Works like productLabelGroup: hiding this group hides all of the shipping status views it
   * references together.
   */
  @NonNull
  public final Group shippingStatusGroup;

  @NonNull
  public final ChipGroup sizeChipGroup;

  @NonNull
  public final TextView sizeChipTitle;

  @NonNull
  public final TextView takePhotosTips;

  @NonNull
  public final TextView tips1;

  /**
   * The 26 views arrive already located and cast by the subclass, and are stored as-is. The
   * parameter order must match the order in which the subclass passes its casts, because views of
   * the same type (TextView, ChipGroup, RatingBar) could be swapped without a compile error.
   */
  protected FragmentWritingReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView confirmIcon, View galleryDivider, TakePhotoView galleryView,
      View includeSize, Layer inputLayer, TextView maxLengthTips, TextView productAttrs,
      ChipGroup productChipGroup, TextView productChipTitle, ImageView productImage,
      Group productLabelGroup, TextView productName, RatingBar productRating,
      TextView ratingShippingTitle, EditText reviewInput, AppCompatCheckBox shareCheckBox,
      TextView shareSize, TextView shareSizeTips, ChipGroup shippingChipGroup,
      RatingBar shippingRatingBar, TextView shippingStatus, Group shippingStatusGroup,
      ChipGroup sizeChipGroup, TextView sizeChipTitle, TextView takePhotosTips, TextView tips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmIcon = confirmIcon;
    this.galleryDivider = galleryDivider;
    this.galleryView = galleryView;
    this.includeSize = includeSize;
    this.inputLayer = inputLayer;
    this.maxLengthTips = maxLengthTips;
    this.productAttrs = productAttrs;
    this.productChipGroup = productChipGroup;
    this.productChipTitle = productChipTitle;
    this.productImage = productImage;
    this.productLabelGroup = productLabelGroup;
    this.productName = productName;
    this.productRating = productRating;
    this.ratingShippingTitle = ratingShippingTitle;
    this.reviewInput = reviewInput;
    this.shareCheckBox = shareCheckBox;
    this.shareSize = shareSize;
    this.shareSizeTips = shareSizeTips;
    this.shippingChipGroup = shippingChipGroup;
    this.shippingRatingBar = shippingRatingBar;
    this.shippingStatus = shippingStatus;
    this.shippingStatusGroup = shippingStatusGroup;
    this.sizeChipGroup = sizeChipGroup;
    this.sizeChipTitle = sizeChipTitle;
    this.takePhotosTips = takePhotosTips;
    this.tips1 = tips1;
  }

  /**
   * Uses the default binding component. With attachToRoot true the result is added to root; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingReviewBinding>inflateInternal(inflater, R.layout.fragment_writing_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentWritingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingReviewBinding>inflateInternal(inflater, R.layout.fragment_writing_review, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_writing_review; the base bind result is cast to this
   * type.
   */
  public static FragmentWritingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWritingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingReviewBinding)bind(component, view, R.layout.fragment_writing_review);
  }
}
