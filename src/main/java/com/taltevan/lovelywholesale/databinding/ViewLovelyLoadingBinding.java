/*
 * Abstract binding for the loading view layout. It holds a gif ImageView, a status TextView and a
 * bindable SmartRequestLoadingViewModel. A subclass implements setViewModel, which is where
 * changes to the view model get recorded and a rebind is requested. getViewModel only returns the
 * stored reference. The static inflate and bind overloads use R.layout.view_lovely_loading through
 * ViewDataBinding's inflateInternal and bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.ui.SmartRequestLoadingViewModel;

public abstract class ViewLovelyLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingGif;

    @NonNull
    public final TextView loadingStatus;

    /**
     * Written only through setViewModel in a subclass; null until the first call.
     */
    @Bindable
    protected SmartRequestLoadingViewModel mViewModel;

    protected ViewLovelyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView loadingGif, TextView loadingStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingGif = loadingGif;
        this.loadingStatus = loadingStatus;
    }

    /**
     * Implementations must store the value in mViewModel and trigger a rebind so the status text
     * follows the new model.
     */
    public abstract void setViewModel(@Nullable SmartRequestLoadingViewModel viewModel);

    @Nullable
    public SmartRequestLoadingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewLovelyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLovelyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Standalone inflate: with a null parent and attachToRoot false, no layout params come
        // from a parent.
        return ViewDataBinding.<ViewLovelyLoadingBinding>inflateInternal(
            inflater, R.layout.view_lovely_loading, null, false, component);
    }

    @NonNull
    public static ViewLovelyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLovelyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ViewLovelyLoadingBinding>inflateInternal(
            inflater, R.layout.view_lovely_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLovelyLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLovelyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id picks the binding type.
        return (ViewLovelyLoadingBinding)bind(component, view, R.layout.view_lovely_loading);
    }
}
