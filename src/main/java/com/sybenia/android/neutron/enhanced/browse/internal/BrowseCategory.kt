/*
 * Parcelable browse category made of four strings: mgid, filter, title and dataSource.
 */
package com.sybenia.android.neutron.enhanced.browse.internal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowseCategory constructor(
    val mgid: String,
    val filter: String,
    val title: String,
    val dataSource: String
) : Parcelable {

    companion object {
        /**
         * A single shared instance with every field set to an empty string.
         */
        val EMPTY = BrowseCategory("", "", "", "")
    }
}
