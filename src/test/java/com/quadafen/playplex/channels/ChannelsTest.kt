/*
 * Tests two channel behaviours under Robolectric. The first builds
 * SyncStoredWatchNextProgramsUseCase from hand-written fakes. The repository reports one stored
 * id, the episode lookup returns an item whose playhead is set against its duration, and the
 * delete use case records every id it is asked to remove. The test expects exactly that stored id
 * to be deleted. The second schedules two delete jobs through DeleteProgramFromChannelService and
 * reads the Android JobScheduler's pending jobs back, expecting one job per program id.
 */
package com.quadafen.playplex.channels

import android.app.job.JobScheduler
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.channels.api.DeleteProgramFromChannelService
import com.quadafen.playplex.channels.internal.playnext.ContentProgressStateResolver
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.channels.internal.usecases.SyncStoredWatchNextProgramsUseCase
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.Playhead
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.shared.network.util.UriWrapper
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    /**
     * The factory answers every call with the same fixed value, and neither test checks any link
     * it builds.
     */
    private val deeplinks = object : DeeplinkFactory {
        override fun createHome() = ""
        override fun create(seriesItem: UniversalItem) = ""
        override fun create(episode: UniversalItem, isMoviePlayable: Boolean) = ""
    }

    @Test
    fun aWatchedStoredEpisodeIsDeletedByTheIdItsProgramWasStoredWith() {
        val deleted = mutableListOf<String>()
        // The id matches the one fetchAllIds returns below. The test relies on
        // ContentProgressStateResolver judging this duration and playhead pair as watched, which
        // is what makes the use case delete the program.
        val episode = UniversalItem(id = "episode-1", mgid = "mgid:episode:1", duration = Duration(600_000), playhead = Playhead(600))

        SyncStoredWatchNextProgramsUseCase(
            object : GetEpisodeUseCase {
                override fun execute(mgid: String) = Single.just(episode)
            },
            ContentProgressStateResolver(),
            ChannelConfig(appChannelEnabled = true, playNextChannelEnabled = true, displayAppNameAsChannelName = false),
            object : WatchNextProgramRepository {
                override fun deleteAll() = Unit
                // This is the single stored id, and the assertion expects the delete use case to
                // receive this same string.
                override fun fetchAllIds() = listOf("episode-1")
            },
            object : DeletePlayNextProgramUseCase {
                // fromAction defers the append until subscription, so deleted fills only if the
                // use case actually subscribes to the returned Completable.
                override fun execute(internalId: String) = Completable.fromAction { deleted += internalId }
            },
            object : InsertPlayNextProgramUseCase {
                // Insert always succeeds with the value 1, and the test asserts nothing about
                // inserts.
                override fun execute(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int?) = Single.just(1L)
            },
            ProgramContentFactory(UriWrapper(), deeplinks)
        ).execute().test().assertComplete()

        // The test expects exactly one delete, using the stored id; a second call or a different
        // id fails this check.
        assertEquals(listOf("episode-1"), deleted)
    }

    @Test
    fun eachDisabledPreviewProgramKeepsItsOwnPendingDelete() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Two schedules with distinct ids are made back to back; the test expects the second not
        // to replace the first.
        DeleteProgramFromChannelService.schedule(context, 7L)
        DeleteProgramFromChannelService.schedule(context, 8L)

        // Only jobs whose service is DeleteProgramFromChannelService count. Each program id is
        // read from the job's extras under the key the service is expected to write.
        val programIds = context.getSystemService(JobScheduler::class.java).allPendingJobs
            .filter { it.service.className == DeleteProgramFromChannelService::class.java.name }
            .map { it.extras.getLong("extra_key_program_id") }
        // The ids are sorted before comparing, so the order in which the scheduler lists its
        // pending jobs does not matter.
        assertEquals(listOf(7L, 8L), programIds.sorted())
    }
}
