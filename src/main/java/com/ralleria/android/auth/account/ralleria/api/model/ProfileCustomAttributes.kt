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
    val dateOfBirth: String? = null,
    val yearOfBirth: String? = null,
    val zipcode: String? = null,
    val displayName: String? = null,
    val preferredLanguage: String? = null,
    val favoriteCategories: List<SelectedItemEntity>? = null,
    val favoriteCharacters: List<SelectedItemEntity>? = null,
    val favoriteSeries: List<SelectedItemEntity>? = null,
    val selectedContent: List<SelectedItemEntity>? = null,
    val selectedGenres: List<SelectedItemEntity>? = null
)
