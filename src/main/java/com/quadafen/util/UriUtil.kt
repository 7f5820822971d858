package com.quadafen.util

import android.net.Uri

import javax.inject.Inject

class UriUtil @Inject constructor() {
    /**
     * Replace the query parameter of a given [uri]
     */
    fun replaceQueryParameters(uri: String, parameters: Map<String, String>): String {
        // An empty map returns the input string untouched, without re-encoding it.
        if (parameters.isNotEmpty()) {
            val urlAsUri = Uri.parse(uri)
            val builder = urlAsUri.buildUpon().clearQuery()
            // Only names already in the uri are rewritten; map keys absent from it are never
            // added. A repeated name keeps just one value, the first when not replaced.
            urlAsUri.queryParameterNames.forEach { paramName ->
                val paramValue =
                    parameters.findValue(paramName) ?: urlAsUri.getQueryParameter(paramName)
                builder.appendQueryParameter(paramName, paramValue)
            }
            return builder.build().toString()
        }
        return uri
    }

    /**
     * Get the value of the query parameter
     * @param parameterName: the query parameter name we are looking for
     * @param uri: the link
     *
     * @return: param Value
     *          or "" if not found
     *
     */
    fun getQueryParameter(uri: String, parameterName: String): String {
        val urlAsUri = Uri.parse(uri)
        return urlAsUri.getQueryParameter(parameterName) ?: ""
    }

    private fun Map<String, String>.findValue(paramName: String) =
        this.keys.find { it == paramName }?.let {
            this[it]
        }
}
