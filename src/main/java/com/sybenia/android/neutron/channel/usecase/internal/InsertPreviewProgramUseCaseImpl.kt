/*
 * Builds a preview program for a channel from the given content, inserts it, and emits the new
 * program id paired with the channel id and the content's internal id.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.sybenia.shared.android.util.ContentUrisWrapper
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class InsertPreviewProgramUseCaseImpl @Inject constructor(
        private val programFactory: ProgramFactory,
        private val previewProgramContentResolver: PreviewProgramContentResolver,
        private val contentUrisWrapper: ContentUrisWrapper
) : InsertPreviewProgramUseCase {

    override fun execute(channelId: Long, weight: Int, programContent: ProgramContent): Maybe<PublishedProgram> {
        // Every step runs at subscription. onErrorComplete turns a failure in building, inserting
        // or parsing the id into an empty Maybe, so callers see failure only as an empty result
        // with no error.
        return Single.fromCallable { programFactory.createPreviewProgram(channelId, weight, programContent) }
                .map { insertProgram(it, channelId) }
                .flatMapMaybe { programId ->
                    Maybe.just(PublishedProgram(programId, channelId, programContent.internalId))
                }
                .onErrorComplete()
    }

    private fun insertProgram(previewProgram: PreviewProgram, channelId: Long): Long {
        // The channel id goes to the resolver alongside the values, and the returned URI is parsed
        // straight into the program id.
        val insertedProgramUri = previewProgramContentResolver.insert(previewProgram.toContentValues(), channelId)
        return contentUrisWrapper.parseId(insertedProgramUri)
    }
}
