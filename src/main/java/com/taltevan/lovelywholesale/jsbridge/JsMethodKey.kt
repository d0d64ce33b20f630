package com.taltevan.lovelywholesale.jsbridge

/**
 * “js事件key”存储结构
 * @param requestCode: Int 每次js调用分配的唯一标记
 * @param methodName: String 被js调用的原生方法名
 */
data class JsMethodKey(
    val requestCode: Int,
    val methodName: String
) {
    /**
     * 覆盖equals方法，以便程序判断两个函数是否一致
     * 只关注requestCode，不关注methodName
     *
     * @param other: Any 比较对象
     * @return： Boolean 两个对象是否相等
     */
    override fun equals(other: Any?): Boolean {
        // Two keys with the same requestCode are equal even when methodName differs, so a map
        // holds one entry per requestCode.
        return other is JsMethodKey && this.requestCode == other.requestCode
    }

    /**
     * 要确保相等的hashCode必须结果一致
     * PS:hashMap put函数第一次需要计算key的hash值，若相同槽位存放已有重复对象，则再由equals作最终判断
     *
     * @return： Int hash值
     */
    override fun hashCode(): Int {
        // Hash uses only requestCode to stay consistent with equals; including methodName would
        // break map lookups.
        var result = this.requestCode
        return result
    }
}
