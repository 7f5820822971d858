/*
 * Subscribes once to a player's event stream, passes each event through six use cases that may
 * emit reports, and sends every report to the tracker. The first call to initializeEdenTracker
 * launches the collecting coroutine in viewModelScope and stores its Job in reportCollectionJob.
 * Every later call returns that stored Job. The job is cancelled when the view model's scope ends.
 */
package com.quadafen.android.player.tracker.eden

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadafen.android.player.events.Player
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class EdenTrackerViewModel @Inject constructor(
    private val emitLifecycleReportUseCase: EmitLifecycleReportUseCase,
    private val emitChapterReportUseCase: EmitChapterReportUseCase,
    private val emitContentReportUseCase: EmitContentReportUseCase,
    private val emitAdReportUseCase: EmitAdReportUseCase,
    private val emitAdPodReportUseCase: EmitAdPodReportUseCase,
    private val emitErrorReportUseCase: EmitErrorReportUseCase,
    private val tracker: Tracker
) : ViewModel() {

    private var reportCollectionJob: Job? = null

    fun initializeEdenTracker(player: Player, config: PlayerEdenTrackerConfig): Job {
        // A stored job is returned even if it has already finished, and the player and config
        // passed to this call are then ignored.
        return reportCollectionJob ?: createNewReportJob(player, config)
    }

    private fun createNewReportJob(player: Player, config: PlayerEdenTrackerConfig): Job {
        // Collecting a shared flow never completes, so this job runs until it is cancelled.
        val job = viewModelScope.launch {
            player.generateReports(config).collect { report ->
                tracker.report(report)
            }
        }
        reportCollectionJob = job
        return job
    }

    private fun Player.generateReports(config: PlayerEdenTrackerConfig): Flow<Report> =
        flow<Report> {
            // For each event the use cases run one after another, so this order sets the order of
            // the reports produced for that event.
            events.collect { event ->
                emitLifecycleReportUseCase.invoke(this, event)
                emitChapterReportUseCase.invoke(this, event)
                emitContentReportUseCase.invoke(this, event, config)
                emitAdReportUseCase.invoke(this, event, config)
                emitAdPodReportUseCase.invoke(this, event)
                emitErrorReportUseCase.invoke(this, event)
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily, 0)

}
