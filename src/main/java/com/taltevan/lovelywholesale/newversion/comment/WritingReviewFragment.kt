/*
 * Runs the screen where a buyer rates one ordered product, picks size fit and negative reasons,
 * writes text, attaches photos and submits the review. Chips and the points rules load in a
 * coroutine once the view is resumed, and the built-in defaults in theConfig apply until that
 * config arrives. Every rating, chip, text or gallery change runs the validators silently and
 * recolors the submit button in the hosting ContainerActivity. Submit runs the same validators
 * with error flashes, then posts a ReviewKey, broadcasts PostReviewSuccess and calls the
 * registered callback. Flash animations are coroutines kept in animJobs by view id, so a new flash
 * on a view cancels the old one.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.luck.picture.lib.PictureSelector
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.databinding.FragmentWritingReviewBinding
import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewSuccess
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewKey
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewLabel
import com.taltevan.lovelywholesale.newversion.comment.data.ReviewPointsConfig
import com.taltevan.lovelywholesale.newversion.comment.data.WritingReviewRequest
import com.taltevan.lovelywholesale.newversion.comment.repository.ReviewRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.widget.InputLengthFilter
import com.taltevan.lovelywholesale.ui.LoadingFragment
import com.taltevan.lovelywholesale.ui.product.ImageViewPagerActivity
import com.taltevan.lovelywholesale.utils.CommonUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onTouch

class WritingReviewFragment : Fragment() {
    companion object {
        /**
         * Number of error/normal cycles per flash; with ANIM_DURATION one flash lasts 2 × (250 +
         * 250) = 1000 ms and always ends on the normal look.
         */
        private const val TIMES = 2
        private const val ANIM_DURATION = 250L
        /**
         * The request is stored under "ARG_LW_INPUT" and read back in onCreate; a null request is
         * allowed, but then submit returns without doing anything.
         */
        fun newInstance(input: WritingReviewRequest?): WritingReviewFragment {
            val bundle = Bundle().apply {
                putParcelable("ARG_LW_INPUT", input)
            }
            val newInstance = WritingReviewFragment()
            newInstance.arguments = bundle
            return newInstance
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; mBinding dereferences it with !!, so
     * binding code must only run while the view exists.
     */
    private var _mBinding: FragmentWritingReviewBinding? = null

    /**
     * Submit button inflated into the host's right slot; it stays null when the host is not a
     * ContainerActivity, and then changeSubmitButton has no effect.
     */
    private var mRightView: TextView? = null

    private var mInput: WritingReviewRequest? = null

    private val reviewRepository = ReviewRepository(ApiService.getInstance())

    private val analytics = PageAnalyticsRepository("评论发布页", "")

    private val mBinding: FragmentWritingReviewBinding
        get() = _mBinding!!

    /**
     * Receives the posted review result, the product rating and the logistics score after a
     * successful submit; cleared in onDestroyView.
     */
    private var onPostReviewSuccess: ((Long, productRatingScore: Int, logisticsRatingScore: Int) -> Unit)? =
        null

    /**
     * One running flash job per view id, so repeated errors on the same view restart its flash
     * instead of stacking two loops that fight over its look.
     */
    private val animJobs = mutableMapOf<Int, Job>()

    private var productLabels: List<ReviewLabel>? = null

    /**
     * Register this before the review is submitted; only the most recent action is kept.
     */
    fun onPostReviewSuccess(action: (Long, Int, Int) -> Unit) {
        onPostReviewSuccess = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInput = arguments?.getParcelable("ARG_LW_INPUT")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentWritingReviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareData()
        initialPage()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Dropping the callback here means the caller's lambda is not held once the view is gone.
     */
    override fun onDestroyView() {
        onPostReviewSuccess = null
        super.onDestroyView()
        _mBinding = null
    }

    /**
     * Fills the fixed size chips at once, then loads the server-side reason chips and the points
     * config; any exception is swallowed, leaving the reason groups empty and theConfig at its
     * defaults.
     */
    private fun prepareData() {
        listOf(
            ReviewLabel(1, "Small"),
            ReviewLabel(2, "True to size"),
            ReviewLabel(3, "Large")
        ).forEach {
            // Size chips get no listener of their own; changes reach onInputChanged through the
            // group listener set in initialPage.
            mBinding.sizeChipGroup.addView(createChip(it, mBinding.sizeChipGroup))
        }

        // Tied to the view lifecycle, so the load waits until the fragment is resumed and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val response = reviewRepository.getNegativeLabels()
                productLabels = response.productLabels
                response.productLabels?.forEach {
                    // Each reason chip revalidates on check changes, so the submit color follows
                    // the reasons as they are picked.
                    mBinding.productChipGroup.addView(createChip(it, mBinding.productChipGroup).apply {
                        setOnCheckedChangeListener { button, _ ->
                            onInputChanged()
                            SensorsDataAutoTrackHelper.trackViewOnClick(button)
                        }
                    })
                }

                response.shippingLabels?.forEach {
                    mBinding.shippingChipGroup.addView(createChip(it, mBinding.shippingChipGroup).apply {
                        setOnCheckedChangeListener { button, _ ->
                            onInputChanged()
                            SensorsDataAutoTrackHelper.trackViewOnClick(button)
                        }
                    })
                }

                // Run after the chips are added, because both toggles hide a group that has no
                // children.
                toggleProductLabels()
                toggleShippingLabels()
                //奖分数据
                val reviewPointsConfig: ReviewPointsConfig =
                    reviewRepository.getReviewPointsConfig()
                // A failure while applying the config is ignored separately, so the already added
                // chips stay on screen.
                try {
                    setupPointsConfig(reviewPointsConfig)
                } catch (ignore: Exception) {
                }
            } catch (ignore: Exception) { }
        }
    }

    /**
     * Replaces the defaults and refreshes the three displays that read from theConfig: photo tip,
     * content tip and points subtitle.
     */
    private fun setupPointsConfig(config: ReviewPointsConfig) {
        theConfig = config
        showTakePhotoTips()
        validateContent()
        updateSubTitle()
    }

    /**
     * The rating is truncated, so 3.5 counts as 3 and shows the reasons, while 4 or 0 hides them;
     * with no loaded chips the group stays hidden.
     */
    private fun toggleProductLabels() {
        val rating = mBinding.productRating.rating.toInt()
        mBinding.productLabelGroup.visibility =
            if (rating in 1..3 && mBinding.productChipGroup.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Same rule as the product reasons, but it toggles the chip group itself, which
     * getShippingNegativeRatingReasons and its validator check directly.
     */
    private fun toggleShippingLabels() {
        val rating = mBinding.shippingRatingBar.rating.toInt()
        mBinding.shippingChipGroup.visibility =
            if (rating in 1..3 && mBinding.shippingChipGroup.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * The ReviewLabel is kept in the chip's tag; the reason and size getters read it back from the
     * tag when building the request.
     */
    private fun createChip(label: ReviewLabel, parent: ViewGroup): Chip {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.label_chip, parent, false) as Chip
        view.tag = label
        view.text = label.name
        return view
    }

    /**
     * Defaults used before the server config arrives, or for good if loading it fails.
     */
    private var theConfig: ReviewPointsConfig = ReviewPointsConfig(0, 0, 10, 10, null, null)

    /**
     * Points are earned only above the threshold: with imagesCount 2, two images give 0 and three
     * give imagesPoints.
     */
    private fun getCurrentImagesPoints(): Int =
        if (mBinding.galleryView.getImageList().size > theConfig.imagesCount)
            theConfig.imagesPoints
        else
            0

    /**
     * Shows the earned points once the photo threshold is passed; otherwise the server hint, or a
     * default string with the possible points when that hint is null or empty. The text is parsed
     * as HTML.
     */
    private fun showTakePhotoTips() {
        val currentPoints = getCurrentImagesPoints()
        val hint = if (currentPoints > 0) {
            getString(R.string.getXPoints, currentPoints)
        } else {
            theConfig.imagesHint.let {
                if (it.isNullOrEmpty()) {
                    getString(R.string.takePhotosToGetPoints, theConfig.imagesPoints)
                } else {
                    it
                }
            }
        }
        mBinding.takePhotosTips.text = HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Adds a sentence to the host's third title whose "rules page" part opens the review rules;
     * any failure is only printed, leaving the title as inflated.
     */
    private fun setupThirdTitle(thirdTitle: TextView?) {
        if (thirdTitle == null) {
            return
        }
        try {
            //字体颜色 martini
            val text = buildString {
                append("Please check the ")
                //下划线
                append("rules page")
                append(" for text and picture points rules.")
            }
            //超链接效果
            val styledText = SpannableStringBuilder(text)
            val underlineColor = ContextCompat.getColor(requireContext(), R.color.textColor)
            val martiniColor = ContextCompat.getColor(requireContext(), R.color.martini)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LWServiceCenterHelper().toReviewRule(requireContext())
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = underlineColor
                    ds.isUnderlineText = true
                }
            }

            // Offsets are tied to the fixed text: 0..16 is "Please check the", 17..27 is "rules
            // page", and the last span runs from the trailing sentence up to but not including the
            // final character; rewording the text means updating them.
            styledText.setSpan(ForegroundColorSpan(martiniColor), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styledText.setSpan(clickableSpan, 17, text.indexOf(" for text and picture points rules."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            styledText.setSpan(ForegroundColorSpan(martiniColor), text.indexOf(" for text and picture points rules."), text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            thirdTitle.movementMethod = LinkMovementMethod.getInstance()
            thirdTitle.text = styledText
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wires the host chrome, product header, all input listeners and the gallery, then renders the
     * hints once with the current theConfig.
     */
    private fun initialPage() {
        (requireActivity() as? ContainerActivity)?.let {
            mRightView =
                it.inflateRightView(R.layout.submit_button) as? TextView
            mRightView?.onClick { submit() }

            val thirdTitle = it.inflateThirdTitle(R.layout.lw_third_title)
            setupThirdTitle(thirdTitle?.findViewById(R.id.thirdTitle))
        }

        // A missing request counts as not disabled; when disabled, the status group is shown in
        // place of the shipping rating bar and both shipping validators pass.
        val disableShippingComment: Boolean = mInput?.disableShippingComment ?: false

        mBinding.shippingStatusGroup.visibility = disableShippingComment.let {
            if (it) View.VISIBLE else View.GONE
        }

        if (disableShippingComment) {
            mBinding.shippingRatingBar.visibility = View.GONE
        }

        mBinding.reviewInput.onTouch { _, _ ->
            appCompatActivity?.openSoftKeyBoard(mBinding.reviewInput)
        }

        mBinding.galleryView.analytics = analytics
        mBinding.galleryView.bind(PictureSelector.create(this))
        // Opens the full-screen viewer on a copy of the current image list at the tapped position.
        mBinding.galleryView.onItemClick { images, pos ->
            ImageViewPagerActivity.launch(requireActivity(), ArrayList(images), pos, true)
        }

        mInput?.let { input ->
            input.productToBeReview?.let { product ->
                mBinding.productImage.run {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(product.productImage)
                            .target(this)
                            .build()
                    )
                }
                mBinding.productName.text = product.productName
                mBinding.productAttrs.text = product.productAttrs
            }
        }

        // Labels are toggled before revalidating, because the reason validators read the groups'
        // visibility.
        mBinding.productRating.setOnRatingBarChangeListener { bar, _, _ ->
            toggleProductLabels()
            onInputChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(bar)
        }

        // Group-level listener in addition to the per-chip ones added in prepareData; both
        // revalidate.
        mBinding.productChipGroup.setOnCheckedChangeListener { _, _ ->
            onInputChanged()
        }

        mBinding.sizeChipGroup.setOnCheckedChangeListener { _, _ ->
            onInputChanged()
        }

        mBinding.shippingRatingBar.setOnRatingBarChangeListener { v, _, _ ->
            toggleShippingLabels()
            onInputChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mBinding.reviewInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Refreshes the points subtitle and content tips first, then recolors submit based on
            // a silent full validation.
            override fun afterTextChanged(p0: Editable?) {
                // 字符统计
                updateSubTitle()
                validateContent()
                onInputChanged()
            }

        })

        // Input is filtered to 500 characters; when the filter reports an error, the length tip
        // flashes instead of the text being rejected silently.
        mBinding.reviewInput.filters = arrayOf<InputFilter?>(
            InputLengthFilter(500).apply {
                errorAction(viewLifecycleOwner) {
                    makeMaxLengthErrorAnim()
                }
            }
        )

        // Image count changes can cross the photo threshold, so both the photo tip and the
        // subtitle are recomputed.
        mBinding.galleryView.onRemainingChanged { _, _ ->
            showTakePhotoTips()
            updateSubTitle()
        }

        // First render with the defaults; setupPointsConfig repeats these three calls once the
        // server config arrives.
        showTakePhotoTips()
        validateContent()
        updateSubTitle()
    }

    /**
     * Shows earned versus maximum points: with contentPoints 10 and imagesPoints 20, long enough
     * text and no photos pass 10 and 30 to the format string.
     */
    private fun updateSubTitle() {
        //积分提示
        val currentPoints = (getCurrentContentPoints() + getCurrentImagesPoints())
        (requireActivity() as? ContainerActivity)?.let {
            val messagePoints = currentPoints
            val maxPoints = theConfig.contentPoints + theConfig.imagesPoints
            val hint = it.getString(R.string.limit_x_y_points_html, messagePoints, maxPoints)
            it.setSubPageTitleHtml(hint)
        }
    }

    /**
     * Returns null while the group is hidden; otherwise the ids of the checked chips' labels
     * joined by commas, e.g. labels 3 and 7 give "3,7", and no checked chip gives "".
     */
    private fun getShippingNegativeRatingReasons(): String? {
        val chipGroup = mBinding.shippingChipGroup
        //如果隐藏不进行校验
        if (!chipGroup.isVisible) {
            return null
        }
        val checkedIds: List<Int> = mBinding.shippingChipGroup.checkedChipIds
        return checkedIds.foldIndexed(StringBuilder()) { index, acc, id ->
            chipGroup.findViewById<View>(id).tag.let {
                if (it is ReviewLabel) {
                    acc.append(it.id)
                }
            }

            // The separator follows each entry except the last, even when that entry's tag was not
            // a ReviewLabel.
            if (index != checkedIds.size - 1) {
                acc.append(",")
            }
            acc
        }.toString()
    }

    /**
     * Same id list as the shipping version, but gated on the enclosing productLabelGroup rather
     * than the chip group.
     */
    private fun getNegativeRatingReasons(): String? {
        if (!mBinding.productLabelGroup.isVisible) {
            return null
        }
        val checkedIds: List<Int> = mBinding.productChipGroup.checkedChipIds
        return checkedIds.foldIndexed(StringBuilder()) { index, acc, id ->
            mBinding.productChipGroup.findViewById<View>(id).tag.let {
                if (it is ReviewLabel) {
                    acc.append(it.id)
                }
            }

            if (index != checkedIds.size - 1) {
                acc.append(",")
            }
            acc
        }.toString()
    }

    /**
     * Only the first checked chip counts; null when nothing is checked or its tag is not a
     * ReviewLabel.
     */
    private fun getSizeRatingLabel(): ReviewLabel? {
        val checkedIds: List<Int> = mBinding.sizeChipGroup.checkedChipIds

        val firstOrNull = checkedIds.firstOrNull()
        return firstOrNull?.let {
            mBinding.sizeChipGroup.findViewById<View>(it).tag?.let { label ->
                if (label is ReviewLabel) {
                    label
                } else null
            }
        }
    }

    /**
     * Does nothing without a request. Validation with error flashes runs first; only when it
     * passes are the loading dialog shown, the images encoded and the review posted, after which
     * the result is broadcast on EventBus and handed to the callback.
     */
    private fun submit() {
        val req = mInput ?: return
        //验证输入
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            try {
                val valid = validateInput(true)
                if (valid) {
                    LoadingFragment.showOnlyOne(childFragmentManager)
                    val key = createReviewKey(req, getImageList())
                    val result = reviewRepository.postReview(key)
                    EventBus.getDefault().post(PostReviewSuccess(result))
                    // With shipping comments disabled the hidden bar is ignored and the earlier
                    // shipping rating from the request is reported; a null score becomes 0.
                    val logisticsRatingScore =
                        if (req.disableShippingComment)
                            req.preShippingRating
                        else
                            key.logisticsRating
                    //通知页面刷新
                    onPostReviewSuccess?.invoke(
                        result,
                        key.rating,
                        logisticsRatingScore ?: 0
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every path, including invalid input and failed requests, so the loading
                // dialog never stays up.
                LoadingFragment.hide(childFragmentManager)
            }
        }
    }

    /**
     * Each gallery path is read and Base64-encoded; files whose conversion yields null are
     * dropped, so the request may carry fewer images than the gallery shows.
     */
    private fun getImageList(): List<String> {
        return mBinding.galleryView.getImageList().map {
            val file = File(it)
            CommonUtils.byteArray2Base64(file)
        }.filterNotNull()
    }

    /**
     * Ratings are truncated to Int, so 4.5 stars posts 4; the size rating is the chosen chip's
     * label id (1 to 3 for the fixed chips), and reason fields are null when their group is
     * hidden.
     */
    private fun createReviewKey(
        req: WritingReviewRequest,
        imageList: List<String>? = null
    ): ReviewKey {
        return ReviewKey(
            productId = req.productToBeReview.productId,
            orderId = req.orderId,
            recId = req.productToBeReview.recId,
            content = mBinding.reviewInput.text?.toString(),
            rating = mBinding.productRating.rating.toInt(),
            sizeRating = getSizeRatingLabel()?.id,
            negativeRatingReasons =
            getNegativeRatingReasons(),
            logisticsRating = mBinding.shippingRatingBar.rating.toInt(),
            negativeLogisticsRatingReasons =
            getShippingNegativeRatingReasons(),
            images = imageList
        )

    }

    /**
     * Content earns points only when it is not blank and strictly longer than contentLength: with
     * 50, 50 characters earn 0 and 51 earn contentPoints.
     */
    private fun getCurrentContentPoints(): Int {
        val text = mBinding.reviewInput.text.toString()
        val length = text.length
        return if (text.isBlank() || length <= theConfig.contentLength) {
            0
        } else theConfig.contentPoints
    }

    /**
     * Refreshes the points tip and the length counter on every call, and returns true for
     * non-blank text of at most 500 characters. A passing field clears its error flag and border;
     * a failing field is flagged and flashed only when enableShowError is set.
     */
    private fun validateContent(enableShowError: Boolean = false): Boolean {
        //验证字符输入
        val text = mBinding.reviewInput.text.toString()
        val length = text.length
        val isBlank = text.isBlank()
        val point = getCurrentContentPoints()
        val hint = if (point > 0)
            getString(R.string.getXPoints, point)
        else
            theConfig.contentHint.let {
                if (it.isNullOrEmpty()) {
                    getString(R.string.writeAReviewToGetPoints, theConfig.contentPoints)
                } else {
                    it
                }
            }

        mBinding.tips1.text = HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
        //字数提示
        val lengthHint = if (length <= 500)
            getString(
                R.string.limit_x_y_html_1,
                length,
                500
            )
        else getString(
            R.string.limit_x_y_html,
            length,
            500
        )

        mBinding.maxLengthTips.text = HtmlCompat.fromHtml(lengthHint, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val isValid = !isBlank && length <= 500
        //show error effect
        if (isValid) {
            mBinding.reviewInput.tag = false
            makeBgNormal(mBinding.inputLayer, true)
        } else if (enableShowError) {
            mBinding.reviewInput.tag = true
            makeBgErrorAnim(mBinding.inputLayer)
        }
        return isValid
    }

    /**
     * Every validator runs before the results are combined, so with enableShowError all failing
     * fields flash together instead of only the first.
     */
    private fun validateInput(enableShowError: Boolean = false): Boolean {
        val validateContent: Boolean = validateContent(enableShowError)
        val validateProductRating: Boolean = validateProductRating(enableShowError)
        val validateProductNegativeReasons: Boolean = validateProductNegativeReasons(enableShowError)
        val validateSizeRating: Boolean = validateSizeRating(enableShowError)
        val validateShippingRating: Boolean = validateShippingRating(enableShowError)
        val validateShippingNegativeReasons: Boolean = validateShippingNegativeReasons(enableShowError)
        return validateProductRating &&
                validateContent &&
                validateProductNegativeReasons &&
                validateSizeRating &&
                validateShippingRating &&
                validateShippingNegativeReasons
    }

    /**
     * Silent validation: nothing flashes, but fields that became valid have their error look
     * cleared.
     */
    private fun onInputChanged() {
        changeSubmitButton(validateInput())
    }

    /**
     * Colors only; the button stays clickable either way and submit validates again itself.
     */
    private fun changeSubmitButton(isValid: Boolean) {
        //theme color
        val color = if (isValid)
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        else ContextCompat.getColor(requireContext(), R.color.martini)
        mRightView?.setTextColor(color)
    }

    /**
     * The rating bar's tag holds a Boolean error flag set when a flash starts, so the normal look
     * is restored once, when a flagged bar becomes valid.
     */
    private fun validateShippingRating(enableShowError: Boolean = false): Boolean {
        if (mInput?.disableShippingComment == true) {
            return true
        }
        val curr = mBinding.shippingRatingBar.rating > 0f
        val tmp: Any? = mBinding.shippingRatingBar.tag
        val error = if (tmp is Boolean) tmp else false
        // A valid bar that was never flagged is left alone, and an invalid bar without
        // enableShowError keeps its current look.
        when {
            curr && error -> {
                mBinding.shippingRatingBar.tag = false
                makeRatingBarNormal(mBinding.shippingRatingBar, true)
            }
            enableShowError && !curr -> {
                mBinding.shippingRatingBar.tag = true
                makeRatingBarErrorAnim(mBinding.shippingRatingBar)
            }
        }
        return curr
    }

    /**
     * Passes when shipping comments are disabled or the chip group is hidden; otherwise at least
     * one reason must be checked. Uses the same tag error flag as the rating validators.
     */
    private fun validateShippingNegativeReasons(enableShowError: Boolean = false): Boolean {
        if (mInput?.disableShippingComment == true) {
            return true
        }
        val isVisible =
            mBinding.shippingChipGroup.isVisible
        val curr = if (isVisible)
            !getShippingNegativeRatingReasons().isNullOrEmpty()
        else true

        val tmp: Any? = mBinding.shippingChipGroup.tag
        val error = if (tmp is Boolean) tmp else false
        when {
            curr && error -> {
                mBinding.shippingChipGroup.tag = false
                makeChipGroupNormal(mBinding.shippingChipGroup, true)
            }
            enableShowError && !curr -> {
                mBinding.shippingChipGroup.tag = true
                makeChipGroupErrorAnim(mBinding.shippingChipGroup)
            }
        }
        return curr
    }

    /**
     * Requires a checked size chip whose label id is positive; the chip group's tag carries the
     * error flag.
     */
    private fun validateSizeRating(enableShowError: Boolean = false): Boolean {
        val label = getSizeRatingLabel()?.id
        val curr = label?.let {
            it > 0
        } ?: false
        val tmp: Any? = mBinding.sizeChipGroup.tag
        val error = if (tmp is Boolean) tmp else false
        when {
            curr && error -> {
                mBinding.sizeChipGroup.tag = false
                makeChipGroupNormal(mBinding.sizeChipGroup, true)
            }
            enableShowError && !curr -> {
                mBinding.sizeChipGroup.tag = true
                makeChipGroupErrorAnim(mBinding.sizeChipGroup)
            }
        }
        return curr
    }

    /**
     * Any rating above zero passes; uses the bar's tag as its error flag.
     */
    private fun validateProductRating(enableShowError: Boolean = false): Boolean {
        val curr = mBinding.productRating.rating > 0f
        val tmp: Any? = mBinding.productRating.tag
        val error = if (tmp is Boolean) tmp else false
        when {
            curr && error -> {
                mBinding.productRating.tag = false
                makeRatingBarNormal(mBinding.productRating, true)
            }
            enableShowError && !curr -> {
                mBinding.productRating.tag = true
                makeRatingBarErrorAnim(mBinding.productRating)
            }
        }
        return curr
    }

    /**
     * Swaps in the error star drawable; makeRatingBarNormal puts the regular one back.
     */
    private fun makeRatingBarError(ratingBar: RatingBar) {
        ratingBar.setProgressDrawableTiled(
            ContextCompat.getDrawable(requireContext(), R.drawable.lw_rating_bar_error)
        )
    }

    private fun makeBgError(view: View) {
        view.setBackgroundResource(R.drawable.shape_image_border_error)
    }

    private fun makeBgNormal(view: View, cancelAnim: Boolean = false) {
        view.setBackgroundResource(R.drawable.shape_image_border)
    }

    /**
     * Rewrites the counter with the error variant of the length string, using the current text
     * length.
     */
    private fun makeMaxLengthError() {
        val length = mBinding.reviewInput.length()
        val hint = getString(
            R.string.limit_x_y_html_2,
            length,
            500
        )
        mBinding.maxLengthTips.text = HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun makeMaxLengthNormal() {
        val length = mBinding.reviewInput.length()
        val hint = getString(
            R.string.limit_x_y_html_1,
            length,
            500
        )
        mBinding.maxLengthTips.text = HtmlCompat.fromHtml(hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Keyed by the input's id, separate from the inputLayer border flash, so a length flash and a
     * content error flash run without cancelling each other.
     */
    private fun makeMaxLengthErrorAnim() {
        mBinding.reviewInput.let { view ->
            animJobs[view.id]?.cancel()
            animJobs[view.id] = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                (0 until TIMES).forEach { _ ->
                    makeMaxLengthError()
                    delay(ANIM_DURATION)
                    makeMaxLengthNormal()
                    delay(ANIM_DURATION)
                }
            }
        }
    }

    /**
     * Alternates error and normal border for TIMES cycles and ends on the normal border.
     */
    private fun makeBgErrorAnim(view: View) {
        animJobs[view.id]?.cancel()
        animJobs[view.id] = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            (0 until TIMES).forEach { _ ->
                makeBgError(view)
                delay(ANIM_DURATION)
                makeBgNormal(view)
                delay(ANIM_DURATION)
            }
        }
    }

    /**
     * Restyles only the chips present when each step runs.
     */
    private fun makeChipGroupErrorAnim(chipGroup: ChipGroup) {
        animJobs[chipGroup.id]?.cancel()
        animJobs[chipGroup.id] = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            (0 until TIMES).forEach { _ ->
                makeChipGroupError(chipGroup)
                delay(ANIM_DURATION)
                makeChipGroupNormal(chipGroup)
                delay(ANIM_DURATION)
            }
        }
    }

    /**
     * Like the other flashes, it waits for the resumed state and is cancelled with the view.
     */
    private fun makeRatingBarErrorAnim(ratingBar: RatingBar) {
        animJobs[ratingBar.id]?.cancel()
        animJobs[ratingBar.id] = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            (0 until TIMES).forEach { _ ->
                makeRatingBarError(ratingBar)
                delay(ANIM_DURATION)
                makeRatingBarNormal(ratingBar)
                delay(ANIM_DURATION)
            }
        }
    }

    /**
     * With cancelAnim, a running flash is stopped first so it cannot switch the bar back to the
     * error drawable afterwards.
     */
    private fun makeRatingBarNormal(ratingBar: RatingBar, cancelAnim: Boolean = false) {
        if (cancelAnim) {
            animJobs[ratingBar.id]?.cancel()
        }
        ratingBar.setProgressDrawableTiled(
            ContextCompat.getDrawable(requireContext(), R.drawable.lw_rating_bar)
        )
    }

    /**
     * A thicker colored stroke and colored text mark every chip in the group as in error.
     */
    private fun makeChipGroupError(chipGroup: ChipGroup) {
        chipGroup.children.forEach {
            (it as? Chip)?.let { chip ->
                chip.chipStrokeColor = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.primary_color_selector3_error
                )
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.martini))
                chip.chipStrokeWidth = 2f
            }
        }
    }

    /**
     * Restores the selector-based stroke and text colors and the 1f stroke width used outside the
     * error state.
     */
    private fun makeChipGroupNormal(chipGroup: ChipGroup, cancelAnim: Boolean = false) {
        if (cancelAnim) {
            animJobs[chipGroup.id]?.cancel()
        }
        chipGroup.children.forEach {
            (it as? Chip)?.let { chip ->
                val selector = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.primary_color_selector3
                )
                chip.chipStrokeColor = selector
                chip.setTextColor(selector)
                chip.chipStrokeWidth = 1f
            }
        }
    }

    /**
     * When productChipGroup is visible, passes only if getNegativeRatingReasons yields a non-empty
     * id list; otherwise passes. Error handling follows the same tag flag pattern as the other
     * validators.
     */
    private fun validateProductNegativeReasons(enableShowError: Boolean = false): Boolean {
        val isVisible = mBinding.productChipGroup.isVisible
        val curr = if (isVisible)
            !getNegativeRatingReasons().isNullOrEmpty()
        else true

        val tmp: Any? = mBinding.productChipGroup.tag
        val error = if (tmp is Boolean) tmp else false
        when {
            curr && error -> {
                makeChipGroupNormal(mBinding.productChipGroup, true)
                mBinding.productChipGroup.tag = false
            }
            enableShowError && !curr -> {
                makeChipGroupErrorAnim(mBinding.productChipGroup)
                mBinding.productChipGroup.tag = true
            }
        }
        return curr
    }

    /**
     * The lifecycle overrides below only forward visibility and resume events to the analytics
     * SDK.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
