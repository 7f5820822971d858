/*
 * Extension functions for adding query parameters to a URL string, choosing `?` or `&` as the
 * separator by whether a `?` is already present. Null values are skipped, and the map variants
 * skip names already present as parameters in the URL. Also turns scheme-relative URLs into `http`
 * ones and checks whether a string is a web URI through `StringUtils.toURI` and `URIUtils`.
 */
package com.sybenia.shared.network.util

import com.sybenia.shared.core.StringUtils
import java.net.URISyntaxException

/**
 * Edits the 'query' part of a URL.
 */
object UrlFormatter {

    fun String.addHttpProtocolWhenMissing() =
        replaceFirst(regex = "^//".toRegex(), replacement = "http://")

    fun String.appendOptionalParam(name: String, value: Any?): String {
        if (value == null) return this
        return appendRequiredParam(name, value)
    }

    /**
     * Name and value are inserted as their string text: `"a".appendRequiredParam("y", 2)` gives
     * `a?y=2`, and `"a?x=1"` gives `a?x=1&y=2`.
     */
    fun String.appendRequiredParam(name: String, value: Any): String {
        return this + getParamPrefix(this) + "$name=$value"
    }

    fun String.appendOptionalParams(params: Map<String, Any>): String {
        var result = this
        // Parameters already present in the original URL are not appended again
        params.entries
            .filter { doesNotContainParameter(it.key) }
            .forEach {
                result = result.appendOptionalParam(it.key, it.value)
            }
        return result
    }

    /**
     * The JVM name keeps this from clashing with the static method compiled for the extension of
     * the same name and parameters.
     */
    @JvmName("appendOptionalParamTo")
    fun appendOptionalParam(url: String, name: String, value: Any?): String = url.appendOptionalParam(name, value)

    @JvmName("appendRequiredParamTo")
    fun appendRequiredParam(url: String, name: String, value: Any): String = url.appendRequiredParam(name, value)

    @JvmName("appendOptionalParamsTo")
    fun appendOptionalParams(url: String, params: Map<String, Any?>): String =
        params.entries
            .filter { url.doesNotContainParameter(it.key) }
            .fold(url) { result, param -> result.appendOptionalParam(param.key, param.value) }

    @Throws(URISyntaxException::class)
    fun String?.isWebUri(): Boolean {
        return URIUtils.isWebUri(this?.let { StringUtils.toURI(it) })
    }

    private fun String.doesNotContainParameter(name: String): Boolean {
        // The name must follow the start, `?` or `&` and be followed by `=`, so `page` is not
        // found in `a?subpage=1`; escaping keeps characters such as `.` literal.
        return !Regex("(^|[?&])" + Regex.escape(name) + "=").containsMatchIn(this)
    }

    private fun getParamPrefix(str: String): String {
        return if (str.contains("?")) "&" else "?"
    }
}
