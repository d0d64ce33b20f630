/*
 * Wraps a remote country as an entry for an indexed list, keyed by a given letter or else by the
 * first character of its region name.
 */
package com.taltevan.lovelywholesale.newversion.config.data

import com.taltevan.lovelywholesale.newversion.config.data.remote.RemoteCountry

import me.sanchez.indieslayout.IndexableEntity

class RegionIndexEntity(val region: RemoteCountry, letter: String? = null) :
    IndexableEntity {

    private var mKey: String? = null
    /**
     * With no letter passed, an empty region name makes first() throw.
     */
    private var mFirstLetter: String? = letter ?: region.regionName.first().toString()
    var isSelected = false

    override fun getFieldIndexBy(): String? {
        return mFirstLetter
    }

    /**
     * Calls are ignored, so the key fixed at construction stays.
     */
    override fun setFieldIndexBy(indexField: String?) {
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        mKey = pinyin
    }
}
