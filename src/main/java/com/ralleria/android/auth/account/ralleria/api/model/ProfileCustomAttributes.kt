package com.ralleria.android.auth.account.ralleria.api.model

/**
 * Free-form details of a profile; only the ones given are sent.
 */
data class ProfileCustomAttributes(
    val profileName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val grownUpName: String? = null,
    val gender: String? = null,
    val birthdate: String? = null,
    val birthday: String? = null,
    val dateOfBirth: String? = null
)
