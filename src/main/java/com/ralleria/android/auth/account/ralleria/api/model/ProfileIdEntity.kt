/*
 * Id of a created profile, as the create call returns it.
 */
package com.ralleria.android.auth.account.ralleria.api.model

data class ProfileIdEntity(
    val id: String
)
