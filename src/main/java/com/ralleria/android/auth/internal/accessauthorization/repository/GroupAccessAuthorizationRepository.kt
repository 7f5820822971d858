package com.ralleria.android.auth.internal.accessauthorization.repository

internal interface GroupAccessAuthorizationRepository {
    /**
     * Returns when access is authorized, throws AuthSuiteException when it is not.
     */
    suspend fun getAccessAuthorizationForGroup(resourceGroup: String)
}
