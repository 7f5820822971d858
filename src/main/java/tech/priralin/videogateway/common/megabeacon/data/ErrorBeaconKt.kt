/*
 * Maps each ErrorMessage case to user-facing error text through a when with no else branch.
 * Because the getter's when is used as an expression, every ErrorMessage case needs a branch here
 * before this compiles.
 */
@file:JvmName("ErrorBeaconKt")

package tech.priralin.videogateway.common.megabeacon.data

/**
 * Mapping keyed to the error type and the appropriate error beacon message.
 */
@Suppress("DEPRECATION")
internal val ErrorMessage.value: String
    get() = when(this) {
    ErrorMessage.NotAvailable -> "Sorry, this video is not available."
    ErrorMessage.NotFound ->
        "Sorry, this video is not found or no longer available due to date or rights restrictions."
    ErrorMessage.NoInternet ->
        "No internet connection available. Please make sure your device is connected to the Internet."
    ErrorMessage.NotAuthorized -> "Sorry, you are not authorized to view this video."
    ErrorMessage.CorruptDataSegment -> "This video may contain a corrupt data segment"
    ErrorMessage.DeviceError ->
        "The device was unable to create the player or the player was unable to handle the media"
    ErrorMessage.LocationUnavailable -> "Sorry, this video is not available from your location."
    ErrorMessage.ProxyNotAllowed ->
        "Oh No! It looks like you\u2019re using a VPN to access the internet. " +
            "Please disable your VPN and try again. If you feel you have received this message in error, " +
            "please contact customer support."
    ErrorMessage.StreamExpired -> "The stream has expired. Please try again."
    // The trailing space before the plus keeps the two joined literals from running words
    // together.
    ErrorMessage.StreamLimit -> "You have exceeded the allowed number of streams at a time. Please " +
            "try again later."
    ErrorMessage.Empty -> ""
}
