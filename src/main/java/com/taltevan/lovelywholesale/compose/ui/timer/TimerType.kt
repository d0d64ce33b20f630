/*
 * Describes which time units a countdown shows and whether its digits are drawn separately, by
 * testing single bits of the packed type value against the mask fields.
 */
package com.taltevan.lovelywholesale.compose.ui.timer

// Each nibble of the type flags one shown unit: day, hour, minute, second.
enum class TimerType(
        private val type: Int,
        private val separatedDigit: Boolean = false
) {
    DD_HH_MM_SS(0b00010001_00010001, false),
    HH_MM_SS(0b00000001_00010001, false),
    HH_MM(0b00000001_00010000, false),
    MM_SS(0b00000000_00010001, false),
    /**
     * The _2 entries reuse the bit patterns of the first four, so only isSeparatedDigit
     * distinguishes, for example, HH_MM from HH_MM_2.
     */
    DD_HH_MM_SS_2(0b00010001_00010001, true),
    HH_MM_SS_2(0b00000001_00010001, true),
    HH_MM_2(0b00000001_00010000, true),
    MM_SS_2(0b00000000_00010001, true);

    private val day = 0b00010000_00000000
    private val hour = 0b00000001_00000000
    private val minute = 0b00000000_00010000
    private val second = 0b00000000_00000001

    /**
     * For HH_MM, 0b00000001_00010000 and the day mask gives 0, so dayEnabled is false.
     */
    fun dayEnabled() = (type and day) == day

    fun hourEnabled() = (type and hour) == hour

    fun minuteEnabled() = (type and minute) == minute

    fun secondEnabled() = (type and second) == second

    fun isSeparatedDigit() = separatedDigit
}
