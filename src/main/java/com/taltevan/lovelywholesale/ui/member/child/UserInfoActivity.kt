/*
 * Shows and edits the member's profile. Fetching "ec.user.data" loads the avatar and builds one
 * section of three rows: nickname, birthday and gender. Tapping a row or the avatar opens a
 * dialog. The chosen value is written into the row and sent as a one-field JSON object through
 * updateMemberInfo to "ec.user.update". A successful update posts RefreshMemberEvent so other
 * listeners can reload. Rows are matched by their title text in onClickListener and reached by
 * child index in mGroupListView, so the titles, the section order and those indexes must stay in
 * step.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.get
import coil.load
import coil.transform.CircleCropTransformation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.config.PictureMimeType
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.MemberUserInfo
import com.taltevan.lovelywholesale.databinding.ActivityUserInfoBinding
import com.taltevan.lovelywholesale.events.RefreshMemberEvent
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.newversion.net.io.ApiException
import com.taltevan.lovelywholesale.utils.CommonUtils
import com.taltevan.lovelywholesale.utils.GlideEngine
import com.taltevan.lovelywholesale.utils.GlideUtil
import com.taltevan.lovelywholesale.utils.formatDate
import com.taltevan.lovelywholesale.utils.formatDateStandard
import com.taltevan.lovelywholesale.viewmodel.NoViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Implements View.OnClickListener only for the avatar area. The list rows are handled by the
 * separate onClickListener field.
 */
class UserInfoActivity : BaseActivity<NoViewModel, ActivityUserInfoBinding>(), View.OnClickListener {

    /**
     * Assigned in onCreate before loadData runs. Every later use dereferences it with !!, so it
     * must be set before the fetch callback or any row click.
     */
    var mGroupListView: QMUIGroupListView? = null
    /**
     * These strings serve both as the row titles in loadData and as the values onClickListener
     * compares v.text against. Renaming one changes both.
     */
    private val userNick = "My Nickname"
    private val userBirthday = "Birthday"
    private val userGender = "Gender"

