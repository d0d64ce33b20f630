/*
 * Builds a vertical list of category floors from a list of GoodsAdSpacesFlow entries. For each
 * floor, bind inserts an ImageSmallView when like is non-empty and a ProductsGroupView when
 * goods_list is non-empty, placing them at a running child index. It then passes both views to a
 * private ViewHolder, which binds the image ad and the goods list with one shared analytics
 * object. Children are added without a layout pass each, and a single requestLayout at the end
 * lays them all out unless the caller suppresses it.
 */
package com.taltevan.lovelywholesale.newversion.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.analytics.repository.CatFloorAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.taltevan.lovelywholesale.newversion.home.data.GoodsAdSpacesFlow
import com.taltevan.lovelywholesale.newversion.home.widget.config.TitleConfig
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.ui.home.model.Goods

class ProductsFloorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdSpaceView(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    /**
     * Copied into each ProductsGroupView when it is created, so set both before bind; later
     * changes do not reach groups already added.
     */
    var parentPageClassName: String = ""
    var parentPageCategory: String = ""

    /**
     * 保存的数据
     */
    private var mData: List<GoodsAdSpacesFlow>? = null
    /**
     * Read-only access to the list last passed to bind; null until bind is first called.
     */
    val data: List<GoodsAdSpacesFlow>?
        get() = mData

    /**
     * 按楼层数据依次添加图片视图和商品视图, 并绑定每一层的数据.
     */
    fun bind(
        data: List<GoodsAdSpacesFlow>,
        topCategoryName: String,
        owner: LifecycleOwner,
        preventRequestLayout: Boolean? = false
    ) {
        mData = data
        // The dimension is truncated to whole pixels and used as the start, end and top margins of
        // goods groups only; image views get no margins.
        val adPadding = context.resources.getDimension(R.dimen.adPadding).toInt()
        // 子视图的插入位置, 跨楼层累加
        var index = 0
        // map is used only for its side effects; the resulting list is discarded.
        data.map { floor ->
            // 添加图片
            val aImageView =
                if (!floor.like.isNullOrEmpty()) ImageSmallView(
                    context
                ) else null
            if (aImageView != null) {
                val aImageParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Passing true to addViewInLayout skips the per-child layout request; the single
                // requestLayout below covers every added view. Example: floor one with an image
                // and goods, then floor two with goods only, gives indices 0, 1 and 2.
                addViewInLayout(aImageView, index, aImageParams, true)
                index++
            }

            // 添加商品
            val productsGroupView =
                if (!floor.goods_list.isNullOrEmpty()) ProductsGroupView(context).also {
                    it.parentPageClassName = parentPageClassName
                    it.parentPageCategory = parentPageCategory
                } else null
            if (productsGroupView != null) {
                val productsGroup = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                productsGroup.marginStart = adPadding
                productsGroup.marginEnd = adPadding
                productsGroup.topMargin = adPadding
                addViewInLayout(productsGroupView, index, productsGroup, true)
                index++
            }
            // 展示数据
            ViewHolder(
                imageSmallView = aImageView,
                productsGroupView = productsGroupView,
                ad = floor,
                topCategoryName = topCategoryName,
                owner = owner,
            ).bind()
        }

        // 触发一次次 onLayout,将所有的视图进行布局.
        if (data.isNotEmpty() && preventRequestLayout != true) {
            // Skipped for empty data or when preventRequestLayout is true; null is treated like
            // false.
            requestLayout()
        }
    }

    /**
     * 绑定单元的数据
     */
    private data class ViewHolder(
        val imageSmallView: ImageSmallView?,
        val productsGroupView: ProductsGroupView?,
        val ad: GoodsAdSpacesFlow,
        val topCategoryName: String,
        val owner: LifecycleOwner,
    ) {

        /**
         * One instance is shared by the floor's image and goods views. The override ignores
         * buttonName and always logs center_catFloor_<cat_name>_more, using an empty name when
         * cat_name is null.
         */
        val analytics: CatFloorAnalyticsRepository =
            object : CatFloorAnalyticsRepository("首页", topCategoryName, ad.cat_name ?: "") {
                override fun logAppButtonClick(buttonName: String) {
                    super.logAppButtonClick(
                        "center_catFloor_" + (ad.cat_name
                            ?: "") + "_more"
                    )
                }
            }

        /**
         * Safe calls skip a missing view, so a floor with only goods still binds its goods.
         */
        fun bind(): ViewHolder {
            // 绑定数据 图片
            imageSmallView?.analytics = analytics
            imageSmallView?.bind(
                ColorfulAd(
                    id = ad.id,
                    like = ad.like,
                    sort = ad.sort,
                    type = ad.type,
                    cat_name = ad.cat_name,
                    index_topic_url = ad.index_topic_url,
                    url_id = ad.url_id,
                    url_code = ad.url_code,
                    url_type = ad.url_type,
                ), owner = owner
            )

            // 绑定数据 商品
            productsGroupView?.analytics = analytics
            // The list is copied so that appending the extra tile leaves ad.goods_list unchanged.
            val list = ad.goods_list.orEmpty().toMutableList()
            // The view-more tile is added only when the first goods item is non-null. For example,
            // [g1, g2] becomes [g1, g2, more], which redirects with urlCode 1 and urlId set to
            // cat_id.
            if (list.firstOrNull() != null) {
                list.add(Goods.newViewMoreGoods().copy(
                    cat_id = ad.cat_id,
                    redirectionParams = RedirectionParams.appParams(
                        urlCode = "1",
                        urlId = "${ad.cat_id}",
                        title = ad.cat_name,
                    ),
                ))
            }
            // 赋值
            productsGroupView?.topCatName = topCategoryName
            // 触发绑定
            productsGroupView?.bind(
                list,
                TitleConfig.defaultConfig.copy(
                    isFullStyle = false,
                    title = ad.cat_name ?: ""
                ),
                owner = owner,
                isNewArrival = false
            )
            // Returns itself for chaining; the caller in bind ignores the result.
            return this
        }
    }

}
