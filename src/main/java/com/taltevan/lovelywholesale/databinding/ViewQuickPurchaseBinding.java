/*
 * Declares typed, final references to the views of the quick-purchase layout, plus the binding of
 * an included afterpay messaging layout. Static factories either inflate that layout or bind a
 * view already inflated from it. ViewQuickPurchaseBindingImpl fills every field once, in
 * constructor order, mapping each field to a slot of its view array. No bound variables are
 * declared, so callers read and update the views directly.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ViewQuickPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addCartLayout;
    @NonNull
    public final TextView addCartTips;
    @NonNull
    public final TextView addCartTv;
    @NonNull
    public final ImageView addWishTips;
    /**
     * This is a nested binding rather than a view: the included layout's views are reached through
     * its own fields, and its root view through getRoot().
     */
    @NonNull
    public final LwViewAfterpayMessagingBinding afterpayMessaingLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout clColorSku;
    /**
     * In the implementation's mapping this is slot 1, the view that contains the afterpay include.
     */
    @NonNull
    public final ConstraintLayout clPrice;
    @NonNull
    public final ConstraintLayout clSizeSku;
    @NonNull
    public final ImageView closeButton;
    /**
     * A checkbox, so its checked state can be read or set without a cast.
     */
    @NonNull
    public final AppCompatCheckBox collectionIv;
    @NonNull
    public final TextView colorDetails;
    @NonNull
    public final ImageView colorIv;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final TextView colorTv;
    @NonNull
    public final TextView detailSize1;
    @NonNull
    public final TextView discountTv;
    /**
     * One of three recycler views here, each of which needs its own adapter and layout manager
     * before it shows items.
     */
    @NonNull
    public final RecyclerView endlessRv;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView klarnaMessaging;
    @NonNull
    public final TextView limitTips;
    @NonNull
    public final TextView oldPriceTv;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View priceDivider;
    @NonNull
    public final TextView priceTv;
    /**
     * The implementation takes this from slot 0, the layout's root, so it is the same view that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView sizeBack;
    @NonNull
    public final TextView sizeGuidTv;
    @NonNull
    public final ImageView sizeIv;
    @NonNull
    public final RecyclerView sizeList;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView viewProductDetails;
    @NonNull
    public final ImageView vipPriceIcon;

    /**
     * This parameter order fixes the order of the implementation's casts. Reordering the
     * parameters without reordering the casts would put views into the wrong fields or throw
     * ClassCastException.
     */
    protected ViewQuickPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addCartLayout
        , TextView addCartTips
        , TextView addCartTv
        , ImageView addWishTips
        , LwViewAfterpayMessagingBinding afterpayMessaingLayout
        , LinearLayout bottomLayout
        , ConstraintLayout clColorSku
        , ConstraintLayout clPrice
        , ConstraintLayout clSizeSku
        , ImageView closeButton
        , AppCompatCheckBox collectionIv
        , TextView colorDetails
        , ImageView colorIv
        , RecyclerView colorList
        , TextView colorTv
        , TextView detailSize1
        , TextView discountTv
        , RecyclerView endlessRv
        , FrameLayout frameContainer
        , TextView klarnaMessaging
        , TextView limitTips
        , TextView oldPriceTv
        , View priceDivider
        , TextView priceTv
        , ConstraintLayout rootLayout
        , NestedScrollView scrollView
        , ImageView sizeBack
        , TextView sizeGuidTv
        , ImageView sizeIv
        , RecyclerView sizeList
        , TextView tvGoodsTitle
        , TextView viewProductDetails
        , ImageView vipPriceIcon
    ) {
        // The base class stores the component, the root and the observable count before any views
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartLayout = addCartLayout;
        this.addCartTips = addCartTips;
        this.addCartTv = addCartTv;
        this.addWishTips = addWishTips;
        this.afterpayMessaingLayout = afterpayMessaingLayout;
        this.bottomLayout = bottomLayout;
        this.clColorSku = clColorSku;
        this.clPrice = clPrice;
        this.clSizeSku = clSizeSku;
        this.closeButton = closeButton;
        this.collectionIv = collectionIv;
        this.colorDetails = colorDetails;
        this.colorIv = colorIv;
        this.colorList = colorList;
        this.colorTv = colorTv;
        this.detailSize1 = detailSize1;
        this.discountTv = discountTv;
        this.endlessRv = endlessRv;
        this.frameContainer = frameContainer;
        this.klarnaMessaging = klarnaMessaging;
        this.limitTips = limitTips;
        this.oldPriceTv = oldPriceTv;
        this.priceDivider = priceDivider;
        this.priceTv = priceTv;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sizeBack = sizeBack;
        this.sizeGuidTv = sizeGuidTv;
        this.sizeIv = sizeIv;
        this.sizeList = sizeList;
        this.tvGoodsTitle = tvGoodsTitle;
        this.viewProductDetails = viewProductDetails;
        this.vipPriceIcon = vipPriceIcon;
    }
    @NonNull
    public static ViewQuickPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewQuickPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root before the binding is
        // returned; when it is false, root only supplies layout params.
        return (ViewQuickPurchaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_quick_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewQuickPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes take effect only after the
        // caller adds the view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewQuickPurchaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false explicitly, so the returned root view is
        // detached.
        return (ViewQuickPurchaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_quick_purchase, null, false, bindingComponent);
    }
    public static ViewQuickPurchaseBinding bind(@NonNull android.view.View view) {
        // Used when the layout has already been inflated elsewhere, for example by a fragment or
        // an adapter.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewQuickPurchaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // R.layout.view_quick_purchase tells the base class which binding to build for the view.
        return (ViewQuickPurchaseBinding)bind(bindingComponent, view, R.layout.view_quick_purchase);
    }
}
