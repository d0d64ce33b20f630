/*
 * Abstract binding for the payment-success layout. Alongside its own TextViews and icon, it holds
 * ratingLayout, a nested ViewToRateLwBinding for the rating section, so that section's views are
 * reached through that binding. The static inflate overloads and bind overloads use
 * R.layout.view_payment_success through ViewDataBinding's inflateInternal and bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). All references are final and
 * assigned once in the constructor.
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

public abstract class ViewPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView iconBg;

    @NonNull
    public final TextView leftButton;

    /**
     * A binding object rather than a view; use its own fields for the rating views it contains.
     */
    @NonNull
    public final ViewToRateLwBinding ratingLayout;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView thanksTv;

    /**
     * A subclass passes the nested rating binding already built, together with the views in this
     * parameter order.
     */
    protected ViewPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTv, ImageView iconBg, TextView leftButton, ViewToRateLwBinding ratingLayout,
        TextView rightButton, TextView thanksTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.iconBg = iconBg;
        this.leftButton = leftButton;
        this.ratingLayout = ratingLayout;
        this.rightButton = rightButton;
        this.thanksTv = thanksTv;
    }

    @NonNull
    public static ViewPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates standalone, with a null parent and no attaching, so no parent layout params are
        // applied.
        return ViewDataBinding.<ViewPaymentSuccessBinding>inflateInternal(
            inflater, R.layout.view_payment_success, null, false, component);
    }

    @NonNull
    public static ViewPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ViewPaymentSuccessBinding>inflateInternal(
            inflater, R.layout.view_payment_success, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects the binding type.
        return (ViewPaymentSuccessBinding)bind(component, view, R.layout.view_payment_success);
    }
}
