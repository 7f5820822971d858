/*
 * Inserts or refreshes a row in the watch-next list for one piece of content and reports the
 * resulting row id through a Single. execute checks device support and defers the work until
 * subscription. updateOrInsertProgram looks the content up by its internal id, then chooses
 * updateProgram for an existing row or insertProgram for a new one. Both paths build the row
 * through ProgramFactory, write it with the content resolver, and return -1 instead of an error
 * when the write does not take.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.net.Uri
import com.google.android.mediahome.video.PreviewChannelHelper
import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.util.FindWatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.util.deviceNotSupportedChannelException
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.shared.android.util.ContentUrisWrapper
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class InsertPlayNextProgramUseCaseImpl @Inject constructor(
    private val contentResolver: WatchNextProgramContentResolver,
    private val findWatchNextProgram: FindWatchNextProgram,
    private val programFactory: ProgramFactory,
    private val contentUrisWrapper: ContentUrisWrapper,
    private val previewChannelHelper: PreviewChannelHelper
) : InsertPlayNextProgramUseCase {

    override fun execute(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int?): Single<Long> {
        // Availability is read when execute is called, not when the returned Single is subscribed
        // to.
        return if (previewChannelHelper.isAvailable) {
            // fromCallable keeps the lookup and resolver writes from running until subscription,
            // and any exception they throw arrives as an error on the Single.
            Single.fromCallable { updateOrInsertProgram(content, type, playbackPosition) }
        } else {
            deviceNotSupportedChannelException()
        }
    }

    private fun updateOrInsertProgram(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int?): Long {
        val watchNextProgram = findWatchNextProgram.findByInternalId(content.internalId)
        return if (watchNextProgram != null) {
            updateProgram(watchNextProgram, type, playbackPosition)
        } else {
            insertProgram(content, type, playbackPosition)
        }
    }

    private fun updateProgram(existingProgram: WatchNextProgram, type: PlayNextProgramType, playbackPosition: Int?): Long {
        val watchNextProgram = programFactory.createWatchNextProgram(existingProgram, type, playbackPosition)
        val recordsUpdated = contentResolver.update(existingProgram.id, watchNextProgram.toContentValues())
        // A count below one is treated as a failed update and reported as -1 rather than as an
        // error.
        if (recordsUpdated < 1) {
            Timber.d("Failed to update watch next program ${existingProgram.id}")
            return -1L
        }
        return watchNextProgram.id
    }

    private fun insertProgram(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int?): Long {
        val watchNextProgram = programFactory.createWatchNextProgram(content, type, playbackPosition)
        val insertedUri = contentResolver.insert(watchNextProgram.toContentValues())
        // A null URI and an empty URI both count as a failed insert, so only a real URI reaches
        // parseId for the new row id.
        if (insertedUri == null || insertedUri == Uri.EMPTY) {
            Timber.e("Failed to insert episode (${content.internalId}) into the watch next row")
            return -1L
        }
        return contentUrisWrapper.parseId(insertedUri)
    }
}
