/*
 * Holds a final reference to the single text view of the sticky-header layout. Static factories
 * either inflate R.layout.view_sticky_header or wrap a view already inflated from it.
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

public abstract class ViewStickyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    /**
     * The subclass passes in the text view after finding it in the inflated tree.
     */
    protected ViewStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
    ) {
        // The base class records the component, the root and the observable count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
    @NonNull
    public static ViewStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStickyHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return (ViewStickyHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_sticky_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStickyHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from the root's layout_ attributes.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStickyHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewStickyHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_sticky_header, null, false, bindingComponent);
    }
    public static ViewStickyHeaderBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view inflated from this layout instead of inflating another one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStickyHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // R.layout.view_sticky_header tells the base class which binding to build for the view.
        return (ViewStickyHeaderBinding)bind(bindingComponent, view, R.layout.view_sticky_header);
    }
}
