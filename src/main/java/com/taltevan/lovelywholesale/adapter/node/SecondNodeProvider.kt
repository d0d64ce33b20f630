/*
 * Builds the tappable tag rows of a product-search filter panel and remembers what the user picked
 * across rebinds. For each ItemNode, convert uses the node's name to choose the option list: the
 * fixed Color, Size or Category lists, or else the attribute group with the same name. It fills a
 * TagFlowLayout with one inflated TextView per option and then restores the earlier selection.
 * Each selection listener writes the picked ids into colorId, sizeId, categoryId or
 * selectedAttrList, and the picked display names into selectedAttrListAttrs. A caller reads these
 * public fields once the user is done. The saved position sets and stored id maps are what let a
 * choice survive the row being recycled and bound again.
 */
package com.taltevan.lovelywholesale.adapter.node

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SecondNodeProvider(
    private val type: Int,
    data: LWSearchProductsResult
) : BaseNodeProvider() {
    /**
     * All option lookups use a tag's position as an index into these lists, so their order must
     * not change while the panel is in use.
     */
    private val filterData: LWSearchProductsResult = data
    /**
     * Each of these three ids holds the picked ids joined by commas and is set by its row's
     * listener. It is null until that row first changes and an empty string after all its tags are
     * cleared.
     */
    var sizeId: String? = null//规格尺寸的id
    var categoryId: String? = null//类别id
    var colorId: String? = null//颜色id
    /**
     * Maps an attribute node's field to the ids picked in that group. A key exists only while at
     * least one id is picked. On rebind the ids are read back to rebuild the selected positions.
     */
    val selectedAttrList: MutableMap<String, List<Long>> = LinkedHashMap()
    /**
     * Holds the display names of the picks. The key is the node's name: "Color", "Size",
     * "Category" or the attribute group's name. A key is removed when its group has no picks.
     */
    val selectedAttrListAttrs: MutableMap<String, List<String>> = LinkedHashMap()

    /**
     * Must differ from RootNodeProvider's 0 so rows are routed to this provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.flow_layout

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        if (data == null){
            return
        }
        // name picks the option source, and field is the key for the attribute ids.
        val entity = data as ItemNode
        val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
        when (entity.name) {
            "Color" -> {
                val colorName : MutableList<String> = mutableListOf()
                // The chain of !! means a Color row needs the response to carry a full color list.
                // A missing level throws while the row is binding.
                val colorList = filterData.filterList!!.filterColor!!.colorList!!
                for (color in colorList) {
                    colorName.add(color!!.name!!)
                }
                // setSelected returns false, so the adapter marks nothing by itself. The starting
                // state comes only from setSelectedList.
                flowLayout.adapter = object : TagAdapter<String>(colorName) {
                    override fun setSelected(position: Int, t: String?): Boolean {
                        return false
                    }

                    override fun getView(parent: FlowLayout, position: Int, s: String): View {
                        // Inflating with the flow layout as parent but without attaching gives the
                        // tag its layout params and leaves TagFlowLayout to add it. The context
                        // must be an Activity or the cast fails.
                        val tv = (context as Activity).layoutInflater
                            .inflate(R.layout.node_tv, flowLayout as ViewGroup?, false) as TextView
                        tv.text = s
                        return tv
                    }

                    // A selected tag shows only through its background drawable.
                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        view?.setBackgroundResource(R.drawable.checked_bg)
                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        view?.setBackgroundResource(R.drawable.normal_bg)
                    }
                }

                // Restores the positions saved by the last listener call. A null set leaves every
                // tag unselected.
                flowLayout.adapter.setSelectedList(colorSelectPosSet)
                // The listener receives the full set of selected positions each time, so every
                // value is rebuilt from scratch. For example, positions {0, 2} whose colors have
                // ids 11 and 13 give colorId "11,13".
                flowLayout.setOnSelectListener{ selectPosSet ->
                    val stringBuilder = StringBuilder()
                    // Saved so that the next bind of this row restores the same tags.
                    colorSelectPosSet = selectPosSet
                    var selectedList = mutableListOf<String>()
                    for ((x, value) in selectPosSet.withIndex()) {
                        val name =  filterData.filterList!!.filterColor!!.colorList!![value]!!
                        stringBuilder.append("${name.colorId}")
                        // The comma goes only between items, so one pick gives a bare id and no
                        // pick gives an empty string.
                        if (x < selectPosSet.size -1){
                            stringBuilder.append(",")
                        }
                        selectedList.add(name.name ?: "")
                    }
                    if (selectedList.isNotEmpty()){
                        selectedAttrListAttrs.put("Color", selectedList)
                    }else{
                        selectedAttrListAttrs.remove("Color")
                    }
                    colorId = stringBuilder.toString()
                }
            }
            "Size" -> {
                val sizeName = mutableListOf<String>()
                val sizeList = filterData.filterList!!.filterSize!!.sizeList!!
                for (size in sizeList) {
                    sizeName.add(size!!.name!!)
                }
                flowLayout.adapter = object : TagAdapter<String>(sizeName) {
                    override fun setSelected(position: Int, t: String?): Boolean {
                        return false
                    }

                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        s: String
                    ): View {
                        val tv = (context as Activity).layoutInflater
                            .inflate(R.layout.node_tv, flowLayout as ViewGroup?, false) as TextView
                        tv.text = s
                        return tv
                    }

                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        view?.setBackgroundResource(R.drawable.checked_bg)
                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        view?.setBackgroundResource(R.drawable.normal_bg)
                    }
                }
                // Works like the Color row, except that here the listener is attached before the
                // saved positions are restored.
                flowLayout.setOnSelectListener { selectPosSet ->
                    val stringBuilder = StringBuilder()
                    sizeSelectPosSet = selectPosSet
                    var selectedList = mutableListOf<String>()
                    for ((x, value) in selectPosSet.withIndex()) {
                        val name =  filterData.filterList!!.filterSize!!.sizeList!![value]!!
                        stringBuilder.append("${name.sizeId}")
                        if (x < selectPosSet.size -1){
                            stringBuilder.append(",")
                        }
                        selectedList.add(name.name ?: "")
                    }
                    sizeId = stringBuilder.toString()
                    if (selectedList.isNotEmpty()){
                        selectedAttrListAttrs.put("Size", selectedList)
                    }else{
                        selectedAttrListAttrs.remove("Size")
                    }
                }
                // Brings back the size tags saved by the listener above.
                flowLayout.adapter.setSelectedList(sizeSelectPosSet)
            }
            "Category" -> {
                val categoryName = mutableListOf<String>()
                val categoryList = filterData.filterList!!.filterCat!!.catList!!
                for (cat in categoryList) {
                    categoryName.add(cat!!.name!!)
                }
                flowLayout.adapter = object : TagAdapter<String>(categoryName) {
                    override fun setSelected(position: Int, t: String?): Boolean {
                        return false
                    }

                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        s: String
                    ): View {
                        val tv = (context as Activity).layoutInflater
                            .inflate(R.layout.node_tv, flowLayout as ViewGroup?, false) as TextView
                        tv.text = s
                        return tv
                    }

                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        view?.setBackgroundResource(R.drawable.checked_bg)
                        // Category picks are also written onto the response's isCheck flags, so
                        // filterData itself records which categories are checked, besides
                        // categoryId.
                        filterData.filterList!!.filterCat!!.catList!![position]!!.isCheck = true
                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        view?.setBackgroundResource(R.drawable.normal_bg)
                        filterData.filterList!!.filterCat!!.catList!![position]!!.isCheck = false
                    }
                }
                flowLayout.setOnSelectListener { selectPosSet ->
                    val stringBuilder = StringBuilder()
                    categorySelectPosSet = selectPosSet
                    var selectedList = mutableListOf<String>()
                    for ((x, value) in selectPosSet.withIndex()) {
                        val name =  filterData.filterList!!.filterCat!!.catList!![value]
                        stringBuilder.append("${name!!.catId}")
                        if (x < selectPosSet.size -1){
                            stringBuilder.append(",")
                        }
                        selectedList.add(name.name ?: "")
                    }

                    if (selectedList.isNotEmpty()){
                        selectedAttrListAttrs.put("Category", selectedList)
                    }else{
                        selectedAttrListAttrs.remove("Category")
                    }
                    categoryId = stringBuilder.toString()
                }

                flowLayout.adapter.setSelectedList(categorySelectPosSet)
            }
            else -> { //其他不是以上几种类型
                // With no attribute groups, the method returns without setting an adapter on the
                // flow layout.
                if (filterData.filterList?.filterAttr?.attrList.isNullOrEmpty()){
                    return
                }
                // Every group whose name matches gets its own adapter, so if names repeat, the
                // last match is the one left on the layout.
                for (list in filterData.filterList!!.filterAttr!!.attrList!!) {
                    if (list.name == entity.name) { //判断条目的name值是否跟flowLayout的值相同
                        // Groups with no children are skipped.
                        if (list.child_list.isNullOrEmpty()) continue
                        // The positions the flow layout reports index into this copied list.
                        val selectedChildList = list.child_list.toList() //相同的话取出flowLayout对应的集合
                        // Rebuilt from the stored ids for this field, so picks for these
                        // attributes are restored after a rebind.
                        var selectedSet : Set<Int>? = selectedAttrList[entity.field]?.let { ids ->
                            selectedChildList.indices.filter { i ->
                                selectedChildList[i]?.id?.let { it in ids } == true
                            }.toSet()
                        }
                        flowLayout.adapter = object :
                            TagAdapter<LWSearchProductsResult.FilterList.AttrChild?>(selectedChildList) {
                            override fun setSelected(
                                position: Int,
                                t: LWSearchProductsResult.FilterList.AttrChild?
                            ): Boolean {
                                return false
                            }

                            override fun getView(
                                parent: FlowLayout?,
                                position: Int,
                                t: LWSearchProductsResult.FilterList.AttrChild?
                            ): View {
                                val tv = (context as Activity).layoutInflater
                                    .inflate(R.layout.node_tv, flowLayout as ViewGroup?, false) as TextView
                                // A null child shows as a tag with no text.
                                tv.text = t?.name
                                return tv
                            }

                            override fun onSelected(position: Int, view: View?) {
                                super.onSelected(position, view)
                                view?.setBackgroundResource(R.drawable.checked_bg)
                            }

                            override fun unSelected(position: Int, view: View?) {
                                super.unSelected(position, view)
                                view?.setBackgroundResource(R.drawable.normal_bg)
                            }
                        }

                        // Ids are stored under entity.field, but names are stored under
                        // entity.name, so the two maps use different keys for the same group. For
                        // example, picking position 1 whose child has id 7 stores field -> [7].
                        flowLayout.setOnSelectListener { selectPosSet ->
                            selectedSet = selectPosSet
                            val selectedList = mutableListOf<Long>()
                            var selectedAttrsList = mutableListOf<String>()
                            for ((_, value) in selectPosSet.withIndex()) {
                                // getOrNull skips positions past the end and null children instead
                                // of throwing.
                                val name = selectedChildList.getOrNull(value)
                                if (name != null){
                                   selectedList.add(name.id)
                                   selectedAttrsList.add(name.name)
                                }
                            }
                            // Clearing every tag removes both entries, so neither map ever holds
                            // an empty list.
                            if (selectedList.isEmpty()){
                                selectedAttrList.remove(entity.field)
                                selectedAttrListAttrs.remove(entity.name)
                            }else{
                                selectedAttrList.put(entity.field, selectedList)
                                selectedAttrListAttrs.put(entity.name, selectedAttrsList)
                            }

                        }
                        // Applies the positions rebuilt from the stored ids. With no stored ids
                        // the set is null and nothing is preselected.
                        flowLayout.adapter.setSelectedList(selectedSet)
                    }
                }
            }
        }
    }

    /**
     * Tag taps go to the flow layout's own listener, so a tap on the row itself does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }

    /**
     * These position sets for the three fixed rows are read on rebind to restore the tags, and
     * each stays null until its row first changes.
     */
    var categorySelectPosSet : Set<Int> ? = null//用于存放分来选择的集合
    var colorSelectPosSet : Set<Int> ? = null
    var sizeSelectPosSet : Set<Int> ? = null
}
