/*
 * Asks the back end to drop the device's content access.
 */
package com.ralleria.android.auth.internal.dropaccess.repository

internal interface DropContentAccessRepository {
    suspend fun dropContentAccess()
}
