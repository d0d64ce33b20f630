/*
 * Models the home page response as typed sections for a multi-type list adapter. Each section
 * turns its itemTypeData string into a view type and a grid span, and holds content items with an
 * image and titles.
 */
package com.taltevan.lovelywholesale.ui.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeIndex {

    var code: String? = null

    var itemInfoList: List<ItemInfoListBean>? = null

    class ItemInfoListBean : MultiItemEntity {

        var itemTypeData: String? = null

        var module: String? = null

        var itemContentList: List<ItemContentListBean>? = null

        /**
         * Unknown or null itemTypeData yields 0, and 6 is never returned; for example "recently"
         * gives 8.
         */
        override val itemType: Int
            get() {
                var type = 0
                if ("topBanner" == itemTypeData) {
                    type = 1
                } else if ("iconList" == itemTypeData) {
                    type = 2
                } else if ("three" == itemTypeData) {
                    type = 3
                } else if ("newUser" == itemTypeData) {
                    type = 4
                } else if ("banner2" == itemTypeData) {
                    type = 5
                } else if ("jdSpikeContent" == itemTypeData) {
                    type = 7
                } else if ("recently" == itemTypeData) {
                    type = 8
                }
                return type
            }

        /**
         * In a six-span row "recommended_ware" takes 2, so three fit side by side; every other
         * value fills the whole row.
         */
        val spanSize: Int
            get() {
                var spanSize = 6
                spanSize = when (itemTypeData) {
                    "topBanner" -> 6
                    "iconList" -> 6
                    "newUser" -> 6
                    "recommended_ware" -> 2
                    else -> 6
                }
                return spanSize
            }

        class ItemContentListBean {

            @JvmField
            var imageUrl: String? = null

            var itemSubTitle: String? = null

            @JvmField
            var itemTitle: String? = null
        }
    }
}
