/*
 * Request fields echoed in a decoded verdict; execute() compares nonce with the one it sent.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

internal data class RequestDetails(
    val requestPackageName: String,
    val timestampMillis: Long,
    val nonce: String
)
