/*
 * Binds the home ad-spaces layout: a root scroll view, a linear layout, and thirty-three view
 * stubs, each holding a section that may be inflated later. The constructor scans the view tree
 * once into a 35-slot array using the id table below. It wraps every stub in a ViewStubProxy tied
 * to this binding, then schedules a first rebind. Each rebind clears the single dirty flag and
 * runs the bindings of whichever stubs have already been inflated. Stubs still uninflated are
 * skipped until a later pass.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.taltevan.lovelywholesale.R;

public class FragmentHomeAdSpacesBindingImpl extends FragmentHomeAdSpacesBinding  {

    /**
     * There are no included layouts, so mapBindings only needs the id table to place views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these indexes run from 1 to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLinearLayout, 1);
        sViewsWithIds.put(R.id.imageTimeLimitedView, 2);
        sViewsWithIds.put(R.id.imageSmallBannerView, 3);
        sViewsWithIds.put(R.id.imageMultiBisectionView, 4);
        sViewsWithIds.put(R.id.imageBigBannerView, 5);
        sViewsWithIds.put(R.id.iconsPageView, 6);
        sViewsWithIds.put(R.id.under8PicView, 7);
        sViewsWithIds.put(R.id.under8PicView2, 8);
        sViewsWithIds.put(R.id.aboveFlashSaleTitle, 9);
        sViewsWithIds.put(R.id.flashSaleView, 10);
        sViewsWithIds.put(R.id.underFlashSaleView3, 11);
        sViewsWithIds.put(R.id.underFlashSaleView1, 12);
        sViewsWithIds.put(R.id.underFlashSaleView2, 13);
        sViewsWithIds.put(R.id.aboveNewTitle, 14);
        sViewsWithIds.put(R.id.newBanner, 15);
        sViewsWithIds.put(R.id.top10View, 16);
        sViewsWithIds.put(R.id.underTop10View1, 17);
        sViewsWithIds.put(R.id.underTop10View2, 18);
        sViewsWithIds.put(R.id.aboveCategory, 19);
        sViewsWithIds.put(R.id.categoryTitle, 20);
        sViewsWithIds.put(R.id.productsFloor, 21);
        sViewsWithIds.put(R.id.lwSaleTitleView, 22);
        sViewsWithIds.put(R.id.lwSaleTopView, 23);
        sViewsWithIds.put(R.id.lwSaleBottomView, 24);
        sViewsWithIds.put(R.id.shopMoreView, 25);
        sViewsWithIds.put(R.id.underShopMoreView, 26);
        sViewsWithIds.put(R.id.customTitleView, 27);
        sViewsWithIds.put(R.id.underTitleView1, 28);
        sViewsWithIds.put(R.id.underTitleView2, 29);
        sViewsWithIds.put(R.id.recommendForYouView, 30);
        sViewsWithIds.put(R.id.underGallery1, 31);
        sViewsWithIds.put(R.id.underGallery2, 32);
        sViewsWithIds.put(R.id.underGallery3, 33);
        sViewsWithIds.put(R.id.recommendedColumns, 34);
    }

    public FragmentHomeAdSpacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are the root at 0 plus the 34 ids above. mapBindings walks the tree under root
        // once and stores each found view at its slot; for example, the view with id aboveCategory
        // lands in bindings[19]. A slot stays null if no view carries that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type expected here, so the id table and the layout must agree. A slot
     * holding a view of another type fails the cast with ClassCastException.
     */
    private FragmentHomeAdSpacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Slot 1 goes in as the
        // plain LinearLayout and slot 0 as the root NestedScrollView3. Every other slot is a
        // ViewStub wrapped in a ViewStubProxy so its section can be inflated on demand.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[30])
            , new ViewStubProxy((ViewStub) bindings[34])
            , (android.widget.LinearLayout) bindings[1]
            , (com.taltevan.lovelywholesale.newversion.widget.NestedScrollView3) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[31])
            , new ViewStubProxy((ViewStub) bindings[32])
            , new ViewStubProxy((ViewStub) bindings[33])
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[28])
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[18])
            );
        // Links each proxy to this binding, so that when its stub inflates the proxy builds the
        // child binding with this binding as its container. That link is what lets executeBindings
        // below reach the child through getBinding.
        this.aboveCategory.setContainingBinding(this);
        this.aboveFlashSaleTitle.setContainingBinding(this);
        this.aboveNewTitle.setContainingBinding(this);
        this.categoryTitle.setContainingBinding(this);
        this.customTitleView.setContainingBinding(this);
        this.flashSaleView.setContainingBinding(this);
        this.iconsPageView.setContainingBinding(this);
        this.imageBigBannerView.setContainingBinding(this);
        this.imageMultiBisectionView.setContainingBinding(this);
        this.imageSmallBannerView.setContainingBinding(this);
        this.imageTimeLimitedView.setContainingBinding(this);
        this.lwSaleBottomView.setContainingBinding(this);
        this.lwSaleTitleView.setContainingBinding(this);
        this.lwSaleTopView.setContainingBinding(this);
        this.newBanner.setContainingBinding(this);
        this.productsFloor.setContainingBinding(this);
        this.recommendForYouView.setContainingBinding(this);
        this.recommendedColumns.setContainingBinding(this);
        // Clears the tag that marked the scroll view for mapBindings, now that the views have been
        // collected.
        this.rootScrollView.setTag(null);
        this.shopMoreView.setContainingBinding(this);
        this.top10View.setContainingBinding(this);
        this.under8PicView.setContainingBinding(this);
        this.under8PicView2.setContainingBinding(this);
        this.underFlashSaleView1.setContainingBinding(this);
        this.underFlashSaleView2.setContainingBinding(this);
        this.underFlashSaleView3.setContainingBinding(this);
        this.underGallery1.setContainingBinding(this);
        this.underGallery2.setContainingBinding(this);
        this.underGallery3.setContainingBinding(this);
        this.underShopMoreView.setContainingBinding(this);
        this.underTitleView1.setContainingBinding(this);
        this.underTitleView2.setContainingBinding(this);
        this.underTop10View1.setContainingBinding(this);
        this.underTop10View2.setContainingBinding(this);
        // Tags the root view with this binding, so a later bind on the same root finds this
        // instance instead of building another.
        setRootTag(root);
        // Schedules the first executeBindings pass, which also reaches any stub inflated before it
        // runs.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, while holding the lock. The lock is shared with
     * hasPendingBindings and executeBindings, which read and clear the same field. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll until the next executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as set, whatever the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields registered, there is never a change to react to, so no rebind is
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags before binding. An invalidateAll arriving during this pass therefore leaves
     * them non-zero and causes another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Re-bind every inflated view stub
        if (this.aboveCategory.getBinding() != null) {
            // getBinding stays null until the stub has inflated. Once it has, executeBindingsOn
            // runs that child binding's work now, within this pass, instead of leaving it to a
            // separate schedule.
            executeBindingsOn(aboveCategory.getBinding());
        }
        if (this.aboveFlashSaleTitle.getBinding() != null) {
            executeBindingsOn(aboveFlashSaleTitle.getBinding());
        }
        if (this.aboveNewTitle.getBinding() != null) {
            executeBindingsOn(aboveNewTitle.getBinding());
        }
        if (this.categoryTitle.getBinding() != null) {
            executeBindingsOn(categoryTitle.getBinding());
        }
        if (this.customTitleView.getBinding() != null) {
            executeBindingsOn(customTitleView.getBinding());
        }
        if (this.flashSaleView.getBinding() != null) {
            executeBindingsOn(flashSaleView.getBinding());
        }
        if (this.iconsPageView.getBinding() != null) {
            executeBindingsOn(iconsPageView.getBinding());
        }
        if (this.imageBigBannerView.getBinding() != null) {
            executeBindingsOn(imageBigBannerView.getBinding());
        }
        if (this.imageMultiBisectionView.getBinding() != null) {
            executeBindingsOn(imageMultiBisectionView.getBinding());
        }
        if (this.imageSmallBannerView.getBinding() != null) {
            executeBindingsOn(imageSmallBannerView.getBinding());
        }
        if (this.imageTimeLimitedView.getBinding() != null) {
            executeBindingsOn(imageTimeLimitedView.getBinding());
        }
        if (this.lwSaleBottomView.getBinding() != null) {
            executeBindingsOn(lwSaleBottomView.getBinding());
        }
        if (this.lwSaleTitleView.getBinding() != null) {
            executeBindingsOn(lwSaleTitleView.getBinding());
        }
        if (this.lwSaleTopView.getBinding() != null) {
            executeBindingsOn(lwSaleTopView.getBinding());
        }
        if (this.newBanner.getBinding() != null) {
            executeBindingsOn(newBanner.getBinding());
        }
        if (this.productsFloor.getBinding() != null) {
            executeBindingsOn(productsFloor.getBinding());
        }
        if (this.recommendForYouView.getBinding() != null) {
            executeBindingsOn(recommendForYouView.getBinding());
        }
        if (this.recommendedColumns.getBinding() != null) {
            executeBindingsOn(recommendedColumns.getBinding());
        }
        if (this.shopMoreView.getBinding() != null) {
            executeBindingsOn(shopMoreView.getBinding());
        }
        if (this.top10View.getBinding() != null) {
            executeBindingsOn(top10View.getBinding());
        }
        if (this.under8PicView.getBinding() != null) {
            executeBindingsOn(under8PicView.getBinding());
        }
        if (this.under8PicView2.getBinding() != null) {
            executeBindingsOn(under8PicView2.getBinding());
        }
        if (this.underFlashSaleView1.getBinding() != null) {
            executeBindingsOn(underFlashSaleView1.getBinding());
        }
        if (this.underFlashSaleView2.getBinding() != null) {
            executeBindingsOn(underFlashSaleView2.getBinding());
        }
        if (this.underFlashSaleView3.getBinding() != null) {
            executeBindingsOn(underFlashSaleView3.getBinding());
        }
        if (this.underGallery1.getBinding() != null) {
            executeBindingsOn(underGallery1.getBinding());
        }
        if (this.underGallery2.getBinding() != null) {
            executeBindingsOn(underGallery2.getBinding());
        }
        if (this.underGallery3.getBinding() != null) {
            executeBindingsOn(underGallery3.getBinding());
        }
        if (this.underShopMoreView.getBinding() != null) {
            executeBindingsOn(underShopMoreView.getBinding());
        }
        if (this.underTitleView1.getBinding() != null) {
            executeBindingsOn(underTitleView1.getBinding());
        }
        if (this.underTitleView2.getBinding() != null) {
            executeBindingsOn(underTitleView2.getBinding());
        }
        if (this.underTop10View1.getBinding() != null) {
            executeBindingsOn(underTop10View1.getBinding());
        }
        if (this.underTop10View2.getBinding() != null) {
            executeBindingsOn(underTop10View2.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
