/*
 * Gives typed access to the views of the activity_edit_review layout: a text input with its input
 * layout, an image, two rating bars, a RecyclerView and three text views. Callers get an instance
 * from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so each path reaches a component-taking method.
 * ActivityEditReviewBindingImpl is the subclass that finds the views and fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityEditReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayoutContentDetail;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarShipping;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textView7;

  /**
   * Receives the nine views in a fixed order, and a subclass must follow the parameter order: the
   * two rating bars share a type, as do the three text views, so swapped arguments would still
   * compile yet fill the wrong fields.
   */
  protected ActivityEditReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editContent, ImageView imageView, TextInputLayout inputLayoutContentDetail,
      RatingBar ratingBar, RatingBar ratingBarShipping, RecyclerView recyclerView,
      TextView textName, TextView textSize, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.imageView = imageView;
    this.inputLayoutContentDetail = inputLayoutContentDetail;
    this.ratingBar = ratingBar;
    this.ratingBarShipping = ratingBarShipping;
    this.recyclerView = recyclerView;
    this.textName = textName;
    this.textSize = textSize;
    this.textView7 = textView7;
  }

  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditReviewBinding>inflateInternal(inflater, R.layout.activity_edit_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityEditReviewBinding>inflateInternal(inflater, R.layout.activity_edit_review, null, false, component);
  }

  public static ActivityEditReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the cast relies on that id
    // matching this class.
    return (ActivityEditReviewBinding)bind(component, view, R.layout.activity_edit_review);
  }
}
