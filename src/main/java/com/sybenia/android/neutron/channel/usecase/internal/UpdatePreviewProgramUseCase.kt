/*
 * Rewrites an existing preview program with a new weight and intent URI and reports the outcome as
 * a Completable.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.net.Uri
import com.google.android.mediahome.video.PreviewProgram
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class UpdatePreviewProgramUseCase @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    private val programFactory: ProgramFactory
) {
    fun execute(previewProgram: PreviewProgram, weight: Int, intentUri: Uri?): Completable {
        // The update runs at subscription. A false result from the resolver becomes an
        // IllegalStateException error, and exceptions thrown by the factory or resolver also
        // surface as errors.
        return Single.fromCallable { updatePreviewProgram(previewProgram, weight, intentUri) }
            .flatMapCompletable { updated ->
                if (updated) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Failed to update preview program"))
                }
            }
    }

    private fun updatePreviewProgram(
        previewProgram: PreviewProgram,
        weight: Int,
        intentUri: Uri?
    ): Boolean {
        val updatedProgram = programFactory.updatePreviewProgram(previewProgram, weight, intentUri)
        // The row is addressed by the rebuilt program's id.
        return previewProgramContentResolver.update(updatedProgram.toContentValues(), updatedProgram.id)
    }
}
