/*
 * Turns a player's event stream into Comscore reports and sends each one to the tracker. The first
 * call to initializeComscoreTracker launches a coroutine in viewModelScope, and later calls return
 * that same job. The coroutine collects generateReports, which passes every player event to five
 * use cases in a fixed order: ad, content, lifecycle, error, then ad pod. They all share one flow
 * collector, so their reports reach the tracker in that order.
 */
package com.quadafen.android.player.tracker.comscore

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class ComscoreTrackerViewModel @Inject constructor(
    private val emitLifecycleReportUseCase: EmitLifecycleReportUseCase,
    private val emitContentReportUseCase: EmitContentReportUseCase,
    private val emitAdReportUseCase: EmitAdReportUseCase,
    private val emitErrorReportUseCase: EmitErrorReportUseCase,
    private val emitAdPodReportUseCase: EmitAdPodReportUseCase,
    private val tracker: Tracker,
) : ViewModel() {
    /**
     * Once this is set, it is kept for the ViewModel's lifetime, so later initializations with
     * another player reuse the first player's job.
     */
    private var reportCollectionJob: Job? = null

    /**
     * Returns the stored job when one exists, and otherwise launches and stores a new one.
     */
    fun initializeComscoreTracker(player: Player) =
        reportCollectionJob ?: createNewReportJob(player)

    /**
     * The job is stored in also before it is returned, so the next call finds it.
     */
    private fun createNewReportJob(player: Player) =
        viewModelScope.launch {
            generateReports(player).collect { report ->
                tracker.report(report)
            }
        }.also { reportCollectionJob = it }


    /**
     * shareIn with SharingStarted.Lazily starts collecting player events at the first subscriber
     * and keeps sharing them until viewModelScope is cancelled.
     */
    private fun generateReports(player: Player): Flow<PlayerComscoreReport> = flow {
        player.events.collect { event ->
            emitAdReportUseCase(this, event)
            emitContentReportUseCase(this, event)
            emitLifecycleReportUseCase(this, event)
            emitErrorReportUseCase(this, event)
            // The ad pod use case's invoke is a member extension on FlowCollector, so with()
            // brings it into scope and this@flow is the receiver.
            with(emitAdPodReportUseCase) { this@flow(event) }
        }
    }.shareIn(viewModelScope, SharingStarted.Lazily)

}
