/*
 * Binds the largest layout here, a ConstraintLayout root holding 51 named views. These include
 * profile and login controls, balance, coupon, points and wish-list texts, order status icons with
 * counts and descriptions, a banner, a tab layout with a nested view pager, and an endless
 * recycler. A static table gives each id a slot from 1 to 51, mapBindings fills a 52-element array
 * from the view tree, and the constructor hands slots 1 to 51 to the parent in order while keeping
 * slot 0 as the root. No variables exist, so rebinding only clears the dirty flag.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class FragmentMe2BindingImpl extends FragmentMe2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the id names, so inserting a new id in the middle
        // shifts every later slot. When that happens, the count in the public constructor and the
        // position of each cast below must change with it.
        sViewsWithIds.put(R.id.adSpaceView1, 1);
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.customerServiceIv, 3);
        sViewsWithIds.put(R.id.dropShipIcon, 4);
        sViewsWithIds.put(R.id.giftIv, 5);
        sViewsWithIds.put(R.id.guideMessage, 6);
        sViewsWithIds.put(R.id.guideMessageBg, 7);
        sViewsWithIds.put(R.id.invisiblePoint, 8);
        sViewsWithIds.put(R.id.leftIcon, 9);
        sViewsWithIds.put(R.id.loginTv, 10);
        sViewsWithIds.put(R.id.loginUnderline, 11);
        sViewsWithIds.put(R.id.myBalance, 12);
        sViewsWithIds.put(R.id.myBalanceDesc, 13);
        sViewsWithIds.put(R.id.myCoupons, 14);
        sViewsWithIds.put(R.id.myCouponsDesc, 15);
        sViewsWithIds.put(R.id.myOrdersTitle, 16);
        sViewsWithIds.put(R.id.myPoints, 17);
        sViewsWithIds.put(R.id.myPointsDesc, 18);
        sViewsWithIds.put(R.id.myPreparingIv, 19);
        sViewsWithIds.put(R.id.myReturnIv, 20);
        sViewsWithIds.put(R.id.myReviewsIv, 21);
        sViewsWithIds.put(R.id.myShippedIv, 22);
        sViewsWithIds.put(R.id.myUnpaidIv, 23);
        sViewsWithIds.put(R.id.myWishList, 24);
        sViewsWithIds.put(R.id.myWishListDesc, 25);
        sViewsWithIds.put(R.id.orderCardLayout, 26);
        sViewsWithIds.put(R.id.pageTips, 27);
        sViewsWithIds.put(R.id.pointsTips, 28);
        sViewsWithIds.put(R.id.preparingCount, 29);
        sViewsWithIds.put(R.id.preparingDesc, 30);
        sViewsWithIds.put(R.id.returnCount, 31);
        sViewsWithIds.put(R.id.returnDesc, 32);
        // reviewPointsTipsLayer is slot 33, and its cast below is to a constraint helper Layer
        // rather than a plain View.
        sViewsWithIds.put(R.id.reviewPointsTipsLayer, 33);
        sViewsWithIds.put(R.id.reviewsDesc, 34);
        sViewsWithIds.put(R.id.settingIv, 35);
        sViewsWithIds.put(R.id.shippedCount, 36);
        sViewsWithIds.put(R.id.shippedDesc, 37);
        sViewsWithIds.put(R.id.shippedLayer, 38);
        // shippingProduct is slot 39; its cast below is to EndlessRecyclerView.
        sViewsWithIds.put(R.id.shippingProduct, 39);
        sViewsWithIds.put(R.id.tabLayout, 40);
        sViewsWithIds.put(R.id.topDivider, 41);
        sViewsWithIds.put(R.id.topLayer, 42);
        sViewsWithIds.put(R.id.unpaidCount, 43);
        sViewsWithIds.put(R.id.unpaidDesc, 44);
        sViewsWithIds.put(R.id.userCenterBannerView, 45);
        sViewsWithIds.put(R.id.userNameTv, 46);
        sViewsWithIds.put(R.id.viewMoreOrders, 47);
        sViewsWithIds.put(R.id.viewPager, 48);
        sViewsWithIds.put(R.id.vipCard, 49);
        sViewsWithIds.put(R.id.vipHelperView, 50);
        // vipIcon holds the largest slot, 51, which sets the minimum array size of 52.
        sViewsWithIds.put(R.id.vipIcon, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMe2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 = root at index 0 + 51 table entries. If this were 51, slot 51 could not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentMe2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its XML element. For example, bindings[24] (myWishList) must be a
        // TextView, bindings[8] (invisiblePoint) only needs to be a View, and bindings[48] must be
        // a NestedViewPager. A mismatch throws ClassCastException here, before any field is set.
        // The arguments are positional, so their order must equal the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (com.taltevan.lovelywholesale.newversion.home.widget.endlessrecycler.EndlessRecyclerView) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.taltevan.lovelywholesale.newversion.home.widget.ImageBigBannerView2) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.taltevan.lovelywholesale.newversion.widget.NestedViewPager) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            );
        // Slot 0 is the root, cast to ConstraintLayout, unlike the LinearLayout roots of the
        // smaller layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once it is captured.
        this.mboundView0.setTag(null);
        // Lets the root view resolve back to this binding.
        setRootTag(root);
        // Runs after the all-bits field initializer, leaving the flag at 0x1 with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used, since no variable or observed field adds more.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count is 0), so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The entire binding pass is this reset. All 51 views keep whatever state other code
            // gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
