/*
 * Gives typed access to the single FrameLayout, frameContainer, of the payment_messaging_dialog
 * layout. Instances come from the inflate overloads, which inflate
 * R.layout.payment_messaging_dialog, or from bind on a view already inflated from that layout. The
 * reference is final and set once in the constructor. Overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class PaymentMessagingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * frameContainer must be found before this constructor runs, because the field is final.
   */
  protected PaymentMessagingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static PaymentMessagingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMessagingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMessagingDialogBinding>inflateInternal(inflater, R.layout.payment_messaging_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMessagingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMessagingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<PaymentMessagingDialogBinding>inflateInternal(inflater, R.layout.payment_messaging_dialog, null, false, component);
  }

  public static PaymentMessagingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMessagingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.payment_messaging_dialog.
    return (PaymentMessagingDialogBinding)bind(component, view, R.layout.payment_messaging_dialog);
  }
}
