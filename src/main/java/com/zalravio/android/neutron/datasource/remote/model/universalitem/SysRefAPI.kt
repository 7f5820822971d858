/*
 * Holds a sys ref: sysName and uri are never null, while sysDescription may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class SysRefAPI(
    val sysName: String = "",
    val uri: String = "",
    val sysDescription: String? = null
)
