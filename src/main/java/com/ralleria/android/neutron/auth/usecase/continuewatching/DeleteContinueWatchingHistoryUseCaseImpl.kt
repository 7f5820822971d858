/*
 * Deletes continue-watching history on the backend, then clears the local video sessions, and
 * turns any failure into a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.continuewatching

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.util.OperationResult
import com.quadafen.util.doOnSuccessResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class DeleteContinueWatchingHistoryUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val errorMapper: DeleteContinueWatchingHistoryErrorMapper,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter,
) : DeleteContinueWatchingHistoryUseCase {

    /**
     * Order matters: the local sessions are deleted only as a side effect of a successful backend
     * result, so a failed request leaves them in place. mapErrorResult then rewrites only the
     * error side through the error mapper.
     */
    override fun execute(): Single<OperationResult<Unit, GenericError>> = socialOperations
        .deleteContinueWatchingHistory()
        .doOnSuccessResult { videoSessionRepositoryWriter.deleteAllSessions() }
        .mapErrorResult(errorMapper::mapError)
}
