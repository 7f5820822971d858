/*
 * Wraps a dimension lookup that may throw Resources.NotFoundException: a required lookup turns a
 * missing dimension into RequiredDimenNotFoundException, and an optional lookup turns it into
 * null.
 */
package com.sybenia.shared.android.viewbinding

import android.content.res.Resources

/**
 * Dimension lookups for [bindDimen] and [bindOptionalDimen], as [FindColorValidator] does for
 * colors.
 */
internal object FindDimenValidator {

    fun findRequired(
        viewHost: Any,
        dimenId: Int,
        dimenPropertyName: String,
        dimenFinder: () -> Int
    ): Int = find(dimenFinder) ?: throw RequiredDimenNotFoundException(viewHost, dimenPropertyName)

    @Suppress("UNUSED_PARAMETER")
    fun findOptional(
        viewHost: Any,
        dimenId: Int,
        dimenPropertyName: String,
        dimenFinder: () -> Int
    ): Int? = find(dimenFinder)

    private fun find(dimenFinder: () -> Int): Int? =
        try {
            // Only a missing resource becomes null; any other exception thrown by dimenFinder
            // passes through to the caller.
            dimenFinder()
        } catch (e: Resources.NotFoundException) {
            null
        }
}
