/*
 * Shows a bottom-sliding picker that walks a region tree level by level (country, then state, then
 * city) as tabbed pages in a ViewPager2. The tree comes from a RegionDataSource; `allData` holds
 * one node per page, and each page lists that node's children. Picking a region either opens the
 * next page, fetching its children on demand, or, when the region has no children, reports the
 * selected country, state and city through the `onConfirm` callback. Arguments are read in
 * `onAttach`, and the load starts once the view is resumed. Both callbacks are cleared in
 * `onDestroyView`, so the host must set them again if the view is recreated.
 */
package com.taltevan.lovelywholesale.newversion.config.area

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentRegionTreeSelectionBinding
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeInput
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode
import com.taltevan.lovelywholesale.newversion.config.datasource.RegionDataSource
import com.taltevan.lovelywholesale.newversion.config.repository.RegionRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.launch

/**
 * 地址树形结构选择页面
 * */
class RegionTreeSelectionFragment : Fragment() {

    private var _mBinding: FragmentRegionTreeSelectionBinding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView, because the binding is
     * only non-null there.
     */
    private val mBinding get() = _mBinding!!
    private var mOnCloseButtonClick: (() ->Unit)? = null
    /**
     * Receives the selected nodes, each null when nothing is selected at that level.
     */
    private var mOnConfirm: ((country: RegionTreeNode?, state: RegionTreeNode?, city: RegionTreeNode?) ->Unit)? = null
    private var mDefaultInput: RegionTreeInput? = null

    private var mDisableCloseButton = false

    private val regionRepository : RegionRepository = RegionRepository(ApiService.instance)
    /**
     * When set, replaces the repository for every load, including the first one in showRegions and
     * the later child fetches.
     */
    private var mOtherSource : RegionDataSource? = null

    /**
     * Read each time it is used, so a source set before the view is resumed takes effect for the
     * first load.
     */
    private val dataSource: RegionDataSource
    get() = mOtherSource ?: regionRepository

    fun setDataSource(source: RegionDataSource) {
        mOtherSource = source
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null input means no default selection, no country filter and no start page.
        mDefaultInput = arguments?.getParcelable<RegionTreeInput>(ARG_LW_INPUT)
        mDisableCloseButton = arguments?.getBoolean(ARG_DISABLE_CLOSE_BUTTON) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentRegionTreeSelectionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Dropping the callbacks here keeps the host's lambdas from outliving the view; a later
        // confirm or close only fires if they are set again.
        mOnConfirm = null
        mOnCloseButtonClick = null
        // Failures while hiding the keyboard are swallowed, for example when requireActivity
        // throws because the fragment is detached.
        try {
            KeyboardUtils.hideSoftInput(requireActivity())
        }catch (e: Exception){
        }
        super.onDestroyView()

        // Nulled after super so code run during super.onDestroyView can still reach the binding.
        _mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding.closeButton){
            // The button only forwards the click to the host; the fragment never removes itself.
            visibility = if(mDisableCloseButton) View.GONE else View.VISIBLE
            onClick {
                mOnCloseButtonClick?.invoke()
            }
        }

