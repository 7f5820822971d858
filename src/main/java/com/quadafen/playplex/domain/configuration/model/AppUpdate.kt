package com.quadafen.playplex.domain.configuration.model

import com.quadafen.playplex.domain.model.Image

/**
 * The in-app update prompt; forcedUpdate means the user cannot skip it.
 */
data class AppUpdate(
    val backgroundColor: String = "",
    val image: List<Image> = emptyList(),
    val updateURL: String = "",
    val forcedUpdate: Boolean = true,
    val title: String = "",
    val description: String = "",
    val skipButtonText: String = "",
    val skipDescription: String = ""
)
