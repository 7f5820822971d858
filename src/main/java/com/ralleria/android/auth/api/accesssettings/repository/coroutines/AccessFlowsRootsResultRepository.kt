/*
 * Coroutine form of the access flow roots lookup, which returns the list directly.
 */
package com.ralleria.android.auth.api.accesssettings.repository.coroutines

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot

interface AccessFlowsRootsResultRepository {
    suspend fun getAccessFlowRoots(): List<AccessFlowRoot>
}
