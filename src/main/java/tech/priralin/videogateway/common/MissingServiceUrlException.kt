package tech.priralin.videogateway.common

/**
 * Thrown when a content request carries no service URL to load the item from.
 */
class MissingServiceUrlException(message: String = "Missing serviceUrl") : Exception(message)
