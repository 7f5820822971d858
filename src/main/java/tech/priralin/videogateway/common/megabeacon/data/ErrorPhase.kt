/*
 * Names the stage where a beacon error arose; the extension property maps each constant to a
 * lowercase string, e.g. Feed to "feed".
 */
package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorPhase {
    Config,
    Feed,
    Mediagen,
    Tve,
    Ads,
    Content,
    Other,
}

/**
 * The when is exhaustive, so a new constant will not compile until it gets a string here.
 */
val ErrorPhase.value: String
    get() = when (this) {
        ErrorPhase.Config -> "config"
        ErrorPhase.Feed -> "feed"
        ErrorPhase.Mediagen -> "mediagen"
        ErrorPhase.Tve -> "tve"
        ErrorPhase.Ads -> "ads"
        ErrorPhase.Content -> "content"
        ErrorPhase.Other -> "other"
    }
