/*
 * Stateless input checks that return false instead of throwing on null. Most of them trim before
 * testing. The phone check does not trim. The tax-number checks drop every non-digit first. The
 * install checks ask the package manager whether a package exists.
 */
package com.taltevan.lovelywholesale.utils

import android.content.pm.PackageManager
import com.taltevan.lovelywholesale.App
import java.security.MessageDigest

/** Input checks of the address, sign-in and review forms, and the MD5 that signs API requests. */
object Validator {

    /** Lower-case hex MD5 of the UTF-8 text, 32 characters. */
    fun toMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Any characters, [min] to [max] of them once trimmed. */
    fun areCharacters(text: String?, min: Int, max: Int): Boolean =
        text != null && text.trim().length in min..max

    /**
     * Length is counted after trimming, but the letter test runs on the untrimmed text. So outer
     * spaces pass, while tabs or digits fail. isLetter also accepts non-Latin letters.
     */
    fun areLettersOrSpaces(text: String?, min: Int = 1, max: Int = Int.MAX_VALUE): Boolean =
        areCharacters(text, min, max) && text!!.all { it.isLetter() || it == ' ' }

    /**
     * This is a fixed length: for example, 10 accepts exactly ten digits and nothing else.
     */
    fun isPhoneNumber(text: String?, length: Int): Boolean = isPhoneNumber(text, length, length)

    /** Digits only, [min] to [max] of them. */
    fun isPhoneNumber(text: String?, min: Int, max: Int): Boolean =
        text != null && text.length in min..max && text.all { it in '0'..'9' }

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isEmail(text: String?): Boolean = text != null && EMAIL.matches(text.trim())

    fun isAnEmail(text: String?): Boolean = isEmail(text)

    fun isUSZipCode(text: String?): Boolean = text != null && Regex("^\\d{5}(-\\d{4})?$").matches(text.trim())

    fun isMexicoZipCode(text: String?): Boolean = text != null && Regex("^\\d{5}$").matches(text.trim())

    fun isUKZipCode(text: String?): Boolean =
        text != null && Regex("^[A-Za-z]{1,2}\\d[A-Za-z\\d]? ?\\d[A-Za-z]{2}$").matches(text.trim())

    fun isCanadaZipCode(text: String?): Boolean =
        text != null && Regex("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$").matches(text.trim())

    fun isBrazilZipCode(text: String?): Boolean = text != null && Regex("^\\d{5}-?\\d{3}$").matches(text.trim())

    /** Brazilian individual tax number: 11 digits (dots and dash allowed), two check digits. */
    fun isCPF(text: String?): Boolean {
        val d = text?.filter { it.isDigit() }?.map { it - '0' } ?: return false
        // Repeated digits, such as eleven 1s, are rejected before any check digit is computed.
        if (d.size != 11 || d.all { it == d[0] }) return false
        // The tenth digit is checked against the first nine with weights 10..2, and the eleventh
        // against the first ten with weights 11..2.
        return checkDigit(d.subList(0, 9), (10 downTo 2).toList()) == d[9] &&
                checkDigit(d.subList(0, 10), (11 downTo 2).toList()) == d[10]
    }

    /** Brazilian company tax number: 14 digits (dots, slash and dash allowed), two check digits. */
    fun isCNPJ(text: String?): Boolean {
        val d = text?.filter { it.isDigit() }?.map { it - '0' } ?: return false
        if (d.size != 14 || d.all { it == d[0] }) return false
        val weights = listOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
        // The first check digit uses the last twelve weights (5..2, 9..2), and the second uses all
        // thirteen (6..2, 9..2).
        return checkDigit(d.subList(0, 12), weights.drop(1)) == d[12] &&
                checkDigit(d.subList(0, 13), weights) == d[13]
    }

    private fun checkDigit(digits: List<Int>, weights: List<Int>): Int {
        // Takes the weighted sum modulo 11. A remainder of 0 or 1 gives 0, and any other gives 11
        // minus it: a sum of 162 leaves 8, so the digit is 3.
        val rest = digits.indices.sumOf { digits[it] * weights[it] } % 11
        return if (rest < 2) 0 else 11 - rest
    }

    fun isWhatsAppInstalled() = isInstalled("com.whatsapp")

    fun isFacebookInstalled() = isInstalled("com.facebook.katana")

    fun isTwitterInstalled() = isInstalled("com.twitter.android")

    fun isInsInstalled() = isInstalled("com.instagram.android")

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is mapped
     * to false.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        App.instance.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
