/*
 * Holds two optional keys for an integrity check; either may be null.
 */
package com.ralleria.android.neutron.modulesapi.rootdetector

data class IntegrityCheckConfig(
    val decryptionKey: String?,
    val verificationKey: String?,
)
