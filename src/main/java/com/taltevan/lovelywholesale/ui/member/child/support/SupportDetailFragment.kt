/*
 * Shows one support article and lets the user rate it as useful or useless. newInstance stores the
 * article id in the arguments, and onCreate reads it back into mArticleId. onActivityCreated then
 * loads the article and wires up both rating buttons. If the host activity implements
 * SupportCenterCallback, onAttach keeps it as contactUsCallback, and the loaded contact_us data is
 * passed to it. A rating posts to "ec.give.like" with the same id. On success, the buttons are
 * restyled to show the choice.
 */
package com.taltevan.lovelywholesale.ui.member.child.support

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseFragment
import com.taltevan.lovelywholesale.bean.ArticleDetailsBean
import com.taltevan.lovelywholesale.databinding.FragmentSupportDetailBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 支持中心 => 文章详情
 */
class SupportDetailFragment : BaseFragment<NoViewModel, FragmentSupportDetailBinding>(),
    View.OnClickListener, CenterSupporter {

    /**
     * Set in onCreate, which runs before onActivityCreated sends it as article_id. It is -1 when
     * the arguments lack the key and null when there are no arguments at all.
     */
    private var mArticleId: Int? = null
    /**
     * Set in onAttach only when the host implements SupportCenterCallback. Otherwise it stays null
     * and the ?. call in loadPageData forwards nothing.
     */
    private var contactUsCallback: SupportCenterCallback? = null

    companion object {

        private const val ARG_ARTICLE_KEY = "ARG_ARTICLE_KEY"

        /**
         * 初始化用户中心支持详情
         *
         * @return SupportDetailFragment
         */
        fun newInstance(articleId: Int?): SupportDetailFragment {
            val fragment = SupportDetailFragment()
            val args = Bundle()
            // articleId must be non-null, because the !! throws NullPointerException for null
            // before the fragment is returned.
            args.putInt(ARG_ARTICLE_KEY, articleId!!)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setContent(): Int = R.layout.fragment_support_detail

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showContentView()
        loadPageData()
        // Both buttons share onClick, which turns them into rating types 1 and 2.
        bindingView!!.textUseful.setOnClickListener(this)
        bindingView!!.textUseless.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SupportCenterCallback) {
            contactUsCallback = context
        }
    }

    private fun loadPageData() {
        val input = JSONObject()
        input["article_id"] = mArticleId
        addSubscription(NetUtils.getData(activity!!, "ec.get.articleDetails", input, object : RequestImpl {
            override fun loadSuccess(result: String?) {
                Logger.d(result)
                showContentView()
                // fastjson maps the response onto ArticleDetailsBean. The title and the HTML body
                // come from its article_details part.
                val bean = JSONObject.parseObject(result, ArticleDetailsBean::class.java)
                Logger.d(bean)
                bindingView!!.textTitle.text = bean.article_details.title
                // The flags overload of Html.fromHtml exists only from Android N (API 24), so
                // older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bindingView!!.textContent.text = Html.fromHtml(
                        bean.article_details.content_html,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    bindingView!!.textContent.text =
                        Html.fromHtml(bean.article_details.content_html)
                }
                // Hands contact_us to the host activity only after the article has loaded and been
                // shown.
                contactUsCallback?.onSupportCenterCallback(bean.contact_us)
            }

            override fun loadFailed() {
            }
        }))
    }

    override fun query(key: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mArticleId = arguments?.getInt(ARG_ARTICLE_KEY, -1)
    }

    override fun onClick(v: View?) {
        // v must be non-null here. Any other view id sends no request but is still reported to the
        // tracker below.
        when (v!!.id) {
            R.id.text_useful -> {
                commentsContent(1)
            }
            R.id.text_useless -> {
                commentsContent(2)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 点赞接口
     */
    private fun commentsContent(type: Int) {
        var input = JSONObject()
        input["article_id"] = mArticleId
        // Type 1 marks the article useful and 2 useless, matching the buttons in onClick.
        input["type"] = type
        addSubscription(NetUtils.getData(activity!!, "ec.give.like", input, object : RequestImpl {
            override fun loadSuccess(result: String?) {
                Logger.d(result)
                // The buttons are restyled only on success. The chosen one turns red with its
                // active icon and the other turns black with its gray icon, so a later opposite
                // vote just swaps them.
                if (type == 1){
                    bindingView!!.textUseful.setTextColor(context!!.resources.getColor(R.color.red))
                    bindingView!!.textUseless.setTextColor(context!!.resources.getColor(R.color.black))
                    bindingView!!.imgUserful.setImageResource(R.mipmap.ic_userful)
                    bindingView!!.imgUnUserful.setImageResource(R.mipmap.ic_un_userful_gray)
                }else{
                    bindingView!!.textUseful.setTextColor(context!!.resources.getColor(R.color.black))
                    bindingView!!.textUseless.setTextColor(context!!.resources.getColor(R.color.red))
                    bindingView!!.imgUserful.setImageResource(R.mipmap.ic_userful_gray)
                    bindingView!!.imgUnUserful.setImageResource(R.mipmap.ic_un_userful)
                }
                Toast.makeText(requireActivity(),"success",Toast.LENGTH_SHORT).show()
            }

            override fun loadFailed() {
            }

        }))
    }

}
