/*
 * Wraps a region tree node as an entry for an indexed list, keyed by a given letter or else by the
 * node's whole region name. Selection is read live from the node, and calls to setFieldIndexBy
 * leave the key unchanged.
 */
package com.taltevan.lovelywholesale.newversion.config.data

import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode

import me.sanchez.indieslayout.IndexableEntity

class RegionNodeIndexEntity(val region: RegionTreeNode, letter: String? = null) :
    IndexableEntity {

    private var mKey: String? = null
    private var mFirstLetter: String? = letter ?: region.regionName

    val isSelected: Boolean
        get() = region.isSelected

    override fun getFieldIndexBy(): String? {
        return mFirstLetter
    }

    override fun setFieldIndexBy(indexField: String?) {
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        mKey = pinyin
    }
}
