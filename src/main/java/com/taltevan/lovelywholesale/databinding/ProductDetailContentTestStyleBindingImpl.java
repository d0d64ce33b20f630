/*
 * Connects an inflated product detail layout to its binding object. mapBindings walks the view
 * tree once and fills a 31-slot array: slot 0 is the root CoordinatorLayout, and slots 1 to 30
 * come from the id table in the static block. The private constructor casts each slot and passes
 * the views to the superclass, then registers the binding on the root and marks it dirty. The
 * layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a flag and never touch a view.
 */
package com.taltevan.lovelywholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public class ProductDetailContentTestStyleBindingImpl extends ProductDetailContentTestStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor reads slots by
        // number, so renumbering an entry here needs the same change in its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapse_toolbar, 2);
        sViewsWithIds.put(R.id.endlessRv, 3);
        sViewsWithIds.put(R.id.materialToolBar, 4);
        sViewsWithIds.put(R.id.ly_main_actionbar, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.productThumb, 7);
        sViewsWithIds.put(R.id.customerServiceIv, 8);
        sViewsWithIds.put(R.id.product_scroll_view, 9);
        sViewsWithIds.put(R.id.tv_goods_title, 10);
        sViewsWithIds.put(R.id.cl_price, 11);
        sViewsWithIds.put(R.id.priceTv, 12);
        sViewsWithIds.put(R.id.loginGuide, 13);
        sViewsWithIds.put(R.id.loginGuideTitle, 14);
        sViewsWithIds.put(R.id.loginGuideSubtitle, 15);
        sViewsWithIds.put(R.id.getButton, 16);
        sViewsWithIds.put(R.id.loginGuideGroup, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.dividerPrice, 19);
        sViewsWithIds.put(R.id.cl_color_sku, 20);
        sViewsWithIds.put(R.id.cl_size_sku, 21);
        sViewsWithIds.put(R.id.sizeIv, 22);
        sViewsWithIds.put(R.id.horizontalSizeRecyclerView, 23);
        sViewsWithIds.put(R.id.dividerSize, 24);
        sViewsWithIds.put(R.id.text_like, 25);
        sViewsWithIds.put(R.id.recyclerView_like, 26);
        sViewsWithIds.put(R.id.bottomLayout, 27);
        sViewsWithIds.put(R.id.collectBox, 28);
        sViewsWithIds.put(R.id.addCartTv, 29);
        sViewsWithIds.put(R.id.addWishTips, 30);
    }

    public ProductDetailContentTestStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the array size: the root in slot 0 plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProductDetailContentTestStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not in slot order; for example
        // R.id.priceTv maps to slot 12, and bindings[12] is the 25th view argument. The 0 is the
        // number of observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root view's tag once mapping is done, and setRootTag then attaches this
        // binding to root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; replacing the initial all-ones value with 1 still leaves the
                // flags non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; the read holds the same lock as every
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to push
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
