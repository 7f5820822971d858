/*
 * Deletes every published program of a channel as a preview program: the published list for the
 * channel id is fetched once, flattened into single programs, and each program id is passed to the
 * delete use case.
 */
package com.sybenia.android.playplex.channel.common

import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class DeleteChannelProgramsUseCaseImpl @Inject constructor(
    private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase
) : DeleteChannelProgramsUseCase {
    override fun execute(channelId: Long): Completable =
        getPublishedProgramsUseCase.execute(channelId)
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMapCompletable { program ->
                deletePreviewProgramUseCase.execute(program.id)
            }
}
