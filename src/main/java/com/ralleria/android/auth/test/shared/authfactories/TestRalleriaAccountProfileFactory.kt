/*
 * Builds ProfileInput and ProfileCustomAttributes values for tests in two forms: a fully populated
 * profile for creation and a mostly null one for updates. createTestProfile nests the output of
 * createCustomAttributes, while updateProfile nests createCustomAttributesForUpdate, so every
 * builder can be used with no arguments. The builders share no state. The list defaults come from
 * the FAVORITE_ and SELECTED_ constants.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.SelectedItemEntity

object TestRalleriaAccountProfileFactory {

    /**
     * Every parameter defaults to a non-null sample value, so a call with no arguments yields
     * fully populated attributes. Passing null for one parameter empties only that field, e.g.
     * createCustomAttributes(zipcode = null).
     */
    fun createCustomAttributes(
            firstName: String? = "Al",
            lastName: String? = "Pacino",
            birthday: String? = "2000-01-01",
            yearOfBirth: String? = "2000",
            zipcode: String? = "05-555",
            gender: String? = "male",
            displayName: String? = "Pacek",
            preferredLanguage: String? = "en",
            favoriteCategories: List<SelectedItemEntity>? = FAVORITE_CATEGORIES,
            favoriteCharacters: List<SelectedItemEntity>? = FAVORITE_CHARACTERS,
            favoriteSeries: List<SelectedItemEntity>? = FAVORITE_SERIES,
            selectedContent: List<SelectedItemEntity>? = SELECTED_CONTENT,
            selectedGenres: List<SelectedItemEntity>? = SELECTED_GENRES
    ) = ProfileCustomAttributes(
            firstName = firstName,
            lastName = lastName,
            birthday = birthday,
            yearOfBirth = yearOfBirth,
            zipcode = zipcode,
            gender = gender,
            preferredLanguage = preferredLanguage,
            displayName = displayName,
            favoriteCategories = favoriteCategories,
            favoriteCharacters = favoriteCharacters,
            favoriteSeries = favoriteSeries,
            selectedContent = selectedContent,
            selectedGenres = selectedGenres
    )

    /**
     * The default customAttributes is evaluated on each call, so each profile gets its own
     * attributes object. isKids defaults to false rather than null, so the flag is set unless a
     * caller passes null.
     */
    fun createTestProfile(isKids: Boolean? = false,
                          avatar: String? = "https://www.example.com/images/img1.png",
                          customAttributes: ProfileCustomAttributes? = createCustomAttributes()) =
            ProfileInput(
                    isKids = isKids,
                    avatar = avatar,
                    customAttributes = customAttributes)

    /**
     * Unlike createTestProfile, isKids and avatar default to null. The default attributes come
     * from createCustomAttributesForUpdate, which are all null, so updateProfile() with no
     * arguments yields an input whose customAttributes object exists but holds no values.
     */
    fun updateProfile(isKids: Boolean? = null,
                      avatar: String? = null,
                      customAttributes: ProfileCustomAttributes? = createCustomAttributesForUpdate()) =
            ProfileInput(
                    isKids = isKids,
                    avatar = avatar,
                    customAttributes = customAttributes)

    /**
     * Mirrors createCustomAttributes, but every default is null, so a test sets only the fields an
     * update should carry. For example, createCustomAttributesForUpdate(displayName = "x") gives
     * one non-null field out of thirteen.
     */
    fun createCustomAttributesForUpdate(firstName: String? = null,
                                        lastName: String? = null,
                                        birthday: String? = null,
                                        yearOfBirth: String? = null,
                                        zipcode: String? = null,
                                        gender: String? = null,
                                        displayName: String? = null,
                                        preferredLanguage: String? = null,
                                        favoriteCategories: List<SelectedItemEntity>? = null,
                                        favoriteCharacters: List<SelectedItemEntity>? = null,
                                        favoriteSeries: List<SelectedItemEntity>? = null,
                                        selectedContent: List<SelectedItemEntity>? = null,
                                        selectedGenres: List<SelectedItemEntity>? = null
    ) = ProfileCustomAttributes(
            firstName = firstName,
            lastName = lastName,
            birthday = birthday,
            yearOfBirth = yearOfBirth,
            zipcode = zipcode,
            gender = gender,
            preferredLanguage = preferredLanguage,
            displayName = displayName,
            favoriteCategories = favoriteCategories,
            favoriteCharacters = favoriteCharacters,
            favoriteSeries = favoriteSeries,
            selectedContent = selectedContent,
            selectedGenres = selectedGenres
    )
}
