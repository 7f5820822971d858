package com.ralleria.android.neutron.commons.configuration

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import javax.inject.Inject

/**
 * Reads the `<meta-data>` values of the application element of the manifest, where a build puts
 * its keys and ids.
 */
class MetadataProvider @Inject constructor(private val context: Context) {

    private val metaData: Bundle by lazy {
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle()
    }

    fun getString(key: String): String? = metaData.get(key)?.toString()
}
