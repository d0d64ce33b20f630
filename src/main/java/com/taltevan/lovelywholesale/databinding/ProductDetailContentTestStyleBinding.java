/*
 * Declares the typed view fields of the test-style product detail layout and the static ways to
 * obtain a binding for it. Callers use inflate to build a new view tree from that layout, or bind
 * to wrap one already inflated. Both go through the data binding library, which picks the concrete
 * subclass from the layout resource and passes the located views up to the protected constructor.
 * Once built, each field holds the same view for the life of the binding.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.taltevan.lovelywholesale.R;

/**
 * The abstract pass methods of ViewDataBinding are left to a subclass; this type fixes only the
 * field names and types that callers see.
 */
public abstract class ProductDetailContentTestStyleBinding extends ViewDataBinding {

    @NonNull
    public final TextView addCartTv;

    @NonNull
    public final ImageView addWishTips;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout clColorSku;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ConstraintLayout clSizeSku;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final AppCompatCheckBox collectBox;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView customerServiceIv;

    @NonNull
    public final View dividerPrice;

    @NonNull
    public final View dividerSize;

    @NonNull
    public final RecyclerView endlessRv;

    @NonNull
    public final TextView getButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView horizontalSizeRecyclerView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView loginGuide;

    /**
     * A ConstraintLayout Group shows or hides the views it references together, so the login
     * prompt views can have their visibility switched through this one field.
     */
    @NonNull
    public final Group loginGuideGroup;

    @NonNull
    public final TextView loginGuideSubtitle;

    @NonNull
    public final TextView loginGuideTitle;

    @NonNull
    public final ConstraintLayout lyMainActionbar;

    @NonNull
    public final MaterialToolbar materialToolBar;

    @NonNull
    public final TextView priceTv;

    /**
     * Typed as the plain AndroidX NestedScrollView, so the view at this place in the layout must
     * be that class or a subclass of it.
     */
    @NonNull
    public final NestedScrollView productScrollView;

    @NonNull
    public final ShapeableImageView productThumb;

    @NonNull
    public final RecyclerView recyclerViewLike;

    @NonNull
    public final ImageView sizeIv;

    @NonNull
    public final TextView textLike;

    @NonNull
    public final TextView tvGoodsTitle;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     * The view arguments arrive already cast, and each is stored once in a final field.
     */
    protected ProductDetailContentTestStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addCartTv
        , ImageView addWishTips
        , AppBarLayout appBar
        , ConstraintLayout bottomLayout
        , ConstraintLayout clColorSku
        , ConstraintLayout clPrice
        , ConstraintLayout clSizeSku
        , CollapsingToolbarLayout collapseToolbar
        , AppCompatCheckBox collectBox
        , CoordinatorLayout coordinatorLayout
        , AppCompatImageView customerServiceIv
        , View dividerPrice
        , View dividerSize
        , RecyclerView endlessRv
        , TextView getButton
        , Guideline guideline
        , RecyclerView horizontalSizeRecyclerView
        , ImageView imgBack
        , ImageView loginGuide
        , Group loginGuideGroup
        , TextView loginGuideSubtitle
        , TextView loginGuideTitle
        , ConstraintLayout lyMainActionbar
        , MaterialToolbar materialToolBar
        , TextView priceTv
        , NestedScrollView productScrollView
        , ShapeableImageView productThumb
        , RecyclerView recyclerViewLike
        , ImageView sizeIv
        , TextView textLike
        , TextView tvGoodsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartTv = addCartTv;
        this.addWishTips = addWishTips;
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.clColorSku = clColorSku;
        this.clPrice = clPrice;
        this.clSizeSku = clSizeSku;
        this.collapseToolbar = collapseToolbar;
        this.collectBox = collectBox;
        this.coordinatorLayout = coordinatorLayout;
        this.customerServiceIv = customerServiceIv;
        this.dividerPrice = dividerPrice;
        this.dividerSize = dividerSize;
        this.endlessRv = endlessRv;
        this.getButton = getButton;
        this.guideline = guideline;
        this.horizontalSizeRecyclerView = horizontalSizeRecyclerView;
        this.imgBack = imgBack;
        this.loginGuide = loginGuide;
        this.loginGuideGroup = loginGuideGroup;
        this.loginGuideSubtitle = loginGuideSubtitle;
        this.loginGuideTitle = loginGuideTitle;
        this.lyMainActionbar = lyMainActionbar;
        this.materialToolBar = materialToolBar;
        this.priceTv = priceTv;
        this.productScrollView = productScrollView;
        this.productThumb = productThumb;
        this.recyclerViewLike = recyclerViewLike;
        this.sizeIv = sizeIv;
        this.textLike = textLike;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null when none has been
     * set.
     */
    @NonNull
    public static ProductDetailContentTestStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductDetailContentTestStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters for the tree's top view.
        return ViewDataBinding.<ProductDetailContentTestStyleBinding>inflateInternal(inflater, R.layout.product_detail_content_test_style, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailContentTestStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductDetailContentTestStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. Layout attributes on the layout's top element have no parent to apply them.
        return ViewDataBinding.<ProductDetailContentTestStyleBinding>inflateInternal(inflater, R.layout.product_detail_content_test_style, null, false, component);
    }

    /**
     * Wraps a view already inflated from product_detail_content_test_style, using the default
     * component.
     */
    public static ProductDetailContentTestStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailContentTestStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class by the layout id given here, so the view must
        // come from that same layout for the cast to hold.
        return (ProductDetailContentTestStyleBinding)bind(component, view, R.layout.product_detail_content_test_style);
    }


}
