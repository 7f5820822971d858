/*
 * Reads a JSON asset listing domain/certificate pairs and parses it with Gson. Only IOException is
 * caught: it is logged and an empty list is returned.
 */
package com.ralleria.android.retrofit

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class CertificateListParser(
    private val context: Context,
    private val gson: Gson
) {

    fun parseCertificatesList(certificatesAssetName: String): List<DomainCertificate> {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DomainCertificate objects rather than maps.
        val listType = object : TypeToken<List<DomainCertificate>>() {}.type
        return try {
            context.assets.open(certificatesAssetName)
                .bufferedReader()
                .use { reader -> gson.fromJson<List<DomainCertificate>>(reader, listType) }
        } catch (e: IOException) {
            Log.e("CertificateListParser", "Unable to read certificates asset: $certificatesAssetName", e)
            emptyList()
        }
    }
}
