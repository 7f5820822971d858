/*
 * Publishes a program to a channel: it updates the channel's program with the same internal id if
 * one exists, otherwise it inserts a new one. The lookup reads all of the channel's preview
 * programs and matches on internal provider id. A match goes to the update use case and is
 * returned as a PublishedProgram; no match leaves the Maybe empty, so switchIfEmpty runs the
 * insert use case.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.shared.android.ktx.toListClosable
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The program's priority becomes its weight in the channel.
 */
internal class InsertOrUpdateProgramUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver,
    private val insertPreviewProgramUseCase: InsertPreviewProgramUseCase,
    private val updatePreviewProgramUseCase: UpdatePreviewProgramUseCase
) : InsertOrUpdateProgramUseCase {

    /**
     * After a successful update the returned program is built from the row read before the update.
     * Maybe.defer keeps the insert from being created until the lookup is empty, and an update
     * error propagates without trying an insert.
     */
    override fun execute(programContent: ProgramContent, channelId: Long, currentPriority: Int): Maybe<PublishedProgram> =
        Maybe.fromCallable { findProgram(channelId, programContent.internalId) }
            .flatMap { existing ->
                updatePreviewProgramUseCase.execute(existing, currentPriority, programContent.intentUri)
                    .andThen(Maybe.just(existing.toPublishedProgram(channelId)))
            }
            .switchIfEmpty(Maybe.defer { insertPreviewProgramUseCase.execute(channelId, currentPriority, programContent) })

    /**
     * Scans every program in the channel; if two share the internal id, the first in cursor order
     * wins.
     */
    private fun findProgram(channelId: Long, internalId: String): PreviewProgram? =
        previewProgramContentResolver.getAll(channelId)
            .toListClosable { PreviewProgram.fromCursor(it) }
            .firstOrNull { it.internalProviderId == internalId }
}
