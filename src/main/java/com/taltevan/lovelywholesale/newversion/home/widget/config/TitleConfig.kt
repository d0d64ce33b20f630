package com.taltevan.lovelywholesale.newversion.home.widget.config

/**
 * Title bar of a home block.
 *
 * @param isShowTitleBar shows the title, arrow and countdown; when false the title is still kept
 * (it names the block in analytics)
 * @param remainingTime seconds for the countdown; null keeps the countdown as the title bar has it,
 * 0 or less hides it
 * @param isTitleBarFullyClickable the title opens "view more" too, not just the arrow
 */
data class TitleConfig(
    val isShowTitleBar: Boolean? = true,
    val title: String? = "",
    val isShowRightArrow: Boolean? = true,
    val remainingTime: Long? = null,
    val isTitleBarFullyClickable: Boolean = true,
) {

    /**
     * The copy the home screens make under their own names: isFullStyle for isShowTitleBar,
     * showArrow for isShowRightArrow, and a countdown of timeout or remainingSeconds seconds shown
     * when showTime or showCountdown is true.
     */
    fun copy(
        title: String? = this.title,
        isFullStyle: Boolean? = isShowTitleBar,
        showArrow: Boolean? = isShowRightArrow,
        showTime: Boolean = false,
        showCountdown: Boolean = false,
        timeout: Long? = null,
        remainingSeconds: Long? = timeout,
    ): TitleConfig = TitleConfig(
        isShowTitleBar = isFullStyle,
        title = title,
        isShowRightArrow = showArrow,
        remainingTime = if (showTime || showCountdown) remainingSeconds ?: 0L else remainingTime,
        isTitleBarFullyClickable = isTitleBarFullyClickable,
    )

    /**
     * One instance shared by every caller; all its properties are vals, so no caller can change it
     * for the others.
     */
    companion object {
        // Renames the property's Java getter; without it, getDefaultConfig() would exist twice on
        // the JVM and fail to compile.
        @get:JvmName("defaultConfig")
        val defaultConfig = TitleConfig()

        // Java callers use this; it returns the same shared instance each time.
        fun getDefaultConfig(): TitleConfig = defaultConfig
    }
}
