/*
 * Reads one preview program by its provider id and converts it to a PublishedProgram, inside a
 * Maybe that queries only on subscription.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import javax.inject.Inject

internal class GetPublishedProgramUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : GetPublishedProgramUseCase {

    /**
     * The result's channel id comes from the row itself, through the default argument of
     * toPublishedProgram.
     */
    override fun execute(programId: Long): Maybe<PublishedProgram> =
        Maybe.fromCallable {
            // use closes the cursor even if reading throws; an empty cursor yields null, so the
            // Maybe completes without a value.
            previewProgramContentResolver.get(programId).use { cursor ->
                if (cursor.moveToFirst()) PreviewProgram.fromCursor(cursor).toPublishedProgram() else null
            }
        }
}
