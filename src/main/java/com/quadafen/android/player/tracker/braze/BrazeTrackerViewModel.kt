/*
 * Turns a player's event stream into reports and passes each one to the tracker.
 * initializeBrazeTracker launches a single collection coroutine in viewModelScope and keeps its
 * Job, so the pipeline stops when the ViewModel is cleared. EmitContentReportUseCase decides for
 * each event whether a report is emitted.
 */
package com.quadafen.android.player.tracker.braze

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class BrazeTrackerViewModel @Inject constructor(
    private val emitContentReportUseCase: EmitContentReportUseCase,
    private val tracker: Tracker,
) : ViewModel() {

    private var reportCollectionJob: Job? = null
    /**
     * Returns the stored job whenever one exists, so only the player from the first call is
     * collected and players passed later are not used.
     */
    fun initializeBrazeTracker(player: Player): Job =
        reportCollectionJob ?: createNewReportJob(player)

    private fun createNewReportJob(player: Player): Job = viewModelScope.launch {
        generateReports(player).collect { report -> tracker.report(report) }
    }.also { job ->
        reportCollectionJob = job
    }

    /**
     * The flow builder hands its own collector to the use case, so each event yields zero or one
     * report; shareIn with Lazily starts the upstream at the first subscriber and keeps it running
     * in viewModelScope.
     */
    private fun generateReports(player: Player): Flow<PlayerBrazeReport> {
        val events: Flow<Event<out ContentData>> = player.events
        return flow {
            events.collect { event ->
                emitContentReportUseCase(this, event)
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily)
    }
}
