/*
 * Binding for the fragment_splash_ads layout, exposing its countdown TextView and its image view
 * as final, non-null fields set once by the constructor. The inflate overloads all delegate to
 * ViewDataBinding.inflateInternal with this layout id, either under an optional parent or without
 * one. The bind overloads attach a binding to a view that already exists. Overloads without a
 * component use the default binding component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSplashAdsBinding extends ViewDataBinding {
    @NonNull
    public final TextView countDownButton;

    @NonNull
    public final AppCompatImageView theImage;

    /**
     * Views are passed in alphabetical field order. _localFieldCount is the number of observables
     * the concrete subclass tracks.
     */
    protected FragmentSplashAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countDownButton, AppCompatImageView theImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownButton = countDownButton;
        this.theImage = theImage;
    }

    @NonNull
    public static FragmentSplashAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashAdsBinding>inflateInternal(inflater, R.layout.fragment_splash_ads, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSplashAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, and the view is not attached, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentSplashAdsBinding>inflateInternal(inflater, R.layout.fragment_splash_ads, null, false, component);
    }

    public static FragmentSplashAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_splash_ads, cast to this
        // type.
        return (FragmentSplashAdsBinding)bind(component, view, R.layout.fragment_splash_ads);
    }
}
