/*
 * Declares the binding type for the fragment_payment_processing layout. Its six view fields and
 * factory methods have the same shape as the payment failed binding, but every factory passes
 * R.layout.fragment_payment_processing. The fields are final and set once in the constructor, and
 * each inflate or bind call forwards to ViewDataBinding with that layout id before casting the
 * result to this type.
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

public abstract class FragmentPaymentProcessingBinding extends ViewDataBinding {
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
     * _localFieldCount sizes the observable slots in ViewDataBinding; a subclass must pass the six
     * views in this argument order.
     */
    protected FragmentPaymentProcessingBinding(Object _bindingComponent, View _root,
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
    public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view comes back unattached.
        return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, null, false, component);
    }

    public static FragmentPaymentProcessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentProcessingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding built for this layout id is of this type, so the
        // view must come from this layout.
        return (FragmentPaymentProcessingBinding)bind(component, view, R.layout.fragment_payment_processing);
    }
}
