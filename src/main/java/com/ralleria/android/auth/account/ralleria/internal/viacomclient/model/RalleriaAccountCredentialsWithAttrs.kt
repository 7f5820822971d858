/*
 * Carries account credentials together with optional profile and marketing opt-in attributes.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput

/**
 * Profile and marketing opt-in default to null, so callers may pass only the email and password.
 */
internal data class RalleriaAccountCredentialsWithAttrs(
    val email: String,
    val password: String,
    val profile: ProfileInput? = null,
    val marketingOptIn: MarketingOptStatus? = null
)
