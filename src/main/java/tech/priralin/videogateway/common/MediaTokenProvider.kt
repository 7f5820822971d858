package tech.priralin.videogateway.common

/**
 * Hands the media token for a content request to the callback; null when there is none.
 */
interface MediaTokenProvider {
    fun mediaToken(callback: (String?) -> Unit)
}
