/*
 * Parcelable screen arguments holding a URL and a franchiseMgid.
 */
package com.sybenia.android.neutron.iphub

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpHubScreen(
    val url: String,
    val franchiseMgid: String,
) : Parcelable
