package com.taltevan.lovelywholesale.bean

/**
 * 红包实体类
 */

data class HongbaoData(val add_time: Int,
                val admin_id: Int,
                val all_num: Int,
                val beizhu: String,
                val cx_type: Int,
                val dk_price: String,
                val end_time: Int,
                val hb_sn: String,
                val min_mont: String,
                val products_scope: String,
                val start_time: Int,
                var is_check: Boolean,
                val hongbao_range: List<HongbaoRange>?)
