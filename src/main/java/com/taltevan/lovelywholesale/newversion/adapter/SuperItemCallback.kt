package com.taltevan.lovelywholesale.newversion.adapter

/**
 * 数据变化比较器
 */
abstract class SuperItemCallback<T> {
    // 两个数据是否为同一项
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    // 两个数据中是否存在变化
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
}
