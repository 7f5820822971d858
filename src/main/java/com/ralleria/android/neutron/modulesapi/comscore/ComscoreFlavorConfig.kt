/*
 * Holds three Comscore settings for a flavor, and any of them may be null.
 */
package com.ralleria.android.neutron.modulesapi.comscore

data class ComscoreFlavorConfig(
    val publisherId: String?,
    val appName: String?,
    val appDomain: String?
)
