/*
 * Builds the preview and watch-next program objects that the use cases write through content
 * resolvers, starting from ChannelWrapper builders. Fresh programs take their fields from a
 * ProgramContent. The update variants start from an existing program and change only its weight
 * and intent, or its watch-next type, engagement time and playback position. Exhaustive when
 * blocks turn the module's enums into the integer codes the builders take.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.net.Uri
import com.google.android.mediahome.video.PreviewProgram
import com.google.android.mediahome.video.WatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramPosterAspectRatio
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramType
import javax.inject.Inject

internal class ProgramFactory @Inject constructor(
        private val channelWrapper: ChannelWrapper,
        private val programLaunchIntentProvider: ProgramLaunchIntentProvider
) {
    fun createPreviewProgram(
        channelId: Long,
        weight: Int,
        programContent: ProgramContent
    ): PreviewProgram {
        return channelWrapper.createPreviewProgramBuilder()
            .setProgramContent(programContent)
            .setChannelId(channelId)
            .setWeight(weight)
            .build()
    }

    fun updatePreviewProgram(
            existingProgram: PreviewProgram,
            weight: Int,
            intentUri: Uri?
    ): PreviewProgram {
        // A null intent URI becomes Uri.EMPTY, so the intent is always overwritten on the copied
        // program instead of keeping its old value.
        return channelWrapper.createPreviewProgramBuilder(existingProgram)
                .setWeight(weight)
                .setIntentUri(intentUri ?: Uri.EMPTY)
                .build()
    }

    fun createWatchNextProgram(
            programContent: ProgramContent,
            watchNextType: PlayNextProgramType,
            playbackPosition: Int?
    ): WatchNextProgram {
        return channelWrapper.createWatchNextProgramBuilder()
                .setWatchNextProgramContent(programContent)
                .setCommonWatchNextParams(watchNextType, playbackPosition)
                .build()
    }

    fun createWatchNextProgram(
            existingProgram: WatchNextProgram,
            watchNextType: PlayNextProgramType,
            playbackPosition: Int?
    ): WatchNextProgram {
        // Unlike the overload above, no ProgramContent fields are applied here; only the common
        // watch-next parameters are set on the builder created from the existing program.
        return channelWrapper.createWatchNextProgramBuilder(existingProgram)
                .setCommonWatchNextParams(watchNextType, playbackPosition)
                .build()
    }

    private fun WatchNextProgram.Builder.setCommonWatchNextParams(
            playNextProgramType: PlayNextProgramType,
            playbackPosition: Int?
    ): WatchNextProgram.Builder {
        // Every call stamps the current wall-clock time as the last engagement time, so both
        // creating and updating a program move its engagement time forward.
        return this.setWatchNextType(playNextProgramType.toWatchNextType())
                .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
                .apply {
                    // A null position leaves the builder's playback position unset, so on the
                    // update path whatever the builder started with stays in place.
                    playbackPosition?.let { setLastPlaybackPositionMillis(playbackPosition) }
                }
    }

    private fun PreviewProgram.Builder.setProgramContent(
            programContent: ProgramContent
    ): PreviewProgram.Builder {
        // The internal id fills both the internal provider id and the content id. A missing poster
        // URI becomes Uri.EMPTY, and the release date is written in its toString form.
        return this.setTitle(programContent.title)
                .setDescription(programContent.shortDescription)
                .setDurationMillis(programContent.durationMillis)
                .setType(programContent.programType.toPreviewProgramType())
                .setIntentWithSource(programContent.intentUri)
                .setInternalProviderId(programContent.internalId)
                .setContentId(programContent.internalId)
                .setSeasonNumber(programContent.seasonNumber)
                .setEpisodeNumber(programContent.episodeNumber)
                .setEpisodeTitle(programContent.episodeTitle)
                .setPosterArtUri(programContent.posterUri ?: Uri.EMPTY)
                .setPosterArtAspectRatio(programContent.posterAspectRatio.toPreviewProgramRatio())
                .setLive(programContent.live)
                .setReleaseDate(programContent.releaseDate.toString())
    }

    private fun WatchNextProgram.Builder.setWatchNextProgramContent(
            programContent: ProgramContent
    ): WatchNextProgram.Builder {
        // Mirrors setProgramContent field for field on the watch-next builder, including the
        // preview-program type codes, so a field added to one should be added to the other.
        return this.setTitle(programContent.title)
                .setDescription(programContent.shortDescription)
                .setDurationMillis(programContent.durationMillis)
                .setType(programContent.programType.toPreviewProgramType())
                .setIntentWithChannelSource(programContent.intentUri)
                .setInternalProviderId(programContent.internalId)
                .setContentId(programContent.internalId)
                .setSeasonNumber(programContent.seasonNumber)
                .setEpisodeNumber(programContent.episodeNumber)
                .setEpisodeTitle(programContent.episodeTitle)
                .setPosterArtUri(programContent.posterUri ?: Uri.EMPTY)
                .setPosterArtAspectRatio(programContent.posterAspectRatio.toPreviewProgramRatio())
                .setLive(programContent.live)
                .setReleaseDate(programContent.releaseDate.toString())
    }

    private fun PreviewProgram.Builder.setIntentWithSource(intentUri: Uri?): PreviewProgram.Builder {
        // The launch intent comes from programLaunchIntentProvider, which receives the content's
        // intent URI even when it is null.
        return this.setIntent(programLaunchIntentProvider.provide(intentUri))
    }

    private fun WatchNextProgram.Builder.setIntentWithChannelSource(intentUri: Uri?): WatchNextProgram.Builder {
        return this.setIntent(programLaunchIntentProvider.provide(intentUri))
    }

    // Watch next type values: continue, next, new, watchlist
    private fun PlayNextProgramType.toWatchNextType(): Int {
        // With no else branch, adding a PlayNextProgramType constant fails compilation until it is
        // given a code here; for example, NEW maps to 2.
        return when (this) {
            PlayNextProgramType.CONTINUE -> 0
            PlayNextProgramType.NEXT -> 1
            PlayNextProgramType.NEW -> 2
            PlayNextProgramType.WATCHLIST -> 3
        }
    }

    // Program type values: movie, TV episode
    private fun ProgramType.toPreviewProgramType(): Int {
        // The codes do not follow enum order: MOVIE maps to 0 and EPISODE maps to 3, and both
        // builders use this mapping.
        return when (this) {
            ProgramType.MOVIE -> 0
            ProgramType.EPISODE -> 3
        }
    }

    // Poster aspect ratio values: 16:9, 2:3, 1:1
    private fun ProgramPosterAspectRatio.toPreviewProgramRatio(): Int {
        return when (this) {
            // The codes do not follow enum order: IMAGE_2_3 maps to 4 while IMAGE_1_1 maps to 3.
            ProgramPosterAspectRatio.IMAGE_16_9 -> 0
            ProgramPosterAspectRatio.IMAGE_2_3 -> 4
            ProgramPosterAspectRatio.IMAGE_1_1 -> 3
        }
    }
}
