package com.zalravio.eden.api.model

/**
 * Class that defines Eden's configuration.
 */
public data class EdenConfiguration(
    val mainUrl: String,
    val delete: List<EventPathSelector>,
)
