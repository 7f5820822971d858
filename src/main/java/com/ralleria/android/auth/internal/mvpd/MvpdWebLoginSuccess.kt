package com.ralleria.android.auth.internal.mvpd

/**
 * The web login ended without error. A cancelled login has cancelled set; an ignored result asks
 * the caller to do nothing.
 */
data class MvpdWebLoginSuccess(
    val cancelled: Boolean = false,
    val ignore: Boolean = false
)