    /**
     * Dispatches on the tapped row's title. Any view that is not a QMUICommonListItemView, or
     * whose text matches no title, opens nothing but is still tracked.
     */
    private var onClickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v is QMUICommonListItemView) {
            val showText = v.text
            if (showText == userNick) {
                MaterialDialog(this).show {
                    title(R.string.edit_nick_title)
                    // Child indexes 1, 2 and 3 of mGroupListView are taken as the nickname,
                    // birthday and gender rows. The cast to QMUICommonListItemView throws if a
                    // different view sits at that index.
                    input(getString(R.string.nick_hint_msg), inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS) { _, text ->

                        mGroupListView!![1].let {
                            (it as QMUICommonListItemView).setDetailText(text)
                            // Only the changed field is sent. The server receives a single key per
                            // update, here the typed text under user_name_update.
                            val jsonObject = JSONObject()
                            jsonObject["user_name_update"] = text
                            updateMemberInfo(jsonObject)
                        } //输入框回调
                    }
                    positiveButton(R.string.save) //确定按钮，点击自动消失
                    negativeButton(R.string.disagree) //取消按钮，点击自动消失
                }

            } else if (showText == userGender) {

                MaterialDialog(this).show {
                    title(R.string.dialog_sex_title)
                    // The callback receives the tapped entry's position and its text from the
                    // dialog_sex_content array.
                    listItems(R.array.dialog_sex_content) { _, index, text ->
                        if (index == 0) {

                            // The first entry sends the string "Men" as sex_update. Any other
                            // entry sends the number 1. In both cases the row shows the tapped
                            // entry's text.
                            mGroupListView!![3].let {
                                (it as QMUICommonListItemView).setDetailText(text)
                                val jsonObject = JSONObject()
                                jsonObject["sex_update"] = "Men"
                                updateMemberInfo(jsonObject)
                            }

                        } else {
                            mGroupListView!![3].let {
                                (it as QMUICommonListItemView).setDetailText(text)
                                val jsonObject = JSONObject()
                                jsonObject["sex_update"] = 1
                                updateMemberInfo(jsonObject)
                            }
                        }
                    }
                }
            } else if (showText == userBirthday) {

                MaterialDialog(this).show {
                    // The picked date is formatted twice. formatDate feeds the toast, while
                    // formatDateStandard feeds both the row text and the birthday_update value, so
                    // those two always match.
                    datePicker { _, date ->
                        Toast.makeText(
                            this@UserInfoActivity,
                            "Selected date: " + date.formatDate(),
                            Toast.LENGTH_SHORT
                        ).show()
                        mGroupListView!![2].let {
                            (it as QMUICommonListItemView).setDetailText(date.formatDateStandard())
                            val jsonObject = JSONObject()
                            jsonObject["birthday_update"] = date.formatDateStandard()
                            updateMemberInfo(jsonObject)
                        }
                    }
                }
            }
        }
        // Runs after any dialog has been set up, for every click on a row.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group list is looked up from this layout right after. It must exist before loadData,
        // because the success callback creates rows through it.
        setContentView(R.layout.activity_user_info)
        setTitle("Profile")

        showContentView()
        mGroupListView = findViewById(R.id.groupListView)

        // Avatar taps go to this activity's onClick, not to the row listener.
        bindingView.avatarCl.setOnClickListener(this)

        // The only call site in this class, so the section is built once per onCreate.
        loadData()
    }

    /**
     * Requests profile data with no parameters. On success it fills the avatar and appends the row
     * section. An AuthException closes the screen.
     */
    private fun loadData() {
        addSubscription(
            NetUtils.getData(this, "ec.user.data",
                null, object : RequestImpl {

                    override fun loadSuccess(result: String) {
                        Logger.d(result)
                        // The response is parsed straight into MemberUserInfo. Fields missing from
                        // the JSON keep whatever defaults that class gives them.
                        val info = JSONObject.parseObject(result, MemberUserInfo::class.java)
                        // 16 dp converted to pixels for this screen's density, used as the width
                        // of the left icon area.
                        val sectionPadding = QMUIDisplayHelper.dp2px(this@UserInfoActivity, 16)
                        // If the image cannot be loaded, the default avatar mipmap is shown
                        // instead, still circle-cropped by the transformation.
                        bindingView.avatarIv.load(info.user_image) {
                            transformations(CircleCropTransformation())
                            error(R.mipmap.ic_avatar_default)
                        }

                        val nickItem = mGroupListView!!.createItemView(userNick).also {
                            it.detailText = info.user_name
                            it.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
                        }
                        val birthdayItem = mGroupListView!!.createItemView(userBirthday).also {
                            it.detailText = info.birthday
                            it.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
                        }
                        val genderItem = mGroupListView!!.createItemView(userGender).also {
                            // A sex value of 0 shows the men string. Every other value, including
                            // unknown ones, shows the female string.
                            if (info.sex == 0) {
                                it.detailText = getString(R.string.men)
                            } else {
                                it.detailText = getString(R.string.female)
                            }
                            it.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
                        }

                        // Rows are added in the order nickname, birthday, gender. This order backs
                        // the child indexes 1, 2 and 3 used in onClickListener. All three rows
                        // share the same listener.
                        QMUIGroupListView.newSection(this@UserInfoActivity)
                            .setLeftIconSize(sectionPadding, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .addItemView(nickItem, onClickListener)
                            .addItemView(birthdayItem, onClickListener)
                            .addItemView(genderItem, onClickListener)
                            .setMiddleSeparatorInset(
                                QMUIDisplayHelper.dp2px(
                                    this@UserInfoActivity,
                                    16
                                ), 0
                            )
                            .addTo(mGroupListView)

                    }

                    // Only an AuthException ends the activity. Other API errors, and loadFailed,
                    // leave the list without rows.
                    override fun onApiException(e: ApiException) {
                        if (e is ApiException.AuthException) {
                            finish()

                        }
                    }

                    override fun loadFailed() {
                    }
                })

        )
    }


    /**
     * Takes a JSON object holding one changed field and posts it to "ec.user.update". It is called
     * from every row dialog and from both avatar paths.
     */
    fun updateMemberInfo(jsonObject: JSONObject) {
        addSubscription(
            NetUtils.getData(this, "ec.user.update", jsonObject, object : RequestImpl {
                    override fun loadSuccess(result: String) {
                        Logger.d(result)
                        // Posted only after a successful response, so subscribers refresh only
                        // when the server accepted the change.
                        EventBus.getDefault().post(RefreshMemberEvent())
                    }

                    override fun loadFailed() {

                    }
                })
        )
    }

    override fun onClick(v: View?) {
        // v is forced non-null, so a null view throws here.
        val viewId = v!!.id
        when (viewId) {
            R.id.avatar_cl -> {
                MaterialDialog(this).show {
                    title(R.string.file_title)
                    // Entry 0 opens the camera. Any other entry opens the gallery.
                    listItems(R.array.file_social) { _, index, _ ->
                        if (index == 0) {
                            PictureSelector.create(this@UserInfoActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .isOriginalImageControl(true)
                                .forResult(object : OnResultCallbackListener<LocalMedia> { override fun onCancel() {}; override fun onResult(result: List<LocalMedia>) {
                                    // On API 29 and above the file is read from androidQToPath.
                                    // Below that it is read from item.path. Either way the preview
                                    // is set first and then the upload follows.
                                    for (item in result) {
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            val jsonObject = JSONObject()
                                            val file = File(item.androidQToPath)
                                            // The circular preview appears before the upload, so
                                            // it shows the new image even while the request is
                                            // still pending.
                                            GlideUtil.displayCircleFile(bindingView.avatarIv, file)
                                            // The image is sent as a one-element list of Base64
                                            // strings under img_binary. If conversion returns
                                            // null, nothing is sent.
                                            CommonUtils.byteArray2Base64(file)
                                                ?.let { picStr ->
                                                    val list = ArrayList<String>()

                                                    list.add(picStr)
                                                    jsonObject["img_binary"] = list
                                                    updateMemberInfo(jsonObject)
                                                }

                                        } else {
                                            val jsonObject = JSONObject()
                                            val file = File(item.path)
                                            GlideUtil.displayCircleFile(bindingView.avatarIv, file)
                                            CommonUtils.byteArray2Base64(file)
                                                ?.let { picStr ->

                                                    val list = ArrayList<String>()
                                                    list.add(picStr)
                                                    jsonObject["img_binary"] = list
                                                    updateMemberInfo(jsonObject)
                                                }

                                        }

                                    }
                                }})

                        } else {
                            // maxSelectNum(1) caps the gallery pick at one image, so the loop
                            // below normally sends a single update.
                            PictureSelector.create(this@UserInfoActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .forResult(object : OnResultCallbackListener<LocalMedia> { override fun onCancel() {}; override fun onResult(result: List<LocalMedia>) {
                                    for (item in result) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                val jsonObject = JSONObject()
                                                val file = File(item.androidQToPath)
                                                GlideUtil.displayCircleFile(bindingView.avatarIv, file)
                                                CommonUtils.byteArray2Base64(file)
                                                    ?.let { picStr ->
                                                        val list = ArrayList<String>()
                                                        list.add(picStr)
                                                        jsonObject["img_binary"] = list
                                                        updateMemberInfo(jsonObject)
                                                    }

                                            } else {
                                                val jsonObject = JSONObject()
                                                val file = File(item.path)
                                                GlideUtil.displayCircleFile(bindingView.avatarIv, file)

                                                CommonUtils.byteArray2Base64(file)
                                                    ?.let { picStr ->
                                                        val list = ArrayList<String>()
                                                        list.add(picStr)
                                                        jsonObject["img_binary"] = list
                                                        updateMemberInfo(jsonObject)
                                                    }
                                            }

                                    }
                                }})

                        }
                    }
                }
            }
        }
        // Tracks every click that reaches onClick, whether or not its id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
