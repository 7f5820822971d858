package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.account.ralleria.api.model.SelectedItemEntity

/**
 * The picks a test profile gets by default from TestRalleriaAccountProfileFactory.
 */
val FAVORITE_CATEGORIES = listOf(SelectedItemEntity("category-1"))
val FAVORITE_CHARACTERS = listOf(SelectedItemEntity("character-1"))
val FAVORITE_SERIES = listOf(SelectedItemEntity("series-1"))
val SELECTED_CONTENT = listOf(SelectedItemEntity("content-1"))
val SELECTED_GENRES = listOf(SelectedItemEntity("genre-1"))
