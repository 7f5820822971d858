/*
 * Turns a UiElement into a ui string whose authority and path segments come from the element's
 * fields, picked per subtype, with null or empty parts skipped. The built Uri is decoded and then
 * encoded again. Only characters outside letters, digits and the allowed set end up
 * percent-escaped.
 */
package com.ralleria.android.neutron.eden.internal

import android.net.Uri
import android.util.Log
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.reporting.eden.UiElement

val UiElement.ui: String
    get() {
        val builder = Uri.Builder().scheme("ui")

        when (this) {
            is UiElement.UserInput -> {
                when {
                    uiPathToTheElement.isNotNullOrEmpty() -> {
                        builder.authority(uiPathToTheElement)
                            .appendPathIfNotEmpty(element)
                    }

                    else -> builder.authority(element)
                }
                // The joined parameters go in as one segment that the builder does not encode, so
                // their = and & stay as written.
                if (additionalParameters.isNotEmpty()) {
                    builder.appendEncodedPath(
                        uiElementParametersToString(this)
                    )
                }
            }

            is UiElement.NavigationItem ->
                builder.apply {
                    when {
                        targetEntity.isNotNullOrEmpty() -> {
                            authority(targetEntity.toString())
                                .appendPath(itemClicked)
                        }

                        else -> authority(itemClicked)
                    }
                }

            is UiElement.NavigationCarousel ->
                builder.apply {
                    when {
                        grandParentMgid.isNotNullOrEmpty() -> {
                            authority(grandParentMgid)
                                .appendPathIfNotEmpty(parentMgid)
                                .appendPath(mgid)
                        }

                        parentMgid.isNotNullOrEmpty() -> {
                            authority(parentMgid)
                                .appendPath(mgid)
                        }

                        else -> authority(mgid)
                    }
                }.appendPathIfNotEmpty(button)

            is UiElement.FeaturedItem ->
                builder.apply {
                    // With an empty elementRef no authority is set and nothing else is added
                    // beyond the scheme.
                    if (elementRef.isNotNullOrEmpty()) {
                        authority(elementRef)
                    }
                }

        }
        Log.d("eden","builder ${builder.build()}")
        // Decoding first undoes the builder's own escaping, so this single encode pass decides
        // which characters stay escaped and nothing is escaped twice.
        return Uri.encode(
            Uri.decode(builder.build().toString()),
            ALLOWED_URI_CHARS
        )
    }

/**
 * Returns the builder so it chains like appendPath.
 */
private fun Uri.Builder.appendPathIfNotEmpty(appendedPath: String?) =
    apply {
        if (appendedPath.isNotNullOrEmpty()) {
            appendPath(appendedPath)
        }
    }

// joins the additional parameters as key=value pairs separated by '&'
private fun uiElementParametersToString(uiElement: UiElement.UserInput): String {
    var query = ""

    // Map keys are unique, so only the entry matching the first key gets no leading &.
    uiElement.additionalParameters.forEach { entry ->
        query += if (entry.key == uiElement.additionalParameters.keys.first()) {
            "${entry.key}=${entry.value}"
        } else {
            "&${entry.key}=${entry.value}"
        }
    }
    return query
}

// characters that are left unencoded when building the ui string
private const val ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%"
