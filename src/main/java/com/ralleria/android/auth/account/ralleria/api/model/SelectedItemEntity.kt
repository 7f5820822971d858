package com.ralleria.android.auth.account.ralleria.api.model

/**
 * An item the user picked for a profile, e.g. a favourite series or genre.
 */
data class SelectedItemEntity(
    val id: String
)
