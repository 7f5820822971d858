/*
 * Calls the service to drop content access inside NetworkResultMapper.mapException, which decides
 * how a failure reaches the caller; on success it returns Unit.
 */
package com.ralleria.android.auth.internal.dropaccess.repository

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

import javax.inject.Inject

internal class DropContentAccessRepositoryImpl @Inject constructor(
    private val service: DropContentAccessService,
    private val resultMapper: NetworkResultMapper
) : DropContentAccessRepository {

    override suspend fun dropContentAccess(): Unit = resultMapper.mapException {
        service.dropContentAccess()
    }
}
