/*
 * Suspending source of the AccessFlowRoot list; each implementation decides where the list comes
 * from.
 */
package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot

interface AccessFlowRootsRepository {
    suspend fun getAccessFlowRoots(): List<AccessFlowRoot>
}
