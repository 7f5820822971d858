/*
 * Resolves a URI to a screen only when its host is "section", taking the first entry in
 * declaration order whose segment occurs in the path.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.net.Uri

enum class DeeplinkScreen(private val pathSegment: String) {
    Settings("settings"),
    Search("search"),
    Home("home");

    companion object {
        private const val screenHost = "section"

        fun fromUri(data: Uri?): DeeplinkScreen? {
            if (data?.host != screenHost) return null
            return values().find { data.path?.contains(it.pathSegment) ?: false }
        }
    }
}
