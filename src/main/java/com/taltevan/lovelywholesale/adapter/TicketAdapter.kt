/*
 * Binds support tickets into list rows showing the ticket id, status name, title and add time,
 * with the status colored by its code; the row layout is supplied by the caller.
 */
package com.taltevan.lovelywholesale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.bean.Ticket

class TicketAdapter(layoutResId: Int) :BaseQuickAdapter<Ticket, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder, item: Ticket) {
        val text_type : TextView = helper.getView(R.id.text_type)
        helper.setText(R.id.text_number, item!!.ticket_id.toString())
        text_type.text = item.status_name
        // Status code 2 is shown in red; every other code uses the normal text color.
        when(item.status){
            2 -> text_type.setTextColor(context.resources.getColor(R.color.red))
            else ->  text_type.setTextColor(context.resources.getColor(R.color.colorText))
        }

        helper.setText(R.id.text_content, item.title)
        helper.setText(R.id.text_time, item.add_time)
    }


}
