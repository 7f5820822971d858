/*
 * Looks up a watch-next program by the app's internal id and wraps the blocking lookup in a Maybe.
 * The query then runs only on subscription, on whatever scheduler the subscriber chooses.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.android.neutron.channel.usecase.internal.util.FindWatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPlayNextProgramUseCase
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The lookup itself lives in FindWatchNextProgram; this class only adapts its result to Rx.
 */
internal class GetPlayNextProgramUseCaseImpl @Inject constructor(
    private val findWatchNextProgram: FindWatchNextProgram
) : GetPlayNextProgramUseCase {

    // fromCallable completes empty when no row matches.
    override fun execute(internalId: String): Maybe<WatchNextProgram> =
        Maybe.fromCallable { findWatchNextProgram.findByInternalId(internalId) }
}
