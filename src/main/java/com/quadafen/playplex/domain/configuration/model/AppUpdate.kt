package com.quadafen.playplex.domain.configuration.model

import android.os.Parcelable
import com.quadafen.playplex.domain.model.Image
import kotlinx.parcelize.Parcelize

/**
 * The in-app update prompt; forcedUpdate means the user cannot skip it.
 */
@Parcelize
data class AppUpdate(
    val backgroundColor: String = "",
    val image: List<Image> = emptyList(),
    val updateURL: String = "",
    val forcedUpdate: Boolean = true,
    val title: String = "",
    val description: String = "",
    val skipButtonText: String = "",
    val skipDescription: String = ""
) : Parcelable
