/*
 * Deletes a preview program by id through the preview-program resolver and reports a false result
 * as an error.
 */
package com.sybenia.android.playplex.channel.common.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.shared.rx.completeWithErrorIf
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class DeletePreviewProgramUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : DeletePreviewProgramUseCase {

    override fun execute(programId: Long): Completable {
        // fromCallable defers the delete until subscription and turns an exception thrown by
        // delete into an onError signal.
        return Single.fromCallable { previewProgramContentResolver.delete(programId) }
            .flatMapCompletable {
                completeWithErrorIf(!it) { Exception("Program with ID $programId not deleted") }
            }
    }
}
