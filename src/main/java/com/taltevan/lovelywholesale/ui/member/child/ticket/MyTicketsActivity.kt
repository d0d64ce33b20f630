/*
 * Shows one support ticket and its reply thread, fetched from "ec.ticket.getTicketInfo" by the
 * ticket id passed in the intent. onCreate wires the views and click listener, then calls
 * loadData. loadData runs again after a confirmed close succeeds and after the reply screen
 * returns RESULT_OK, so the screen always shows the server's state rather than patching it
 * locally. mTicketId is set inside loadData, and the close and reply actions read it from there.
 * The status strings "1", "2" and "3" choose the icon, the status colour and which bottom controls
 * stay visible.
 */
package com.taltevan.lovelywholesale.ui.member.child.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.adapter.TicketReplyAdapter
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.bean.TicketDetailData
import com.taltevan.lovelywholesale.databinding.ActivityMyTicketsBinding
import com.taltevan.lovelywholesale.net.NetUtils
import com.taltevan.lovelywholesale.net.RequestImpl
import com.taltevan.lovelywholesale.ui.member.child.OrderDetailActivity
import com.taltevan.lovelywholesale.utils.copyClipboard
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class MyTicketsActivity : BaseActivity<NoViewModel, ActivityMyTicketsBinding>(),
    View.OnClickListener {
    /**
     * The reply rows are replaced as a whole on every successful load; nothing appends to them
     * here.
     */
    val mAdapter = TicketReplyAdapter(R.layout.ticketrecycle_item_reply)
    /**
     * Stays null until loadData runs; after that it holds the intent extra, or 0 when the extra is
     * absent.
     */
    private var mTicketId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_tickets)
        setTitle(getString(R.string.tickets_title))
        showContentView()
        bindingView?.run {
            include.recyclerView.layoutManager = LinearLayoutManager(this@MyTicketsActivity)
            include.recyclerView.adapter = mAdapter
            textClose.setOnClickListener(this@MyTicketsActivity)
            textReply.setOnClickListener(this@MyTicketsActivity)
            textOrderId.setOnClickListener(this@MyTicketsActivity)
            imgCopy.setOnClickListener(this@MyTicketsActivity)
        }


        loadData()
    }

    fun loadData() {
        // Read again from the intent on every reload, so repeated loads always ask for the same
        // ticket.
        mTicketId = intent.getIntExtra(EXTRA_TICKET_ID, 0)
        Logger.d(mTicketId!!)
        var map = JSONObject()
        map["ticket_id"] = mTicketId
        NetUtils.getData(this, "ec.ticket.getTicketInfo", map, object : RequestImpl {
            override fun loadSuccess(result: String) {
                Logger.d(result)
                var mTicketDetailData =
                    JSONObject.parseObject(result, TicketDetailData::class.java)
                var info = mTicketDetailData.ticket_info
                bindingView?.run {
                    textType.text = info.status_name
                    var imageView = bindingView!!.img
                    // Only "1", "2" and "3" change the view. Other statuses leave the layout's
                    // defaults or whatever an earlier load set. No branch restores a hidden view
                    // or a changed colour, so an earlier status's changes persist through later
                    // reloads.
                    when (info.status) {
                        "1" -> {
                            textClose.visibility = View.GONE
                            imageView.setImageResource(R.mipmap.ticket_process)
                        }
                        "2" -> {
                            imageView.setImageResource(R.mipmap.ticket_wainting)
                            textReply.text = getString(R.string.leaveAReply)
                            textType.setTextColor(resources.getColor(R.color.colorDarkRed))
                        }
                        "3" -> {
                            imageView.setImageResource(R.mipmap.ticket_closed)
                            textType.setTextColor(resources.getColor(R.color.gray))
                            // A closed ticket hides the whole bottom bar, so neither close nor
                            // reply can be tapped afterwards.
                            llBottom.visibility = View.GONE
                        }
                    }
                    textTicketId.text = info.ticket_sn
                    textTypeDesc.text = info.type_desc
                    textOrderId.text = info.order_sn
                    textCreateTime.text = info.add_time
                    // toMutableList hands the adapter a new list, separate from the parsed bean's
                    // list.
                    mAdapter.setNewData(info.ticket_reply.toMutableList())
                }
            }

            override fun loadFailed() {
                showError()
            }
        })
    }

    override fun onClick(v: View?) {
        // Matches the four views given this listener in onCreate; any other id does nothing.
        when (v!!.id) {
            R.id.img_copy -> {
                bindingView?.run {
                    copyClipboard(this@MyTicketsActivity, textTicketId.text.toString().trim())
                }
            }
            R.id.text_close -> closeTicket()
            R.id.text_order_id -> {
                // The order number must parse as a Long. For example, "123456" opens the order,
                // but blank text or "SO-12" gives null and the tap is ignored.
                val orderId = bindingView?.run { textOrderId.text.toString().trim().toLongOrNull() }
                orderId?.let { OrderDetailActivity.launch(this@MyTicketsActivity, it) }
            }
            R.id.text_reply -> {
                val intent = Intent(this, LeaveReplyActivity::class.java)
                // Passes the id loaded by loadData; the result comes back through onActivityResult
                // under REQUEST_CODE_ACTIVITY.
                intent.putExtra(EXTRA_TICKET_ID, mTicketId)
                startActivityForResult(intent, REQUEST_CODE_ACTIVITY)
            }
        }
    }

    private fun closeTicket() {
        var dialog = MaterialDialog(this)
        dialog.message(R.string.ticket_close_message)
        dialog.negativeButton(R.string.NO)
        // The close request is sent only after the user confirms; NO just dismisses the dialog.
        dialog.positiveButton(R.string.YES) {
            var map: JSONObject = JSONObject()
            map["ticket_id"] = mTicketId
            NetUtils.getData(
                this@MyTicketsActivity,
                "ec.ticket.saveCloseTicket",
                map,
                object : RequestImpl {
                    override fun loadSuccess(result: String) {
                        Logger.d(result)
                        // A successful close reloads the ticket, so the status branch and the
                        // bottom bar update from the server's answer.
                        loadData()
                    }

                    override fun loadFailed() {
                        showError()
                    }
                })
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed reply screen leaves the current thread as shown; only RESULT_OK
        // reloads it.
        if (requestCode == REQUEST_CODE_ACTIVITY && resultCode == Activity.RESULT_OK) {

            loadData()
        }
    }

    companion object {
        const val REQUEST_CODE_ACTIVITY = 100
        /**
         * The same key is used for the extra read in loadData and the one written for the reply
         * screen.
         */
        const val EXTRA_TICKET_ID = "EXTRA_TICKET_ID"
    }
}
