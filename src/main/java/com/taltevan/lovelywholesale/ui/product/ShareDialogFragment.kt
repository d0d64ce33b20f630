/*
 * Shows a full-screen share sheet with one invite link per platform, and sends the chosen link to
 * that platform's app or to the clipboard. Links come from the newInstance arguments, which
 * onAttach reads, or later from removeAll and the two addItem overloads. All of them go into one
 * queue, and setNewData copies it, sorts it by priority and passes it to ShareAdapter once the
 * fragment is resumed. An optional SharingSwitchResult, passed to setSharingSwitchResult, fills
 * the header views and supplies the email and SMS texts. Facebook sharing first runs a login,
 * while Twitter and Instagram first fetch the link's image into the external cache so FileProvider
 * can expose it.
 */
package com.taltevan.lovelywholesale.ui.product

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.App
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.AppUtil
import com.taltevan.lovelywholesale.newversion.dialog.FullScreenDialogFragment
import com.taltevan.lovelywholesale.newversion.params.RedirectionParams
import com.taltevan.lovelywholesale.newversion.products.data.SharingSwitchResult
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink
import com.taltevan.lovelywholesale.utils.Validator
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.launch

/**
 * Dialog fragment that fills the screen height. It reads its links from arguments and keeps them
 * in the queue below, which is the only source the adapter list is rebuilt from.
 */
class ShareDialogFragment : FullScreenDialogFragment() {

    private val mShareAdapter = ShareAdapter()
    /**
     * Holds at most what the callers put in. The single-item addItem replaces any entry with the
     * same platform, so through that path each platform appears once.
     */
    private var mList = ConcurrentLinkedQueue<ShortenInviteLink>()
    /**
     * Page name passed to AppAnalytics.logShareClick on every item click. Callers may overwrite it
     * before showing the dialog.
     */
    var logPageName = "分享页"
    /**
     * Receives the Facebook login result. onActivityResult forwards to it, and onDestroyView
     * unregisters it from LoginManager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private lateinit var mTitleView: TextView
    private lateinit var mIconView: ImageView
    private lateinit var mShareContentView: TextView
    private lateinit var mViewMoreView: TextView
    private lateinit var mTopDivider: View
    /**
     * Null until setSharingSwitchResult is called. While null, the header stays in its layout
     * state and email and SMS use only the link's own params.
     */
    private var mSharingSwitchResult: SharingSwitchResult? = null
    /**
     * Stretches the dialog window to the full height. The width is left as
     * FullScreenDialogFragment sets it.
     */
    override fun initAttribute(attributes: WindowManager.LayoutParams) {
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The bundle is written by newInstance under ARG_LIST. A missing bundle or list leaves the
        // queue unchanged, and it adds to the queue rather than replacing it.
        arguments?.let {
            val list = it.getParcelableArrayList<ShortenInviteLink>(ARG_LIST)
            list?.let {
                mList.addAll(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = requireActivity().resources.configuration.orientation
        // In any orientation other than portrait, the content block is narrowed to App.w instead
        // of its layout width. This cast requires the block's parent to be a FrameLayout.
        if(current != Configuration.ORIENTATION_PORTRAIT) {
            val contentLayout = view.findViewById<ConstraintLayout>(R.id.shareContentLayout)
            val params = contentLayout.layoutParams as FrameLayout.LayoutParams
            params.width = App.w
            contentLayout.layoutParams = params
        }
        mTopDivider = view.findViewById<View>(R.id.topDivider)
        mViewMoreView = view.findViewById<TextView>(R.id.viewMore)
        mTitleView = view.findViewById<TextView>(R.id.shareTitle)
        mIconView = view.findViewById<ImageView>(R.id.shareIcon)
        mShareContentView = view.findViewById<TextView>(R.id.shareContent)
        view.findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                adapter = mShareAdapter
            }
        view.findViewById<View>(R.id.cancelButton).onClick { dismissAllowingStateLoss() }
        // Taps on the root view dismiss the dialog, just as the cancel button does.
        view.onClick { dismissAllowingStateLoss() }
        // Draws the header if a SharingSwitchResult arrived before the view existed. Later results
        // are drawn by setSharingSwitchResult.
        showSharingTitle()
        mShareAdapter.onItemClick = onItemClick@{ link ->
            link ?: return@onItemClick
            // The channel is resolved before dispatch and logged after it whatever the outcome. A
            // failed share, or a platform string not matched below, which does nothing, is still
            // logged as a click.
            var channel = AppShareItemHelper.getChannelFromPlatform(link.platform)
            when(link.platform) {
                "Link" -> {
                    // The dialog closes only when copyToClipboard reports success. Otherwise it
                    // stays open.
                    if (with(AppUtil) { link.link.copyToClipboard(view.context) }) {
                        dismissAllowingStateLoss()
                    }
                }
                "Facebook" -> {
                    shareToFacebookAfterLoggedIn(link)
                }
                "Twitter" -> {
                    shareToTwitter(link)
                }
                "ShortMessage" -> {
                    sendSMS(link)
                }
                "Email" -> {
                    sendEmail(link)
                }
                "WhatsApp" -> {
                    shareWhatsApp(link)
                }
                "Instagram" -> {
                    shareToIns(link)
                }
            }
            AppAnalytics.logShareClick(logPageName, channel)
        }
    }

    private fun shareWhatsApp(inviteLink: ShortenInviteLink) {
        try {
            // An early return shows a toast without starting anything. Exceptions from
            // startActivity, such as no matching activity, fall to the catch below.
            if (!Validator.isWhatsAppInstalled()) {
                Toast.makeText(requireActivity(), "You have not installed WhatsApp yet.", Toast.LENGTH_SHORT).show()
                return
            }
            val sendIntent = Intent()
            sendIntent.setPackage("com.whatsapp")
            sendIntent.action = Intent.ACTION_SEND
            val inviteCode = inviteLink.params.title

            sendIntent.putExtra(Intent.EXTRA_TEXT, "${inviteCode}\n${inviteLink.link}")
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), "Please install WhatsApp", Toast.LENGTH_SHORT).show()
        }
    }


