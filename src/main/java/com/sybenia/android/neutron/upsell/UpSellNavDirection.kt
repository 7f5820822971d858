/*
 * Navigation targets the upsell screen can emit: open a promo link, or go back.
 */
package com.sybenia.android.neutron.upsell

import android.net.Uri

sealed class UpSellNavDirection {
    data class NavigateToPromo(val url: Uri?, val isTv: Boolean) : UpSellNavDirection()
    object PreviousScreen : UpSellNavDirection()
}
