/*
 * Declares the view fields of the ask-question layout, which are a text input, an image and three
 * text labels, plus the static ways to get a binding for it. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads inflate R.layout.activity_ask_question through inflateInternal. bind does the same for
 * a view that is already inflated and casts the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityAskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSize;

  /**
   * Subclasses pass the views already located in the layout; _localFieldCount tells the superclass
   * how many observable fields to track.
   */
  protected ActivityAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      ImageView imageView,
      TextView textName,
      TextView textPrice,
      TextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.imageView = imageView;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textSize = textSize;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskQuestionBinding>inflateInternal(inflater, R.layout.activity_ask_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the inflated views come back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityAskQuestionBinding>inflateInternal(inflater, R.layout.activity_ask_question, null, false, component);
  }

  public static ActivityAskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for the view, using the
    // activity_ask_question layout id.
    return (ActivityAskQuestionBinding)bind(component, view, R.layout.activity_ask_question);
  }
}
