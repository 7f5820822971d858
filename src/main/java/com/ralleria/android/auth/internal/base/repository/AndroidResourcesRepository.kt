/*
 * Looks up app string resources by resource id.
 */
package com.ralleria.android.auth.internal.base.repository

internal interface AndroidResourcesRepository {
    fun getString(resId: Int): String
}
