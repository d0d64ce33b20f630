/*
 * Abstract binding for the shopping text label layout that exposes its one TextView. Static
 * inflate and bind factories turn a LayoutInflater or an existing view into this typed binding.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those do the work through ViewDataBinding's inflateInternal or bind, always with
 * R.layout.shopping_text_label.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingTextLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelTextView;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass tracks; the view
     * is supplied already looked up.
     */
    protected ShoppingTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTextView = labelTextView;
    }

    @NonNull
    public static ShoppingTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShoppingTextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated standalone and gets no
        // layout params from a parent.
        return ViewDataBinding.<ShoppingTextLabelBinding>inflateInternal(
            inflater, R.layout.shopping_text_label, null, false, component);
    }

    @NonNull
    public static ShoppingTextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShoppingTextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ShoppingTextLabelBinding>inflateInternal(
            inflater, R.layout.shopping_text_label, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingTextLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShoppingTextLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the framework which binding
        // to build for it.
        return (ShoppingTextLabelBinding)bind(component, view, R.layout.shopping_text_label);
    }
}