    private fun sendEmail(inviteLink: ShortenInviteLink) {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. If none
            // exists, ActivityNotFoundException gives the mailbox-not-found toast.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")

            // An empty or missing email title falls back to the link title. For example, an
            // emailContent title of "" with params.title "T" gives the subject "T".
            val title = mSharingSwitchResult?.emailContent?.title
                ?.takeIf { it.isNotEmpty() }
                ?: inviteLink.params.title
            // Wraps the link title in 【】 brackets, so "T" becomes "【T】". A null title gives "【】".
            val inviteCode = "【${inviteLink.params.title ?: ""}】"
            val contentBody =
                if (mSharingSwitchResult != null) {
                    val head = mSharingSwitchResult?.emailContent?.contentHead ?: ""
                    val link = inviteLink.link
                    val foot = mSharingSwitchResult?.emailContent?.contentFoot ?: ""
                    """
                $head
                $inviteCode
                $link
                $foot
            """.trimIndent()
                } else {
                    """
                ${inviteLink.params.subTitle}
                ${inviteLink.link}
                """.trimIndent()
                }
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, contentBody)

            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireActivity(), getString(R.string.lwMailboxNotFound), Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), getString(R.string.lwSomethingWrong), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks only for the email read permission. The result reaches the callback registered in
     * shareToFacebookAfterLoggedIn through onActivityResult, and any exception is ignored.
     */
    private fun faceBookLogin() {
        try {
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email"))
        } catch (e: Exception) {}
    }

    private fun shareToFacebookAfterLoggedIn(inviteLink: ShortenInviteLink) {
        // The callback must be registered before faceBookLogin runs, or the login result has no
        // listener. Each click registers it again on the same callback manager.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    shareToFacebook(inviteLink)
                }

                override fun onCancel() {}
                override fun onError(exception: FacebookException) {
                    // On an authorization error, logOut clears the session so the next attempt
                    // starts a fresh login. Cancel and other errors do nothing.
                    if (exception is FacebookAuthorizationException) {
                        LoginManager.getInstance().logOut()
                    }
                }
            })
        faceBookLogin()
    }

    override fun onDestroyView() {
        // Unregisters here so LoginManager stops calling back into this fragment after its view is
        // gone.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        super.onDestroyView()
    }

    private fun shareToFacebook(inviteLink: ShortenInviteLink) {
        try {
            if (!Validator.isFacebookInstalled()) {
                Toast.makeText(requireActivity(), "Please install Facebook", Toast.LENGTH_SHORT).show()
                return
            }
            val uri = Uri.parse(inviteLink.link)
            // Shares only the URL through the Facebook ShareDialog. The title and image are not
            // included, and the sheet closes right after the dialog is shown.
            val content: ShareContent<*, *> =
                ShareLinkContent.Builder()
                    .setContentUrl(uri)
                    .build()
            ShareDialog.show(requireActivity(), content)
            dismissAllowingStateLoss()
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), getString(R.string.wentWrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareToTwitter(inviteLink: ShortenInviteLink) {
        try {
            if (!Validator.isTwitterInstalled()) {
                Toast.makeText(requireActivity(), "Please install Twitter", Toast.LENGTH_SHORT).show()
                return
            }
            // The image download is a suspend call, so the tweet is built in a coroutine;
            // exceptions thrown inside it are handled by a try within the coroutine.
            lifecycleScope.launch {
                try {
                    val context = requireContext()
                    // The tweet text is the title, plus the subtitle when one exists. The link is
                    // added separately through builder.url.
                    val builder = TweetComposer.Builder(context).text(generateContentBodyWithoutLink(inviteLink))
                    val file = downloadImageIfNeeded(context, inviteLink.params.imageUrl)
                    // Without a downloadable image, the tweet is still shown with text and link
                    // only.
                    if (file?.exists() == true) {
                        val uri =
                            FileProvider.getUriForFile(context, "com.taltevan.lovelywholesale.fileProvider", file)
                        builder.image(uri)
                    }
                    // A malformed link makes the URL constructor throw. That exception is only
                    // printed, so the tweet still opens without a URL.
                    try {
                        builder.url(URL(inviteLink.link))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    builder.show()
                } catch (e: Exception) {
                    // The isAdded check keeps requireActivity from throwing if the fragment was
                    // detached while the image downloaded.
                    if (isAdded) Toast.makeText(requireActivity(), getString(R.string.wentWrong), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), getString(R.string.wentWrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun generateContentBody(inviteLink: ShortenInviteLink): String {
        // Uses two lines when the subtitle is null or empty, otherwise three. For example, title
        // "T", subtitle "S" and link "L" give "T\nS\nL", and the same with no subtitle gives
        // "T\nL".
        val body = if (inviteLink.params.subTitle.isNullOrEmpty()) {
            """
            ${inviteLink.params.title}
            ${inviteLink.link}
        """.trimIndent()
        } else """
            ${inviteLink.params.title}
            ${inviteLink.params.subTitle}
            ${inviteLink.link}
        """.trimIndent()
        return body
    }

    private fun generateContentBodyWithoutLink(inviteLink: ShortenInviteLink): String {
        // Same as generateContentBody but without the link line, so title "T" and subtitle "S"
        // give "T\nS". A null title is written as the text "null".
        val body = if (inviteLink.params.subTitle.isNullOrEmpty()) {
            """
            ${inviteLink.params.title}
        """.trimIndent()
        } else """
            ${inviteLink.params.title}
            ${inviteLink.params.subTitle}
        """.trimIndent()
        return body
    }

    private fun sendSMS(inviteLink: ShortenInviteLink) {
        try {
            val prefix = mSharingSwitchResult?.smsContent
            val smsIntent = Intent(Intent.ACTION_SENDTO)
            smsIntent.data = Uri.parse("smsto:")
            val smsBody = generateContentBody(inviteLink)
            // A non-empty smsContent goes on its own first line, so prefix "P" with body "T\nL"
            // gives "P\nT\nL".
            val body = if(prefix.isNullOrEmpty()) smsBody else "$prefix\n$smsBody"
            // sms_body is the extra SMS apps read for the prefilled message text.
            smsIntent.putExtra("sms_body", body)
            startActivity(smsIntent)
            dismissAllowingStateLoss()
        }catch (ex: Exception) {
            Toast.makeText(requireActivity(), getString(R.string.lwSomethingWrong), Toast.LENGTH_SHORT).show()
        }
    }

    // 异步方法，获取下载好的图片
    private suspend fun downloadImageIfNeeded(context: Context, imageUrl: String?): File? {
        // A null URL returns null and skips the download. The Twitter and Instagram callers then
        // share without an image.
        imageUrl ?: return null
        val parts = imageUrl.lastIndexOf(".")
        val ext = if (parts >= 0) imageUrl.substring(parts) else ""
        // The file name depends only on the URL, so a second share of the same image reuses the
        // cached file without downloading it again. A URL with no dot gets an empty extension
        // part.
        val fileName = "${Validator.toMD5(imageUrl)}.$ext"
        val f = File(context.externalCacheDir, fileName)
        if (f.exists()) return f
        // Coil's execute suspends until the request finishes. A failed load gives a null drawable,
        // so null is returned and no file is kept.
        val result = Coil.imageLoader(context).execute(ImageRequest.Builder(context).data(imageUrl).build())
        return if (result.drawable == null || !drawableToFile(result.drawable!!, f.absolutePath)) null else f
    }

    private fun shareToIns(inviteLink: ShortenInviteLink) {
        try {
            if (!Validator.isInsInstalled()) {
                Toast.makeText(requireActivity(), "Please install Instagram", Toast.LENGTH_SHORT).show()
                return
            }

            lifecycleScope.launch {
                val context = requireContext()
                try {
                    val file = downloadImageIfNeeded(context, inviteLink.params.imageUrl)
                    // Instagram is only launched when an image file exists. Otherwise nothing is
                    // shown, and the sheet stays open.
                    if (file?.exists() == true) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        // The authority string must match the FileProvider declared for the app,
                        // or getUriForFile throws and the toast below is shown.
                        val uri = FileProvider.getUriForFile(context, "com.taltevan.lovelywholesale.fileProvider", file)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        shareIntent.putExtra(Intent.EXTRA_TITLE, inviteLink.params.title)
                        shareIntent.setPackage("com.instagram.android")
                        startActivity(shareIntent)
                        dismissAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireActivity(), getString(R.string.wentWrong), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), getString(R.string.wentWrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun drawableToFile(
        drawable: Drawable, filePath: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    ) : Boolean {
        return try {
            val file = File(filePath)
            // Deletes any old file first, so a stale image at this path is never returned as a
            // fresh write.
            if (file.exists()) {
                file.delete()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            val fileOutputStream = FileOutputStream(file)
            // Only BitmapDrawable results are supported. A cast failure is not an IOException, so
            // it propagates to the callers' own catch blocks.
            val bitmap = (drawable as BitmapDrawable).bitmap
            // Quality 100 is the highest setting, and PNG, the default format, ignores the quality
            // value. The return value is whether the file exists afterwards.
            bitmap.compress(format, 100, fileOutputStream)
            fileOutputStream.close()
            file.exists()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the adapter list on every resume, so changes made while the dialog was hidden
        // show up when it returns.
        setNewData()
    }

    fun setSharingSwitchResult(result: SharingSwitchResult) {
        try {
            mSharingSwitchResult = result
            // The header is only redrawn now if the dialog is visible. Otherwise onViewCreated
            // draws it from the stored result.
            if (isVisible) {
                showSharingTitle()
            }
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showSharingTitle() {
        val switchResult = mSharingSwitchResult
        if (switchResult != null) {
            // Runs only once the view lifecycle is resumed, so the lateinit views are already
            // bound. viewLifecycleOwner throws when there is no view, and the callers' try blocks
            // catch that.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                try {
                    // When switch is false, nothing is changed, and the header views keep whatever
                    // visibility they already have.
                    if (switchResult.switch) {
                        mTitleView.visibility = View.VISIBLE
                        mIconView.visibility = View.VISIBLE
                        mShareContentView.visibility = View.VISIBLE
                        mTopDivider.visibility = View.VISIBLE
                        mViewMoreView.visibility =
                            if (switchResult.viewMore?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mViewMoreView.text = switchResult.viewMore?.text
                        mTitleView.text = switchResult.clerk.title
                        // Legacy mode is used to render the clerk content as HTML.
                        val html : Spanned = HtmlCompat.fromHtml(switchResult.clerk.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        mShareContentView.text = html
                        mViewMoreView.onClick {
                            appRedirect(requireActivity(), RedirectionParams.h5Params(switchResult.viewMore?.title, switchResult.viewMore?.link))
                        }
                        // Setting flags replaces all paint flags with underline only.
                        mViewMoreView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    fun removeAll(notify: Boolean) {
        try {
            mList.clear()
            // With notify false, the list is cleared without a redraw, so the adapter shows the
            // old items until the next setNewData, for example from onResume.
            if (isVisible && notify) {
                setNewData()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun addItem(item: ShortenInviteLink) {
        try {
            //移除掉相同平台
            mList.removeAll { it.platform == item.platform }
            mList.add(item)
            if (isVisible) {
                setNewData()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun addItem(list: List<ShortenInviteLink>) {
        try {
            mList.clear()
            // Replaces the whole queue, unlike the single-item overload. Null elements are
            // dropped.
            mList.addAll(list.filterNotNull())
            if (isVisible) {
                setNewData()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setNewData() {
        // Waits until the fragment is resumed. Several calls in a row each queue a rebuild, and
        // the last one wins.
        lifecycleScope.launchWhenResumed {
            try {
                val list = mList.filterNotNull().toMutableList()
                // Sorts by priority, lowest first. Lists of zero or one item are passed as they
                // are.
                if (list.size > 1) {
                    list.sortBy { it.priority }
                }
                mShareAdapter.setNewData(list)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Forwards activity results to the Facebook callback manager, which is how the login
            // started in faceBookLogin reports back.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "ShareDialogFragment"
        private const val ARG_LIST = "ARG_LIST"

        /**
         * The links are stored as a parcelable list in the arguments. That lets them survive
         * fragment recreation, and onAttach reads them back.
         */
        fun newInstance(shortenInviteLinks: ArrayList<ShortenInviteLink>) = ShareDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_LIST, shortenInviteLinks)
            }
        }
    }
}
