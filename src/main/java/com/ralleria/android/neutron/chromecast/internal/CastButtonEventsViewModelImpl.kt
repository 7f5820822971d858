/*
 * Sends a page-view report to the cast click reporter each time the cast button emits a click. The
 * funnel and template come from the reporting config. The target entity also comes from the
 * config, and when the config has none it is derived from the type of the video currently playing.
 * Subscriptions made by subscribeToClickEvents are kept until onCleared disposes them.
 */
package com.ralleria.android.neutron.chromecast.internal

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.chromecast.internal.reporting.CastClickEventsReporter
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastPageViewReportingConfig
import com.ralleria.android.neutron.modulesapi.chromecast.CastPlaybackFromPlayerScreen
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.reporting.reports.PageViewReport
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CastButtonEventsViewModelImpl @Inject constructor(
    private val castPlaybackFromPlayerScreen: CastPlaybackFromPlayerScreen,
    private val castButtonInitializer: CastButtonInitializer,
    private val castClickEventsReporter: CastClickEventsReporter,
    private val castPageViewReportingConfig: CastPageViewReportingConfig
) : ViewModel(), CastButtonEventsViewModel {

    /**
     * Holds every click subscription so that all of them stop together when the view model is
     * cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call adds a separate subscription. Calling it twice would send two reports per click,
     * so it should be called once per view model.
     */
    override fun subscribeToClickEvents() {
        // Click handling, including building and sending the report, runs on the io scheduler
        // rather than the thread that emitted the click.
        disposables += castButtonInitializer.getClickEventsObservable()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { sendNavClickReport() })
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The config's targetEntity takes priority. createTargetEntityIfNull is consulted only when
     * that value is null.
     */
    private fun sendNavClickReport() {
        PageViewReport(
            castPageViewReportingConfig.funnel,
            castPageViewReportingConfig.targetEntity
                ?: createTargetEntityIfNull(),
            castPageViewReportingConfig.template
        ).let { pageViewReport ->
            castClickEventsReporter.onCastButtonClicked(pageViewReport)
        }
    }

    /**
     * Example: the config targetEntity is null and the current item's type is EPISODE, so the
     * report gets "episode". If there is no current item, or its type is not CLIP, MOVIE or
     * EPISODE, the result is the empty string.
     */
    private fun createTargetEntityIfNull(): String =
        castPlaybackFromPlayerScreen.currentVideoItem?.let { videoItem ->
            when (videoItem.videoType) {
                VideoType.CLIP -> "video-clip"
                VideoType.MOVIE -> "movie"
                VideoType.EPISODE -> "episode"
                else -> ""
            }
        } ?: ""
}
