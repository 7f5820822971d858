/*
 * Lists one channel's preview programs as PublishedPrograms, inside a Single that queries on
 * subscription. The file also defines the PreviewProgram-to-PublishedProgram conversion that the
 * other program use cases call.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import com.google.android.mediahome.video.PreviewProgram
import com.sybenia.shared.android.ktx.toListClosable
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import io.reactivex.Single
import javax.inject.Inject

internal class GetPublishedProgramsUseCaseImpl @Inject constructor(
    private val previewProgramContentResolver: PreviewProgramContentResolver
) : GetPublishedProgramsUseCase {

    override fun execute(channelId: Long): Single<List<PublishedProgram>> =
        Single.fromCallable {
            previewProgramContentResolver.getAll(channelId).toListClosable {
                // Passes the requested channel id rather than the row's own, so every result
                // carries the channel that was asked for.
                PreviewProgram.fromCursor(it).toPublishedProgram(channelId)
            }
        }
}

/**
 * A missing internal provider id becomes an empty string; id comes from the program, and channel
 * id does too unless the caller passes one.
 */
internal fun PreviewProgram.toPublishedProgram(channelId: Long = this.channelId): PublishedProgram =
    PublishedProgram(id = id, channelId = channelId, internalId = internalProviderId.orEmpty())
