/*
 * Each method passes its first argument as the receiver of the same-named String extension and
 * adds no logic of its own. @JvmStatic lets Java call these methods without going through
 * INSTANCE.
 */
package com.sybenia.shared.core

import java.net.URI

/**
 * The string helpers of StringUtils.kt, called as StringUtils.name(receiver, ...).
 */
object StringUtils {
    @JvmStatic
    fun orIfEmpty(value: String?, fallbackValue: String): String = value.orIfEmpty(fallbackValue)

    /**
     * Fully qualified because an unqualified call here would resolve to this member method and
     * recurse.
     */
    @JvmStatic
    fun allEmpty(elements: List<String>): Boolean = com.sybenia.shared.core.allEmpty(elements)

    @JvmStatic
    fun ensurePostfix(value: String, postfix: String): String = value.ensurePostfix(postfix)

    @JvmStatic
    fun firstLetterOrEmpty(value: String): String = value.firstLetterOrEmpty()

    @JvmStatic
    fun replace(value: String, replacements: Map<String, String>): String = value.replace(replacements)

    @JvmStatic
    fun toURI(value: String?): URI = value.toURI()

    @JvmStatic
    fun toUrlEncoded(value: String): String = value.toUrlEncoded()

    @JvmStatic
    fun takeNotBlank(value: String): String? = value.takeNotBlank()
}
