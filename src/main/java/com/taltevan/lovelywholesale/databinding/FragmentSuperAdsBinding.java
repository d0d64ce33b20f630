/*
 * Binding for the fragment_super_ads layout, whose only named view is a RecyclerView kept in a
 * final, non-null field. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, optionally under a parent that the view can be attached to. The
 * bind overloads wrap a view already inflated from this layout. Calls that omit a component fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSuperAdsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rootRecyclerView;

    /**
     * _localFieldCount tells the base class how many observables the concrete subclass tracks.
     */
    protected FragmentSuperAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rootRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootRecyclerView = rootRecyclerView;
    }

    @NonNull
    public static FragmentSuperAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Any root passed here supplies layout params. The view is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSuperAdsBinding>inflateInternal(inflater, R.layout.fragment_super_ads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuperAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSuperAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false returns a detached view tree.
        return ViewDataBinding.<FragmentSuperAdsBinding>inflateInternal(inflater, R.layout.fragment_super_ads, null, false, component);
    }

    public static FragmentSuperAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view that was inflated from fragment_super_ads and casts it
        // to this type.
        return (FragmentSuperAdsBinding)bind(component, view, R.layout.fragment_super_ads);
    }
}
