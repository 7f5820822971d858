/*
 * Looks up color resources for lazily bound properties by sending every lookup through a
 * replaceable interceptor, which gets the host, id, property name, finder and an optional flag.
 * findRequired and findOptional differ only in that flag. The default interceptor turns
 * Resources.NotFoundException into RequiredColorNotFoundException for required lookups and null
 * for optional ones.
 */
package com.sybenia.shared.android.viewbinding

import android.content.res.Resources

internal object FindColorValidator {

    val defaultColorFinderInterceptor = { viewHost: Any, colorId: Int, colorPropertyName: String, colorFinder: () -> Int, optional: Boolean ->
        try {
            colorFinder()
        } catch (e: Resources.NotFoundException) {
            // Only the initial value of colorFinderInterceptor; once the
            // interceptor is replaced, this default is no longer used
            if (!optional) {
                throw RequiredColorNotFoundException(viewHost, colorPropertyName)
            }
            // optional color that was not found
            null
        }
    }

    /**
     * Mutable and read by both find methods on each call, so a replacement applies only to lookups
     * made after it is assigned.
     */
    var colorFinderInterceptor = defaultColorFinderInterceptor

    fun findRequired(
        viewHost: Any,
        colorId: Int,
        colorPropertyName: String,
        colorFinder: () -> Int
    ): Int {

        // The elvis throw handles a replacement interceptor that returns null for a required
        // lookup, since the default interceptor already throws in that case.
        return colorFinderInterceptor(
            viewHost,
            colorId,
            colorPropertyName,
            colorFinder,
            false
        ) ?: throw RequiredColorNotFoundException(viewHost, colorPropertyName)
    }

    fun findOptional(
        viewHost: Any,
        colorId: Int,
        colorPropertyName: String,
        colorFinder: () -> Int
    ): Int? {
        return colorFinderInterceptor(
            viewHost,
            colorId,
            colorPropertyName,
            colorFinder,
            true
        )
    }
}
