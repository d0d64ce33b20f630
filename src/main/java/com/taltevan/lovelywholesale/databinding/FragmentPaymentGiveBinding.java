/*
 * Declares the binding type for the fragment_payment_give layout, holding two ImageView references
 * set once in the constructor. Its static inflate and bind factories pass that layout id to
 * ViewDataBinding and cast the result. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentPaymentGiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView image;
    /**
     * Only the observable slot count goes to ViewDataBinding; closeButton and image are stored as
     * passed.
     */
    protected FragmentPaymentGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.image = image;
    }

    @NonNull
    public static FragmentPaymentGiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentGiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the view is returned unattached and root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentPaymentGiveBinding>inflateInternal(inflater, R.layout.fragment_payment_give, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentGiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentGiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent at all: the returned view has no parent layout parameters and must be attached
        // by the caller.
        return ViewDataBinding.<FragmentPaymentGiveBinding>inflateInternal(inflater, R.layout.fragment_payment_give, null, false, component);
    }

    public static FragmentPaymentGiveBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentGiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts to this type after ViewDataBinding builds the binding for the layout id.
        return (FragmentPaymentGiveBinding)bind(component, view, R.layout.fragment_payment_give);
    }
}
