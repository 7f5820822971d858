package com.sybenia.android.neutron.auth.mvpd.shared

/**
 * A screen argument that may carry the TV provider code of a deep link, to sign in with that
 * provider directly.
 */
interface DeepLinkMvpdCodeHolder {
    val deepLinkMvpdCode: String?
}
