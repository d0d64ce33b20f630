/*
 * Abstract binding for the goods ad-space layout. It exposes a title TextView, a left icon, a
 * RecyclerView and a view-more TextView. Callers create it through the static inflate overloads
 * for a new view tree, or through bind for a tree that is already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.view_goods_ad_spaces. The view
 * references are final and assigned once by a subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ViewGoodsAdSpacesBinding extends ViewDataBinding {
    @NonNull
    public final TextView adSpaceTitle;

    @NonNull
    public final AppCompatImageView leftIcon;

    /**
     * Callers supply this list's adapter and layout manager themselves; the binding only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView viewMore;

    /**
     * A subclass passes views it has already located, in exactly this parameter order.
     */
    protected ViewGoodsAdSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adSpaceTitle, AppCompatImageView leftIcon, RecyclerView recyclerView,
        TextView viewMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adSpaceTitle = adSpaceTitle;
        this.leftIcon = leftIcon;
        this.recyclerView = recyclerView;
        this.viewMore = viewMore;
    }

    @NonNull
    public static ViewGoodsAdSpacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGoodsAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ViewGoodsAdSpacesBinding>inflateInternal(
            inflater, R.layout.view_goods_ad_spaces, null, false, component);
    }

    @NonNull
    public static ViewGoodsAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGoodsAdSpacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ViewGoodsAdSpacesBinding>inflateInternal(
            inflater, R.layout.view_goods_ad_spaces, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodsAdSpacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGoodsAdSpacesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id picks the binding type the framework
        // builds.
        return (ViewGoodsAdSpacesBinding)bind(component, view, R.layout.view_goods_ad_spaces);
    }
}
