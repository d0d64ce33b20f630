/*
 * Models one node of a region hierarchy that Gson fills from JSON, with nested child nodes, and
 * parcels the whole subtree so it can cross Android component boundaries. writeToParcel and
 * createFromParcel form a matched pair: the children list and each nullable Boolean or Int are
 * preceded by a presence int, 0 for absent and 1 for present. Children are written and read depth
 * first by recursion. Equality and hashing use regionId only, and isSelected and isHotRegion are
 * mutable state kept outside the constructor.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 行政区域 树形 数据模型
 *
 * @param hasChildren 有子分类
 * @param hasProvinceShip 下级分类是否含配送策略
 * @param isHotRegion 推荐
 *
 */
data class RegionTreeNode(
    @SerializedName("region_id")val regionId:Int,
    @SerializedName("parent_id")val parentId:Int,
    @SerializedName("region_name")val regionName:String,
    @SerializedName("country_code")val countryCode:String?,
    @SerializedName("code")val code:String?,
    @SerializedName("post_code")val postCode:List<String>?,
    @SerializedName("child")var children:List<RegionTreeNode>? = null,

    @SerializedName("has_child")var hasChildren:Boolean? = null,
    //以 Int 表示，1 为含配送策略
    @SerializedName("has_province_ship")var hasProvinceShip:Int? = 0
):Parcelable {
    var isSelected = false//是否选中

    var isHotRegion:Boolean? = null

    fun hasChildTree():Boolean{
        return hasChildren == true
    }

    /**
     * True only when hasProvinceShip is exactly 1; null, 0 or any other value gives false.
     */
    fun hasChildContainShippingPolicy():Boolean{
        return hasProvinceShip != null && hasProvinceShip == 1
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nodes with the same regionId are equal whatever their children or flags, so a lookup in a
     * set or list can match a different instance holding other selection state.
     */
    override fun equals(other: Any?): Boolean {
        return other is RegionTreeNode && regionId == other.regionId
    }

    override fun hashCode(): Int {
        return regionId
    }

    override fun toString(): String {
        return "RegionTreeNode(regionId=$regionId, parentId=$parentId, regionName=$regionName, countryCode=$countryCode, code=$code, postCode=$postCode, children=$children, hasChildren=$hasChildren, hasProvinceShip=$hasProvinceShip)"
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(regionId)
        p0.writeInt(parentId)
        p0.writeString(regionName)
        p0.writeString(countryCode)
        p0.writeString(code)
        // writeStringList accepts null, and createStringArrayList reads it back as null, so
        // postCode keeps its nullness.
        p0.writeStringList(postCode)
        // Example: a node with two leaf children writes 1, then 2, then each child's full record
        // in turn; a null list writes only 0.
        if(children == null)p0.writeInt(0) else {
            p0.writeInt(1)
            p0.writeInt(children!!.size)
            children!!.forEach {
                it.writeToParcel(p0,p1)
            }
        }
        hasChildren.also {//Boolean
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            p0.writeInt(if(it == null)0 else 1)//写入判断位判定有没有值
            if(it != null)p0.writeInt(if(it)1 else 0)
        }
        hasProvinceShip.also {//Int
            p0.writeInt(if(it == null)0 else 1)
            if(it != null)p0.writeInt(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegionTreeNode> {
        override fun createFromParcel(parcel: Parcel): RegionTreeNode {
            val regionId = parcel.readInt()
            val parentId = parcel.readInt()
            val regionName = parcel.readString()
            val countryCode = parcel.readString()
            val code = parcel.readString()
            val postCode = parcel.createStringArrayList()
            // Reads mirror the write order exactly, because any mismatch would shift every later
            // field. Children are rebuilt by calling createFromParcel recursively, so the
            // recursion goes as deep as the tree.
            val children = if(parcel.readInt() == 0)null else {
                val size = parcel.readInt()
                ArrayList<RegionTreeNode>(size).also {
                    for(index in 0 until size){
                        it.add(createFromParcel(parcel))
                    }
                }
            }
            val hasChildren = if(parcel.readInt() == 0)null else parcel.readInt() != 0//Boolean
            val hasProvinceShip = if(parcel.readInt() == 0) null else parcel.readInt()//Int
            // regionName is unwrapped with !!, so a null name in the parcel throws; isSelected and
            // isHotRegion start at their defaults.
            return RegionTreeNode(regionId,parentId,regionName!!,countryCode,code,postCode,children,hasChildren,hasProvinceShip)
        }

        override fun newArray(size: Int): Array<RegionTreeNode?> {
            return arrayOfNulls(size)
        }
    }
}
