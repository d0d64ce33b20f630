package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarCl;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView goChooseIv;

  @NonNull
  public final QMUIGroupListView groupListView;

  /**
   * ActivityUserInfoBindingImpl fills this from slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rootSub;

  /**
   * Keeps each passed view in a final field; ActivityUserInfoBindingImpl passes 0 for the local
   * field count because nothing here is observed.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarCl, ImageView avatarIv, ImageView goChooseIv,
      QMUIGroupListView groupListView, ConstraintLayout rootSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCl = avatarCl;
    this.avatarIv = avatarIv;
    this.goChooseIv = goChooseIv;
    this.groupListView = groupListView;
    this.rootSub = rootSub;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it when attachToRoot is true.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attachment.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view with this layout id and casts it.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
