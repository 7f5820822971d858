package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of the browse screen; dataSource is the feed of its items.
 */
@Parcelize
data class BrowseSubCategory(
    val id: String = "",
    val title: String = "",
    val dataSource: String = "",
    val parentMgid: String = ""
) : Parcelable
