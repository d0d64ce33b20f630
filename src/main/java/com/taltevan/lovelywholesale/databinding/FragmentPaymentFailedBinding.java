/*
 * Declares the binding type for the fragment_payment_failed layout: six view references (one
 * ImageView and five TextViews) fixed in the constructor, plus static inflate and bind factories.
 * Every factory passes that layout id to ViewDataBinding and casts the result to this type.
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

public abstract class FragmentPaymentFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView noteTv;
    @NonNull
    public final TextView redButton;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView whiteButton;
    /**
     * The superclass keeps _localFieldCount observable slots; the views are stored as given and
     * cannot be reassigned.
     */
    protected FragmentPaymentFailedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView errorMsg, ImageView image, TextView noteTv,
        TextView redButton, TextView tips, TextView whiteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsg = errorMsg;
        this.image = image;
        this.noteTv = noteTv;
        this.redButton = redButton;
        this.tips = tips;
        this.whiteButton = whiteButton;
    }

    @NonNull
    public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated forms, which do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, or root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentPaymentFailedBinding>inflateInternal(inflater, R.layout.fragment_payment_failed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller has to attach the view itself.
        return ViewDataBinding.<FragmentPaymentFailedBinding>inflateInternal(inflater, R.layout.fragment_payment_failed, null, false, component);
    }

    public static FragmentPaymentFailedBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentFailedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding built for this layout id is of this type.
        return (FragmentPaymentFailedBinding)bind(component, view, R.layout.fragment_payment_failed);
    }
}
