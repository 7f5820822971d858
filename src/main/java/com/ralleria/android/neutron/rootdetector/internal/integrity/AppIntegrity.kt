/*
 * Holds the app recognition verdict string from an integrity check result.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

internal data class AppIntegrity(
    val appRecognitionVerdict: String
)
