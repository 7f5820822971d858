/*
 * Holds the two tokens as read from storage, each possibly null.
 */
package com.ralleria.android.auth.internal.accesstoken.model

internal data class StoredAccessData(
    override val applicationAccessToken: String?,
    override val deviceRefreshToken: String?
) : AccessData
