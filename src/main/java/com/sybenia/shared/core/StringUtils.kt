package com.sybenia.shared.core

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

fun String?.orIfEmpty(fallbackValue: String): String {
    return if (this.isNullOrEmpty()) fallbackValue else this
}

fun allEmpty(elements: List<String>): Boolean {
    return elements.all { it.isEmpty() }
}

fun String.takeNotBlank(): String? {
    return if (isNotBlank()) this else null
}

fun String.ensurePostfix(postfix: String): String {
    return if (!this.endsWith(postfix))
        this + postfix
    else
        this
}

fun String.firstLetterOrEmpty(): String {
    // Only blank strings give "". With " a" the result is " ", because the first character is kept
    // even if it is whitespace.
    return if (isBlank()) "" else substring(0, 1)
}

/**
 * Replacements run in map iteration order, and each one sees the output of the earlier ones. With
 * "a"→"b" then "b"→"c", "a" becomes "c".
 */
fun String.replace(replacements: Map<String, String>): String {
    var resString = this
    replacements.forEach {
        resString = resString.replace(it.key, it.value)
    }

    return resString
}


fun String.containsAll(elements: List<String>): Boolean =
    elements.all { contains(it) }

fun String.containsAny(elements: List<String>): Boolean =
    elements.any { contains(it) }

fun String.containsNone(elements: List<String>): Boolean =
    elements.none { contains(it) }

/**
 * URLEncoder uses form encoding, so a space becomes "+" rather than "%20".
 */
fun String.toUrlEncoded(encoding: String = "UTF-8"): String =
    URLEncoder.encode(this, encoding)

@Throws(URISyntaxException::class)
fun String?.toURI(): URI {
    // Malformed input gives an empty URI instead of throwing. A null receiver still makes the URI
    // constructor throw NullPointerException, which is not caught.
    return try {
        URI(this)
    } catch (exception: URISyntaxException) {
        URI("")
    }
}

/**
 * Extension function for String that safely converts it to Uri,
 * returning an empty Uri for null input.
 *
 * @return A Uri object parsed from the String, or an empty Uri for null input
 */
fun String?.toUri(): Uri {
    return Uri.parse(this.orEmpty())
}
