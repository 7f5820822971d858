/*
 * String extensions that pass pageNumber or pageSize, possibly null, to
 * UrlFormatter.appendOptionalParam on the receiver URL.
 */
package com.ralleria.android.neutron.commons.net

import com.sybenia.shared.network.util.UrlFormatter

fun String.addPageNumberUrlParam(pageNumber: Int?): String {
    return UrlFormatter.appendOptionalParam(this, "pageNumber", pageNumber)
}

fun String.addPageSizeUrlParam(pageSize: Int?): String {
    return UrlFormatter.appendOptionalParam(this, "pageSize", pageSize)
}
