/*
 * Binding for the fragment_support_detail layout. It holds final, non-null references to seven
 * views: two image views, four text views and a CustomWebView. The constructor assigns each field
 * once from the concrete subclass. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with this layout id, either under a parent that the view may be
 * attached to or with no parent. The bind overloads return the binding for a view already inflated
 * from this layout. When no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import com.taltevan.lovelywholesale.view.CustomWebView;

public abstract class FragmentSupportDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgUnUserful;

    @NonNull
    public final ImageView imgUserful;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textUseful;

    @NonNull
    public final TextView textUseless;

    /**
     * Typed as the app's own CustomWebView class rather than a platform view.
     */
    @NonNull
    public final CustomWebView webView;

    /**
     * The views are passed in alphabetical field order: imgUnUserful, imgUserful, textContent,
     * textTitle, textUseful, textUseless, webView.
     */
    protected FragmentSupportDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgUnUserful, ImageView imgUserful, TextView textContent,
        TextView textTitle, TextView textUseful, TextView textUseless, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUnUserful = imgUnUserful;
        this.imgUserful = imgUserful;
        this.textContent = textContent;
        this.textTitle = textTitle;
        this.textUseful = textUseful;
        this.textUseless = textUseless;
        this.webView = webView;
    }

    @NonNull
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new view is added
        // under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated. The caller's component is forwarded as is.
        return ViewDataBinding.<FragmentSupportDetailBinding>inflateInternal(inflater, R.layout.fragment_support_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: there is no parent, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentSupportDetailBinding>inflateInternal(inflater, R.layout.fragment_support_detail, null, false, component);
    }

    public static FragmentSupportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from fragment_support_detail and narrows it to
        // this type.
        return (FragmentSupportDetailBinding)bind(component, view, R.layout.fragment_support_detail);
    }
}
