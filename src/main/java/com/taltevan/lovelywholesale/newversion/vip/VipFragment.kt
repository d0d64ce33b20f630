/*
 * Shows a VIP centre: one coroutine tied to the view lifecycle fetches the rights list, the card
 * list and the level descriptions in that order, then fills the header text, email, icon and a
 * ViewPager2 carousel of cards. Every card selection, the first one and each swipe, goes through
 * switchPage, which records currentCard and swaps in a VipRightFragment. Tapping a right or the
 * bottom text opens VipRewardFragment built from rewardRightList. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.taltevan.lovelywholesale.newversion.vip

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import coil.imageLoader
import coil.load
import coil.request.ImageRequest

import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.databinding.FragmentVipBinding
import com.taltevan.lovelywholesale.newversion.net.ApiServiceV2
import com.taltevan.lovelywholesale.newversion.vip.data.VipCard
import com.taltevan.lovelywholesale.newversion.vip.data.VipLevelRightDescResp
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight
import com.taltevan.lovelywholesale.newversion.vip.data.VipRight2
import com.qmuiteam.qmui.kotlin.onClick

import q.rorbin.badgeview.DisplayUtil

class VipFragment : Fragment() {

    private var _mBinding: FragmentVipBinding? = null
    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window; the
     * loading coroutine runs on viewLifecycleOwner, so it is cancelled when the view is destroyed.
     */
    private val mBinding get() = _mBinding!!
    /**
     * Null until the first request in initialPage succeeds.
     */
    private var rewardRightList: List<VipRight2>? = null
    /**
     * Last card passed to switchPage; the page callback compares its index with the new position
     * to tell the swipe direction.
     */
    private var currentCard: VipCard? = null

    // 从接口返回的内容描述，回显到弹窗用
    private var levelDesc: VipLevelRightDescResp? = null

    /**
     * Null until the card list response arrives; read from outside through getVipUrl.
     */
    private var mVipUrl: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentVipBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
    }

    fun getVipUrl() = mVipUrl

    // 设置顶部的文案
    private fun setTipsText(content: String) {
        // The three trailing spaces reserve the last character for the icon, e.g. "Gold" becomes
        // "Gold   " of length 7, so both spans cover index 6 to 7.
        val tips = "$content   "
        val span = SpannableStringBuilder(tips)
        val size = DisplayUtil.dp2px(requireContext(), 18f)

        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_question_mask_2
        )!!
        drawable.setBounds(0, 0, size, size) // 设置图片大小
        val imageSpan = ImageSpan(drawable)
        span.setSpan(imageSpan, tips.length - 1, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Covers the same single character as the image, so only the icon is tappable; levelDesc
        // is still null if the third request has not finished.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                VipLevelDescFragment(levelDesc).show(childFragmentManager, "VipLevelDescFragment")
                AppAnalytics.logButtonClick(pageName, "center_ask_icon")
                AppAnalytics.gaTrackButtonClick(pageNameEn, "click", "center_ask_icon_210419")
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            }

            // Hides underline and link colour so the span adds no visible text styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.TRANSPARENT
            }
        }

        span.setSpan(clickableSpan, tips.length - 1, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.currentRight.text = span
        mBinding.currentRight.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the ClickableSpan never receives touches.
        mBinding.currentRight.movementMethod = LinkMovementMethod.getInstance()
        mBinding.currentRight.maxWidth = (App.w * 0.9).toInt()
    }


    private val pageName = "会员中心"
    private val pageNameEn = "VIP"

    override fun onResume() {
        super.onResume()
        AppAnalytics.gaTrackPage(requireContext(), "VIP", this::class.java.name)
    }

    // 初始化页面相关数据
    private fun initialPage() {
        // Keeps three pages on each side built so CarouselTransformer can show neighbouring cards.
        mBinding.viewPager2.offscreenPageLimit = 3
        val adapter = VipCardAdapter()
        mBinding.viewPager2.setPageTransformer(CarouselTransformer(requireContext()))
        mBinding.viewPager2.adapter = adapter
        // Runs only while resumed; any exception in the sequence jumps to the catch, leaving every
        // later step undone.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                rewardRightList =
                    ApiServiceV2.getInstance().getVipRightsList().getDataOrException().vipRightList


                val resp = ApiServiceV2.getInstance()
                    .getVipCardList().getDataOrException()

                mVipUrl = resp.vipUrl


                resp.vipDesc?.let { setTipsText(it) }


                mBinding.username.text = resp.email

                // 加载 vip头像 对应的图片
                val request = ImageRequest.Builder(requireContext())
                    .data(resp.vipIcon)
                    .build()
                // Suspends until the image is loaded, so its intrinsic size is known before
                // display; a 120x40 image gives ratio "120:40". A null drawable leaves the icon
                // untouched.
                val result = requireContext().imageLoader.execute(request)
                if (result.drawable != null) {
                    val drawable = result.drawable!!
                    mBinding.vipIcon.layoutParams = mBinding.vipIcon.layoutParams
                        .apply {
                            // Assumes vipIcon sits in a ConstraintLayout; otherwise the cast
                            // throws and lands in the catch.
                            this as ConstraintLayout.LayoutParams
                            // 设置宽高比
                            dimensionRatio =
                                "${drawable.intrinsicWidth}:${drawable.intrinsicHeight}"
                        }
                    mBinding.vipIcon.load(resp.vipIcon)
                }


                // 查出默认等级
                val currentCard = resp.vipList.find { it.isDefault == 1 } ?: resp.vipList.first()
                val currentIndex = resp.vipList.indexOf(currentCard)
                // With the default at index 1 of four cards, cards 2 and 3 get the lock icon.
                resp.vipList.forEachIndexed { index, card ->
                    card.vipRightList = resp.vipRightList[card.vipId]
                    // 比选择的index大的card显示锁图标
                    card.showVipLockIcon = index > currentIndex
                }

                resp.vipList.forEach { card ->
                    card.vipRightList = resp.vipRightList[card.vipId]
                }

                adapter.setNewData(resp.vipList)
                // Called before setCurrentItem and before the callback is registered, so the
                // initial jump sets currentCard without logging a swipe.
                switchPage(currentCard)
                mBinding.viewPager2.setCurrentItem(currentIndex, false)

                mBinding.viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // With currentCard at index 1 and position 2, i < position logs
                        // "moveLeft"; -1 when no card is current.
                        val i = this@VipFragment.currentCard?.let { resp.vipList.indexOf(it) } ?: -1
                        val type = if (i < position) "moveLeft" else "moveRight"
                        val logPos = if (i < position) "center_moveLeft_image_210419" else "center_moveRight_image_210419"
                        AppAnalytics.gaTrackButtonClick(pageNameEn, type, logPos)
                        val newCard = resp.vipList[position]
                        switchPage(newCard)
                    }
                })

                // Shown only after cards loaded, so rewardRightList is already set when tapped.
                mBinding.bottomText.visibility = View.VISIBLE

                mBinding.bottomText.onClick {
                    showRewardList(null)
                    AppAnalytics.logButtonClick(pageName, "center_viewRules_text")
                    AppAnalytics.gaTrackButtonClick(pageNameEn, "click", "center_viewRules_text")
                }

                // 拿回接口中文案描述配置后，再去更改弹窗文案描述
                levelDesc =
                    ApiServiceV2.getInstance().getVipLevelRightsDesc().getDataOrException()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun showRewardList(vipRight: VipRight?) {
        // A right with vipId "0" opens nothing.
        if (vipRight?.vipId == "0") return
        // Changes isChecked on the shared list items in place, checking only the one whose
        // vipRightId matches.
        VipRewardFragment(rewardRightList?.map {
            it.apply { isChecked = vipRight?.vipRightId == it.vipRightId }
        }).show(childFragmentManager, "VipRewardFragment")
    }

    // 切换 vipCard - vipRights
    private fun switchPage(card: VipCard) {
        this.currentCard = card
        val frag = VipRightFragment(card.vipRightList)
        // commitAllowingStateLoss avoids a crash when called after state is saved, at the cost of
        // the transaction possibly not being restored.
        childFragmentManager
            .beginTransaction()
            .replace(mBinding.vipRightLayout.id, frag)
            .commitAllowingStateLoss()

        // 点击 Item，弹出对应的奖励列表
        frag.onItemClick { vipRight ->
            showRewardList(vipRight)
            AppAnalytics.logButtonClick(pageName, "center_rights_${vipRight.vipRightNameEn}_icon")
            AppAnalytics.gaTrackButtonClick(pageNameEn, "click", "center_rights_${vipRight.vipRightNameEn}_icon_210419")
        }

    }


}
