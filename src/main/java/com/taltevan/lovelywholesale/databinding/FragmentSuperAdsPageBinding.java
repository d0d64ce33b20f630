/*
 * Binding for the fragment_super_ads_page layout, exposing its single named view, a RecyclerView,
 * as a final, non-null field. The inflate overloads hand this layout id to
 * ViewDataBinding.inflateInternal, with or without a parent to attach to. The bind overloads
 * produce the binding for an existing view of this layout. Overloads that take no component use
 * the default binding component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSuperAdsPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rootRecyclerView;

    /**
     * The base constructor receives how many observables the concrete subclass tracks, and the
     * list view is then stored once.
     */
    protected FragmentSuperAdsPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rootRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootRecyclerView = rootRecyclerView;
    }

    @NonNull
    public static FragmentSuperAdsPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout params and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperAdsPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated. The component goes straight to inflateInternal, and the generic
        // argument sets the return type.
        return ViewDataBinding.<FragmentSuperAdsPageBinding>inflateInternal(inflater, R.layout.fragment_super_ads_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuperAdsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperAdsPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the returned root view is not attached to anything.
        return ViewDataBinding.<FragmentSuperAdsPageBinding>inflateInternal(inflater, R.layout.fragment_super_ads_page, null, false, component);
    }

    public static FragmentSuperAdsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperAdsPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for a view inflated from fragment_super_ads_page to this type.
        return (FragmentSuperAdsPageBinding)bind(component, view, R.layout.fragment_super_ads_page);
    }
}
