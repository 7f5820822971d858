package com.quadafen.util

import java.util.Locale

/**
 * Removes every whitespace character, including tabs and line breaks, not only spaces.
 */
fun String.removeAllWhitespace() = replace(Regex("\\s"), "")

/**
 * Convert word to capitalized
 * @param locale default Locale.getDefault()
 *
 * Examples:
 * argument         result
 * champion         Champion
 * Champion         Champion
 * CHAMPION         CHAMPION
 */
fun String.toCapitalized(locale : Locale = Locale.getDefault()) : String {
    if (this.isNotEmpty()) {
        val firstChar = this[0]
        return with(StringBuilder()) {
            // titlecase can yield more than one character; non-lowercase first characters stay
            // unchanged.
            append(if (firstChar.isLowerCase()) firstChar.titlecase(locale) else "$firstChar")
            append(this@toCapitalized.substring(1))
            toString()
        }
    }
    return this
}

//Capitalize each word "niceT etTing" -> "NiceT EtTing"
fun String.capitalizeEachWord(locale: Locale = Locale.getDefault()) =
    this.split(" ").joinToString(separator = " ") { it.toCapitalized(locale) }

object StringUtil {
    /**
     * True for a string that holds more than whitespace.
     */
    @JvmStatic
    fun isDefined(value: String?): Boolean = !value.isNullOrBlank()
}
