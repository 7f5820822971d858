/*
 * Moshi-serializable pairing of a profile output with an integer index; its adapter is generated.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.squareup.moshi.JsonClass
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

@JsonClass(generateAdapter = true)
data class IndexedProfileOutput(
    val index: Int,
    val profileOutput: ProfileOutput
)
