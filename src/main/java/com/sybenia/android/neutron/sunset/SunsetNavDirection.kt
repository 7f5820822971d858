/*
 * Closed set of sunset screen navigation targets, so a when expression over them can be
 * exhaustive.
 */
package com.sybenia.android.neutron.sunset

import android.net.Uri

sealed class SunsetNavDirection {
    data object NavigateToLearnMore : SunsetNavDirection()
    data class NavigateToPromo(val url: Uri?, val isTv: Boolean) : SunsetNavDirection()
    data object Dismiss : SunsetNavDirection()
}
