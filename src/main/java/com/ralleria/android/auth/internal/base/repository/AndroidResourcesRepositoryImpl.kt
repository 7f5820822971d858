/*
 * Resolves string resource IDs through Android Resources, passed in directly or taken from a
 * Context.
 */
package com.ralleria.android.auth.internal.base.repository

import android.content.Context
import android.content.res.Resources

internal class AndroidResourcesRepositoryImpl(
    private val resources: Resources
) : AndroidResourcesRepository {
    constructor(context: Context) : this(context.resources)

    /**
     * Unknown IDs make Resources throw NotFoundException.
     */
    override fun getString(resId: Int): String = resources.getString(resId)
}
