/*
 * Exposes the views of activity_my_tickets as public final fields and provides typed inflate and
 * bind entry points for that layout. The fields cover two ImageViews, a bottom LinearLayout, seven
 * TextViews and one included layout held as a PublicRecyclerRefreshBinding rather than a view. A
 * subclass supplies all of them through the protected constructor. The static overloads without a
 * component use DataBindingUtil's default component and forward to the variant that passes
 * R.layout.activity_my_tickets to inflateInternal or to the base class bind.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCopy;

  /**
   * Binding of the included layout; the views inside that layout are reached through its own
   * fields.
   */
  @NonNull
  public final PublicRecyclerRefreshBinding include;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textTicketId;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeDesc;

  protected ActivityMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      ImageView imgCopy,
      PublicRecyclerRefreshBinding include,
      LinearLayout llBottom,
      TextView textClose,
      TextView textCreateTime,
      TextView textOrderId,
      TextView textReply,
      TextView textTicketId,
      TextView textType,
      TextView textTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgCopy = imgCopy;
    this.include = include;
    this.llBottom = llBottom;
    this.textClose = textClose;
    this.textCreateTime = textCreateTime;
    this.textOrderId = textOrderId;
    this.textReply = textReply;
    this.textTicketId = textTicketId;
    this.textType = textType;
    this.textTypeDesc = textTypeDesc;
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTicketsBinding>inflateInternal(inflater, R.layout.activity_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityMyTicketsBinding>inflateInternal(inflater, R.layout.activity_my_tickets, null, false, component);
  }

  public static ActivityMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving activity_my_tickets to a subclass of this type, so
    // the view must be that layout's root.
    return (ActivityMyTicketsBinding)bind(component, view, R.layout.activity_my_tickets);
  }
}
