/*
 * Abstract binding for the payment-failed layout. It holds typed references to the icon
 * background, a content text, a thanks text, and left and right buttons. The static inflate
 * overloads create the view tree and bind wraps one that already exists. The overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.view_payment_failed. The fields are
 * final and set once by a subclass constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ViewPaymentFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv2;

    @NonNull
    public final ImageView iconBg;

    /**
     * The buttons are TextViews, so callers attach click listeners directly to these references.
     */
    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView thanksTv;

    /**
     * A subclass must pass its looked-up views in exactly this parameter order; the base
     * constructor gets only the root and the observed-field count.
     */
    protected ViewPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTv2, ImageView iconBg, TextView leftButton, TextView rightButton,
        TextView thanksTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv2 = contentTv2;
        this.iconBg = iconBg;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.thanksTv = thanksTv;
    }

    @NonNull
    public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated on its own with no
        // parent layout params.
        return ViewDataBinding.<ViewPaymentFailedBinding>inflateInternal(
            inflater, R.layout.view_payment_failed, null, false, component);
    }

    @NonNull
    public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ViewPaymentFailedBinding>inflateInternal(
            inflater, R.layout.view_payment_failed, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPaymentFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id picks the binding type.
        return (ViewPaymentFailedBinding)bind(component, view, R.layout.view_payment_failed);
    }
}
