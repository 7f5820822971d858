/*
 * URL plus optional headers, which default to an empty map.
 */
package tech.priralin.videogateway.common.service

data class ClientRequest(
    val url: String,
    val headers: Map<String, String> = emptyMap()
)
