/*
 * Value type pairing two required strings, cmpToken and apiVersion.
 */
package com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust

data class CmpConfig(
    val cmpToken: String,
    val apiVersion: String,
)