        showRegions()
    }

    fun onCloseButtonClick(action: (() -> Unit)){
        mOnCloseButtonClick = action
    }

    fun onConfirm(action: ((country: RegionTreeNode?, state: RegionTreeNode?, city: RegionTreeNode?) -> Unit)){
        mOnConfirm = action
    }

    private fun showRegions(){
        val countries = mDefaultInput?.filterCountries
        // Waits until the view lifecycle is resumed; a null response ends the load and leaves the
        // pager without an adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            //全地区远程数据源
            val regionTreeResp = dataSource.getRegionTreeWithCache(RegionTreeParams(mDefaultInput?.countryId, mDefaultInput?.stateId), countries) ?: return@launchWhenResumed

            //热门国家列表，排在国家第一级列表前面
            val countryData = regionTreeResp.topCountries.map {
                // Sets the flag on the node objects themselves, so the hot mark stays on them for
                // as long as they are held.
                it.apply { this.isHotRegion =  true }
            }.toMutableList()

            //所有国家列表
            val allCountryData = regionTreeResp.allCountries


            //国家列表数据 1
            val regionFirstLevel = countryData.apply {
                // The first level is the hot countries followed by all countries. A default lookup
                // by regionId matches the first copy, so it picks the hot entry when a country is
                // in both lists.
                addAll(allCountryData)
            }

            //所有数据源
            val allData = mutableListOf<RegionTreeNode>().apply {
                // Synthetic root with id 0 whose children are the first level; page i always lists
                // allData[i].children.
                add(RegionTreeNode(0, 0, "", null, null, null, regionFirstLevel))
            }

            //默认选中的国家
            val itemEcuador = this@RegionTreeSelectionFragment.mDefaultInput?.let { defaultInput ->
                val itemEcuador = allData.getOrNull(0)?.children?.firstOrNull { it.regionId == defaultInput.countryId }
                itemEcuador?.isSelected = true

                //省份列表 2
                val regionSecondLevel = itemEcuador?.children
                // If the default country brought no state list, the chain stops here and only the
                // country page is shown.
                if(regionSecondLevel.isNullOrEmpty()) return@let itemEcuador

                allData.add(itemEcuador)



                //默认选中的省份
                val itemProvince = regionSecondLevel.firstOrNull{it.regionId == defaultInput.stateId}
                itemProvince?.isSelected = true

                //城市列表 3
                val regionThirdLevel = itemProvince?.children
                if(regionThirdLevel.isNullOrEmpty()) return@let itemEcuador

                allData.add(itemProvince)

                //默认选中的城市
                val itemCity = regionThirdLevel.firstOrNull{it.regionId == defaultInput.cityId}
                itemCity?.isSelected = true

                return@let itemEcuador
            }

            // The adapter gets the same allData list, so the list changes below must be followed
            // by notify calls that match them.
            val listAdapter = RegionTreeFragmentAdapter(this@RegionTreeSelectionFragment, allData).apply {
                onRegionSelected { region, position ->
                    val tab = mBinding.theTabLayout.getTabAt(position)
                    tab?.text = region.regionName
                    val nextPosition = position + 1
                    val nextRegion = allData.getOrNull(nextPosition)
                    // Tapping the region that already owns the next page just scrolls to that
                    // page.
                    if(nextRegion == region)
                    {
                        mBinding.theViewPager.setCurrentItem(nextPosition, true)
                    }else{
                        viewLifecycleOwner.lifecycleScope.launch {
                            // A null next node means the tap was on the last page.
                            if (nextRegion == null) {

                                // The first pick on a level whose children are not loaded yet
                                // fetches them. This happens only when hasChildTree says the node
                                // has children. A failed fetch stops here, so a later tap fetches
                                // again.
                                if (region.children.isNullOrEmpty() && region.hasChildTree()) {
                                    // Null for position 2 and above, so a city with no loaded
                                    // children is never fetched and leads straight to confirm.
                                    val odrParams = createRegionTreeParams(position, region)
                                    odrParams ?: return@launch
                                    val countryId = odrParams.countryId ?: return@launch
                                    region.children =
                                        getRegionChildren(countryId, odrParams.stateId)
                                        ?: return@launch
                                }

                                // A region with no children completes the selection.
                                // confirmCallback then walks the isSelected flags from the
                                // first-level list.
                                if (region.children.isNullOrEmpty()) {
                                    confirmCallback(countryData)
                                    return@launch
                                }
                                // Appended at the end, so its index equals nextPosition.
                                allData.add(region)
                                this@apply.notifyItemInserted(nextPosition)
                                mBinding.theViewPager.setCurrentItem(nextPosition, true)
                            }else{
                                if (nextRegion == region) return@launch

                                //移除nextRegion及其之后的元素
                                val removedCount = removeFrom(allData, nextPosition)
                                if (removedCount > 0) {
                                    this@apply.notifyItemRangeRemoved(nextPosition, removedCount)
                                }

                                if (region.children.isNullOrEmpty() && region.hasChildTree()) {
                                    val odrParams = createRegionTreeParams(position, region)
                                    odrParams ?: return@launch
                                    val countryId = odrParams.countryId ?: return@launch
                                    // A failed fetch stops here too, rather than taking the
                                    // region for one with no children.
                                    region.children =
                                        getRegionChildren(countryId, odrParams.stateId)
                                        ?: return@launch
                                }

                                // Evaluated after the fetch, so a fetched empty list counts as no
                                // children.
                                val hasChildren = !region.children.isNullOrEmpty()
                                if (hasChildren) {
                                    allData.add(region)
                                    this@apply.notifyItemInserted(nextPosition)
                                }

                                if (hasChildren) {
                                    mBinding.theViewPager.setCurrentItem(nextPosition, true)
                                } else {
                                    confirmCallback(countryData)
                                }
                            }
                        }
                    }

                }
            }
            mBinding.theViewPager.adapter = listAdapter
            // Each tab shows the name of the selected child on its page; the arrow is hidden on
            // the last tab, since hasNext compares with the current size of allData.
            TabLayoutMediator(mBinding.theTabLayout, mBinding.theViewPager){ tab, position ->
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tab_region_tree)
                }
                val region = allData.getOrNull(position)
                val selectedRegion = region?.children?.firstOrNull { it.isSelected }
                tab.text = selectedRegion?.regionName
                val hasNext = position < allData.size - 1
                tab.customView?.findViewById<View>(R.id.arrow)?.visibility = if(hasNext) View.VISIBLE else View.GONE
            }.attach()

            // Opens the page given in the input without animation, after the default chain has
            // been built.
            val now = mDefaultInput?.position
            if (now != null) {
                mBinding.theViewPager.setCurrentItem(now, false)
            }
        }


    }

    /**
     * 创建地址子集层级接口的查询参数
     * @param position 正在加载的列表
     * */
    private fun createRegionTreeParams(position: Int, region: RegionTreeNode) : RegionTreeParams? {
        // Page 0 holds countries, so the region is the country. Page 1 holds states, so its
        // parentId is passed as the country id and its regionId as the state id.
        return when(position){
            0 -> {
                RegionTreeParams(region.regionId, null)
            }
            1 -> {
                RegionTreeParams(region.parentId, region.regionId)
            }
            else -> {
                null
            }
        }
    }

    /**
     * 移除从startIndex（包含）开始的所有元素。
     *
     * @param list 要操作的列表
     * @param startIndex 起始索引（包含该索引的元素）
     * @return 实际移除的元素数量
     */
    private fun removeFrom(list: MutableList<RegionTreeNode>, startIndex: Int): Int {
        // An index outside the list removes nothing and returns 0.
        if (startIndex < 0 || startIndex >= list.size) return 0
        var removedCount = 0
        val size = list.size
        // Removes from the tail until size minus removedCount equals startIndex. For size 4 and
        // startIndex 1, three nodes are removed and the method returns 3.
        while (startIndex + removedCount != size) {
            list.removeAt(list.size - 1)
            removedCount++
        }
        return removedCount
    }

    /**
     * 获取当前地址的子地址树
     * */
    private suspend fun getRegionChildren(countryId: Int, stateId : Int? = null): List<RegionTreeNode>? {
        val countries = mDefaultInput?.filterCountries
        return try {
            // The loading overlay covers the fetch and is hidden in finally on every path,
            // including early returns and exceptions.
            LoadingFragment.showOnlyOne(childFragmentManager, false)
            val regionTreeResp = dataSource.getRegionTreeWithCache(RegionTreeParams(countryId, stateId), countries)
            // Null stands for a failed fetch; a region the tree gives no children has an empty list.
            val allCountries = regionTreeResp?.allCountries ?: return null

            if(stateId != null){

                // The data source returns a whole tree, so the wanted children are found by
                // walking country, then state.
                allCountries
                    .firstOrNull { it.regionId == countryId }
                    ?.children?.firstOrNull { it.regionId == stateId }
                    ?.children.orEmpty()
            }else{
                allCountries.firstOrNull { it.regionId == countryId }?.children.orEmpty()
            }

        } catch (e: Exception) {
            // Any exception becomes null, which callers treat as a failed fetch and stop on.
            e.printStackTrace()
            null
        }finally {
            LoadingFragment.hide(childFragmentManager)
        }
    }

    /**
     * 选择地址确认
     * */
    private fun confirmCallback(countryData : MutableList<RegionTreeNode>){
        // Does nothing when no confirm callback is set. The first selected country wins, and each
        // deeper level is taken only from the selected parent's children.
        mOnConfirm?.let {
            val selectedCountry = countryData.firstOrNull {it.isSelected}
            val selectedState = selectedCountry?.children?.firstOrNull { it.isSelected }
            val selectedCity = selectedState?.children?.firstOrNull { it.isSelected }
            it.invoke(selectedCountry, selectedState, selectedCity)
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The same bottom slide is used for every transit; transit and nextAnim are ignored.
        return if(enter) {
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.page_enter_from_bottom
            )
        }else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.page_exit_to_bottom)
        }
    }

    companion object {
        private const val ARG_LW_INPUT = "ARG_LW_INPUT"
        private const val ARG_DISABLE_CLOSE_BUTTON = "ARG_DISABLE_CLOSE_BUTTON"
        /**
         * 实例化一个页面
         * 注意设置回调监听函数，使用 [onConfirm] 设置
         * */
        fun newInstance(input: RegionTreeInput?, disableCloseButton : Boolean = false) = RegionTreeSelectionFragment().apply {
            // Input may be null; the flag defaults to showing the close button.
            arguments = Bundle().apply {
                putParcelable(ARG_LW_INPUT, input)
                putBoolean(ARG_DISABLE_CLOSE_BUTTON, disableCloseButton)
            }
        }
    }
}
