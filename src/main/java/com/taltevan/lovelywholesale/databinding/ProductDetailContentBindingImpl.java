/*
 * Maps the inflated product detail view tree into one binding object and keeps four nested
 * bindings in step with it. The static tables say where each view lands: included layouts go to
 * slots 3 through 6 under the containers at slots 1 and 2, and views with ids fill slots 7 through
 * 105. The constructor casts those slots into the parent's fields, links the included bindings as
 * children and ends with invalidateAll, which schedules the first pass. After that, a
 * whole-binding change in any included binding sets one bit of mDirtyFlags through onFieldChange.
 * executeBindings then clears the bits and runs the included bindings' own pending work.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevan.lovelywholesale.BR;
import com.taltevan.lovelywholesale.R;

/**
 * Binds the product detail layout: 106 binding slots, four included sub-layouts and the views
 * reached by id. Nothing here binds variables, so a rebind only refreshes the included layouts.
 */
public class ProductDetailContentBindingImpl extends ProductDetailContentBinding {

    /**
     * Keyed by the slot of the containing view. For each container it lists the include tag names,
     * the slots the nested bindings land in and the layout resources inflated for them, with all
     * three arrays in the same order.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot so mapBindings can place views that have an id. Slots
     * 0 to 2 are absent here because those views carry a tag instead, which is why the constructor
     * clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size must cover every slot index used below, 0 through 105; a higher index would fall
        // outside the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(106);
        // Slot 1 (the container kept in mboundView1) gets three nested bindings. Index 0 of each
        // array pairs "model_summary" with slot 4 and its layout, index 1 pairs the shipping delay
        // tips with slot 5, and index 2 pairs the rating summary with slot 6. The constructor
        // casts those slots to ModelSummaryBinding, ViewShippingDelayTipsBinding and
        // RatingSummaryBinding.
        sIncludes.setIncludes(1, new String[]{"model_summary", "view_shipping_delay_tips", "rating_summary"}, new int[]{4, 5, 6}, new int[]{R.layout.model_summary, R.layout.view_shipping_delay_tips, R.layout.rating_summary});
        // Slot 2 is the price container (cast to ConstraintLayout and passed up as clPrice), and
        // the afterpay messaging binding nested in it takes slot 3, the lowest slot of the four
        // includes.
        sIncludes.setIncludes(2, new String[]{"lw_view_afterpay_messaging"}, new int[]{3}, new int[]{R.layout.lw_view_afterpay_messaging});
        // Each id below gets a distinct slot counting up from 7 with no gaps. Adding a view means
        // adding a slot here, raising 106 both in the static block and in the public constructor,
        // and passing the cast view to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapse_toolbar, 8);
        sViewsWithIds.put(R.id.endlessRv, 9);
        sViewsWithIds.put(R.id.findSimilarProducts, 10);
        sViewsWithIds.put(R.id.materialToolBar, 11);
        sViewsWithIds.put(R.id.ly_main_actionbar, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.productThumb, 14);
        sViewsWithIds.put(R.id.share_iv, 15);
        sViewsWithIds.put(R.id.customerServiceIv, 16);
        sViewsWithIds.put(R.id.topTabLayout, 17);
        sViewsWithIds.put(R.id.product_scroll_view, 18);
        sViewsWithIds.put(R.id.ll_discount, 19);
        sViewsWithIds.put(R.id.ll_discount_left, 20);
        sViewsWithIds.put(R.id.image_discount, 21);
        sViewsWithIds.put(R.id.text_discount_des, 22);
        sViewsWithIds.put(R.id.countDownRecyclerView, 23);
        sViewsWithIds.put(R.id.text_tip, 24);
        sViewsWithIds.put(R.id.tv_goods_title, 25);
        sViewsWithIds.put(R.id.cornerRecyclerView, 26);
        sViewsWithIds.put(R.id.priceTv, 27);
        sViewsWithIds.put(R.id.oldPriceTv, 28);
        sViewsWithIds.put(R.id.discountTv, 29);
        sViewsWithIds.put(R.id.vipPriceIcon, 30);
        sViewsWithIds.put(R.id.evaluationTv, 31);
        sViewsWithIds.put(R.id.ratingBar_product, 32);
        sViewsWithIds.put(R.id.priceBarrier, 33);
        sViewsWithIds.put(R.id.klarnaMessaging, 34);
        sViewsWithIds.put(R.id.ll_huodong, 35);
        sViewsWithIds.put(R.id.text_gift, 36);
        sViewsWithIds.put(R.id.text_shipping_free, 37);
        sViewsWithIds.put(R.id.text_beihuo, 38);
        sViewsWithIds.put(R.id.subTitleRecyclerView, 39);
        sViewsWithIds.put(R.id.vipDivider, 40);
        sViewsWithIds.put(R.id.activityInfoLayout, 41);
        sViewsWithIds.put(R.id.activityInfoIcon, 42);
        sViewsWithIds.put(R.id.activityInfoDesc, 43);
        sViewsWithIds.put(R.id.dividerXYInfo, 44);
        sViewsWithIds.put(R.id.vipDescLayout, 45);
        sViewsWithIds.put(R.id.vipLeftIcon, 46);
        sViewsWithIds.put(R.id.vipDesc, 47);
        sViewsWithIds.put(R.id.loginGuide, 48);
        sViewsWithIds.put(R.id.loginGuideTitle, 49);
        sViewsWithIds.put(R.id.loginGuideSubtitle, 50);
        sViewsWithIds.put(R.id.getButton, 51);
        sViewsWithIds.put(R.id.loginGuideGroup, 52);
        sViewsWithIds.put(R.id.guideline, 53);
        sViewsWithIds.put(R.id.dividerPrice, 54);
        sViewsWithIds.put(R.id.cl_color_sku, 55);
        sViewsWithIds.put(R.id.colorIv, 56);
        sViewsWithIds.put(R.id.colorTitle, 57);
        sViewsWithIds.put(R.id.horizontalColorRecyclerView, 58);
        sViewsWithIds.put(R.id.colorDetails, 59);
        sViewsWithIds.put(R.id.cl_size_sku, 60);
        sViewsWithIds.put(R.id.sizeIv, 61);
        sViewsWithIds.put(R.id.topSizeGuide, 62);
        sViewsWithIds.put(R.id.horizontalSizeRecyclerView, 63);
        sViewsWithIds.put(R.id.detail_size1, 64);
        sViewsWithIds.put(R.id.limitTips, 65);
        sViewsWithIds.put(R.id.dividerSize, 66);
        sViewsWithIds.put(R.id.modelDivider, 67);
        sViewsWithIds.put(R.id.clSizeGuide, 68);
        sViewsWithIds.put(R.id.sizeGuideIv, 69);
        sViewsWithIds.put(R.id.sizeGuideDivider, 70);
        sViewsWithIds.put(R.id.cl_pro_description, 71);
        sViewsWithIds.put(R.id.proIv, 72);
        sViewsWithIds.put(R.id.pro_back, 73);
        sViewsWithIds.put(R.id.dividerPro, 74);
        sViewsWithIds.put(R.id.shippingPolicyLL, 75);
        sViewsWithIds.put(R.id.truck, 76);
        sViewsWithIds.put(R.id.shippingPolicyDesc, 77);
        sViewsWithIds.put(R.id.centerDivider, 78);
        sViewsWithIds.put(R.id.refundPolicyLL, 79);
        sViewsWithIds.put(R.id.refundIv, 80);
        sViewsWithIds.put(R.id.refundPolicyDesc, 81);
        sViewsWithIds.put(R.id.policyDivider, 82);
        sViewsWithIds.put(R.id.ratingSummaryDivider, 83);
        sViewsWithIds.put(R.id.reviewsRecyclerView, 84);
        sViewsWithIds.put(R.id.toViewMore, 85);
        sViewsWithIds.put(R.id.dividerReviews, 86);
        sViewsWithIds.put(R.id.text_like, 87);
        sViewsWithIds.put(R.id.recyclerView_like, 88);
        sViewsWithIds.put(R.id.bottomLayout, 89);
        sViewsWithIds.put(R.id.cart_number_iv, 90);
        sViewsWithIds.put(R.id.collection_iv, 91);
        sViewsWithIds.put(R.id.addCartLayout, 92);
        sViewsWithIds.put(R.id.addCartTv, 93);
        sViewsWithIds.put(R.id.addCartTips, 94);
        sViewsWithIds.put(R.id.addWishTips, 95);
        sViewsWithIds.put(R.id.goodsBarLayout, 96);
        sViewsWithIds.put(R.id.btnBack, 97);
        sViewsWithIds.put(R.id.btnBackWhite, 98);
        sViewsWithIds.put(R.id.btnCart, 99);
        sViewsWithIds.put(R.id.recommendBarLayout, 100);
        sViewsWithIds.put(R.id.btnCartWhite, 101);
        sViewsWithIds.put(R.id.btnShare, 102);
        sViewsWithIds.put(R.id.btnShareWhite, 103);
        sViewsWithIds.put(R.id.btnTranslation, 104);
        sViewsWithIds.put(R.id.tabContainer, 105);
    }
    /**
     * The slot-1 container that holds three of the included layouts. The parent constructor takes
     * no argument for it, so it is read from the slots here and kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point used with a freshly inflated root; bindingComponent may be null.
     */
    public ProductDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 106 slots from the inflated tree and then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast here must match the view type found at that slot, or construction fails with
     * ClassCastException. The arguments follow the parent's parameter order, not slot order, so
     * slot 43 comes first and slot 30 last.
     */
    private ProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, which
        // onFieldChange numbers 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.ImageView) bindings[95]
            , (com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[90]
            , (android.view.View) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[91]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[96]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding) bindings[5]
            , (com.taltevan.lovelywholesale.databinding.ModelSummaryBinding) bindings[4]
            , (com.taltevan.lovelywholesale.databinding.RatingSummaryBinding) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[82]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[72]
            , (com.taltevan.lovelywholesale.newversion.widget.NestedScrollView4) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.RatingBar) bindings[32]
            , (android.view.View) bindings[83]
            , (android.widget.LinearLayout) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[70]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            );
        // Makes this binding the container of each included one, so a rebind that an included
        // binding requests is routed to this binding and carried out in its pass.
        setContainedBinding(this.afterpayMessaingLayout);
        // The views at slots 0, 1 and 2 were located by a tag in the layout rather than by id;
        // once they are held, each tag is set back to null.
        this.clPrice.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.includeDelayTips);
        setContainedBinding(this.includeModelSummary);
        setContainedBinding(this.includeRatingSummary);
        // Read only after super returns, because slot 1 has no parameter in the parent
        // constructor.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this object instead of mapping the tree again.
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them: 0x10 is bit 4, the bit mapped to no variable,
     * so afterwards mDirtyFlags is exactly 16 whatever child bits were set. Each included binding
     * is invalidated before requestRebind, so the pass it schedules finds all four children dirty
     * and refreshes them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        afterpayMessaingLayout.invalidateAll();
        includeModelSummary.invalidateAll();
        includeDelayTips.invalidateAll();
        includeRatingSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each included binding in turn, returning on the
     * first one with work. It returns false only when all five checks come back clean, for example
     * when the flags are 0 and no child is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll, the onChange methods and
        // executeBindings take when writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (afterpayMessaingLayout.hasPendingBindings()) {
            return true;
        }
        if (includeModelSummary.hasPendingBindings()) {
            return true;
        }
        if (includeDelayTips.hasPendingBindings()) {
            return true;
        }
        if (includeRatingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so a caller that checks the result sees every
     * variable as accepted even though no binding expression here reads one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner on to each included binding, so any observable they bind follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        afterpayMessaingLayout.setLifecycleOwner(lifecycleOwner);
        includeModelSummary.setLifecycleOwner(lifecycleOwner);
        includeDelayTips.setLifecycleOwner(lifecycleOwner);
        includeRatingSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change; the returned boolean
     * decides whether a rebind is requested. localFieldId picks which included binding changed and
     * is numbered apart from slot order: the afterpay binding is slot 3 but id 1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeModelSummary((com.taltevan.lovelywholesale.databinding.ModelSummaryBinding) object, fieldId);
            case 1 :
                return onChangeAfterpayMessaingLayout((com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding) object, fieldId);
            case 2 :
                return onChangeIncludeRatingSummary((com.taltevan.lovelywholesale.databinding.RatingSummaryBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDelayTips((com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding) object, fieldId);
        }
        // An id outside 0 to 3 is not one of the four observed fields and asks for no rebind.
        return false;
    }
    /**
     * Only a change to the whole included binding (BR._all) marks bit 0 (0x1). A change to a
     * single field of it returns false, since nothing in executeBindings reads its fields.
     * Example: with flags at 0, an all-change makes them 1 and triggers a rebind.
     */
    private boolean onChangeIncludeModelSummary(com.taltevan.lovelywholesale.databinding.ModelSummaryBinding IncludeModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the afterpay binding, setting bit 1 (0x2); if bit 0 is already set, the flags
     * go from 1 to 3.
     */
    private boolean onChangeAfterpayMessaingLayout(com.taltevan.lovelywholesale.databinding.LwViewAfterpayMessagingBinding AfterpayMessaingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the rating summary, setting bit 2 (0x4).
     */
    private boolean onChangeIncludeRatingSummary(com.taltevan.lovelywholesale.databinding.RatingSummaryBinding IncludeRatingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the delay tips, setting bit 3 (0x8). Together the four child bits make 0xF,
     * leaving bit 4 to invalidateAll.
     */
    private boolean onChangeIncludeDelayTips(com.taltevan.lovelywholesale.databinding.ViewShippingDelayTipsBinding IncludeDelayTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change that arrives while they run sets a
     * bit again and requests another pass instead of being wiped. With no variables there is
     * nothing of its own to set; the pass only runs each included binding's pending work, in a
     * fixed order that differs from the field ids.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(afterpayMessaingLayout);
        executeBindingsOn(includeModelSummary);
        executeBindingsOn(includeDelayTips);
        executeBindingsOn(includeRatingSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeModelSummary
        flag 1 (0x2L): afterpayMessaingLayout
        flag 2 (0x4L): includeRatingSummary
        flag 3 (0x8L): includeDelayTips
        flag 4 (0x10L): null
    flag mapping end*/
}
