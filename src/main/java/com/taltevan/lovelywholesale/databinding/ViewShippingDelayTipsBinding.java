/*
 * Holds final references to the text view and image view of the shipping-delay tips layout. Static
 * factories either inflate R.layout.view_shipping_delay_tips or wrap a view already inflated from
 * it.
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

public abstract class ViewShippingDelayTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;

    /**
     * A subclass maps both views out of the inflated tree and passes them here, already cast to
     * these types.
     */
    protected ViewShippingDelayTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , ImageView icon
    ) {
        // The base class is given the component, the root and the observable count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
    }
    @NonNull
    public static ViewShippingDelayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShippingDelayTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params; when it is true, the tree
        // is added to root.
        return (ViewShippingDelayTipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_shipping_delay_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewShippingDelayTipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes apply only after the caller adds
        // the view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShippingDelayTipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewShippingDelayTipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_shipping_delay_tips, null, false, bindingComponent);
    }
    public static ViewShippingDelayTipsBinding bind(@NonNull android.view.View view) {
        // Used for a view that was already inflated from this layout, instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShippingDelayTipsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to create.
        return (ViewShippingDelayTipsBinding)bind(bindingComponent, view, R.layout.view_shipping_delay_tips);
    }
}
