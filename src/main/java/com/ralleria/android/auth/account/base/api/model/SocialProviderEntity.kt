/*
 * Holds one social provider type as a data class value.
 */
package com.ralleria.android.auth.account.base.api.model

import com.ralleria.android.auth.api.base.model.SocialProviderType

data class SocialProviderEntity(
    val type: SocialProviderType
)
