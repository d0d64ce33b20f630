/*
 * Shows the user's points screen: a balance summary with its money value, and a paged list of
 * point records. onCreate inflates the binding, starts both loads, and wires the buttons to
 * navigation and analytics logging. Both loads run in lifecycleScope coroutines that wait for the
 * resumed state, so they touch the binding only while it is set. onDestroy clears the binding
 * afterwards. A balance that parses as zero hides the spend button, the description and the
 * reminder, and re-anchors the earn button.
 */
package com.taltevan.lovelywholesale.newversion.coupons

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.appanalysis.LWAnalytics
import com.taltevan.lovelywholesale.databinding.ActivityAllPointsBinding
import com.taltevan.lovelywholesale.newversion.coupons.repository.CouponsPointsRepository
import com.taltevan.lovelywholesale.newversion.home.LoadingStateAdapter
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.support.LWServiceCenterHelper
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.newversion.utilities.LinearDividerDecoration
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.flow.collectLatest
import okhttp3.internal.toLongOrDefault

class MyPointsActivity : AppCompatActivity() {
    private val repository = CouponsPointsRepository(ApiService.getInstance())
    private val pointsDetailsAdapter = PointsDetailAdapter()
    private var _mBinding: ActivityAllPointsBinding? = null
    private val logPageName = "积分详情页"
    /**
     * Throws if read before onCreate assigns _mBinding or after onDestroy clears it.
     */
    private val mBinding get() = _mBinding!!

    override fun onDestroy() {
        // Dropping the reference releases the view hierarchy, so any later read through mBinding
        // throws.
        _mBinding = null
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, MyPointsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_points)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true)
        getPointsSummary()
        getPointsDetails()
        mBinding.backButton.onClick {
            finish()
        }

        mBinding.leftButton.onClick {
            //跳转进入店铺
            MainActivity.start(this, MainActivity.TAB_HOME)
            AppAnalytics.logButtonClick(logPageName, "center_button_usePoint")
        }

        mBinding.rightButton.onClick {
            LWServiceCenterHelper().howToEarnPoints(this)
            AppAnalytics.logButtonClick(logPageName, "center_button_earnPoint")
        }
        mBinding.toolbarTextRight.onClick {
            //点击查看积分规则
            LWServiceCenterHelper().aboutLWPoints(this)
            AppAnalytics.logButtonClick(logPageName, "top_icon_pointPolicy")
        }
        // Runs once per activity creation and passes whether the current user is a new
        // registration.
        AppAnalytics.trackPopupTrigger("MyPoints", UsersManager.getInstance().isNewRegister())
    }

    private fun getPointsDetails() {
        // The null check adds the divider and adapter only once, so a repeat call would just start
        // another collection.
        if (mBinding.pointsDetailList.adapter == null) {
            ContextCompat.getDrawable(this, R.drawable.shape_divider)?.let { drawable ->
                mBinding.pointsDetailList.addItemDecoration(
                    LinearDividerDecoration(
                        drawable,
                        16,
                        1
                    )
                )
            }
            mBinding.pointsDetailList.setHasFixedSize(true)
            // The RecyclerView gets the combined adapter with a load-state footer, but pages are
            // submitted to pointsDetailsAdapter, which drives that footer.
            val mAdapter = pointsDetailsAdapter.withLoadStateFooter(LoadingStateAdapter())
            mBinding.pointsDetailList.adapter = mAdapter
        }
        lifecycleScope.launchWhenResumed {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so
            // only the latest stream is shown.
            repository.getPointsDetailsList(1).collectLatest {
                pointsDetailsAdapter.submitData(lifecycle, it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The class name serves as both arguments to logPageInit, and it is logged on every
        // resume, not just the first.
        val clsName = this.javaClass.name
        LWAnalytics().logPageInit(clsName, clsName)
    }

    private fun getPointsSummary() {
        lifecycleScope.launchWhenResumed {
            try {
                val res = repository.getLWPointSummary()
                mBinding.allPoints.text = res.allPoints
                // A non-numeric balance such as "abc" falls back to 0 and is treated the same as
                // an empty balance.
                val toInt = res.allPoints.toLongOrDefault(0)
                if (toInt == 0L) {
                    mBinding.leftButton.visibility = View.GONE
                    (mBinding.rightButton.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.startToStart = mBinding.topBg.id
                        mBinding.rightButton.layoutParams = it
                    }
                    mBinding.pointsDesc.visibility = View.GONE
                    mBinding.warming.visibility = View.GONE
                } else {
                    mBinding.warming.text = res.remind
                }
                // The empty string adds nothing, so a symbol "¥" and money "1.50" give "¥1.50".
                val premark = res.symbol + "" + res.allPointsMoney
                mBinding.pointsUnit.text =
                    resources.getQuantityString(R.plurals.points_equal_to_x, toInt.toInt(), premark)
                mBinding.pointsDesc.text = res.pointsRemind
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

    }

}
