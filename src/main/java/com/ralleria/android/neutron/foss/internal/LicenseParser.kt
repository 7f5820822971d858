/*
 * Turns a JSON array string into LicenseInfo objects with Gson. Empty input or malformed JSON
 * gives an empty list.
 */
package com.ralleria.android.neutron.foss.internal

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class LicenseParser @Inject constructor(
    private val gson: Gson
) {

    fun parseJson(jsonString: String): List<LicenseInfo> =
        try {
            // The anonymous TypeToken keeps the List<LicenseInfo> element type at runtime, so Gson
            // builds LicenseInfo entries rather than maps.
            with(object : TypeToken<List<LicenseInfo>>() {}.type) {
                if (jsonString.isNotEmpty()) {
                    gson.fromJson<MutableList<LicenseInfo>>(jsonString, this)
                } else {
                    emptyList()
                }
            }
        } catch (e: JsonSyntaxException) {
            Timber.w(e)
            emptyList()
        }

}
