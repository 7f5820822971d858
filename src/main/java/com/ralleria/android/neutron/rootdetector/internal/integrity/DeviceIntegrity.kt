package com.ralleria.android.neutron.rootdetector.internal.integrity

/**
 * Represents deviceIntegrity block from Play Integrity token
 */
internal data class DeviceIntegrity(
    val deviceRecognitionVerdict: List<String> = listOf()
)
