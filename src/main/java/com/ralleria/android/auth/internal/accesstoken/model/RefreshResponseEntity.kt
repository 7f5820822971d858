/*
 * Refresh result holding both tokens as CompleteAccessData, plus a nullable list of user events.
 */
package com.ralleria.android.auth.internal.accesstoken.model

import com.ralleria.android.auth.api.accesstoken.model.UserEvent

internal data class RefreshResponseEntity(
    override val applicationAccessToken: String,
    override val deviceRefreshToken: String,
    val events: List<UserEvent>?
) : CompleteAccessData
