/*
 * Launches, at most once per view model, a coroutine in viewModelScope that sets up the trackers
 * and then collects player events, turning session data into tracker parameters. The launched job
 * is stored in eventsCollectionJob, so later calls get that job back instead of starting another
 * collection. The job ends when viewModelScope is cancelled. Tracker setup and parameter updates
 * are both skipped whenever the config holder is not initialized.
 */
package com.quadafen.android.player.tracker.avia.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.quadafen.android.player.avia.wrapper.tracker.AviaPlayerTracker
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfigHolder
import com.quadafen.android.player.tracker.avia.usecase.GetAviaTrackerListForGdprUseCase
import com.quadafen.android.player.tracker.avia.usecase.GetAviaTrackerParametersUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
internal class PlayerAviaTrackerViewModel @Inject constructor(
    private val aviaTrackerConfigHolder: AviaTrackerConfigHolder,
    private val aviaPlayerTracker: AviaPlayerTracker,
    private val getAviaTrackerListForGdprUseCase: GetAviaTrackerListForGdprUseCase,
    private val getAviaTrackerParametersUseCase: GetAviaTrackerParametersUseCase,
) : ViewModel() {

    private var eventsCollectionJob: Job? = null

    fun initializeAviaTracker(player: Player): Job {
        // The stored job is returned even after it has completed or been cancelled, because the
        // field is never cleared; only a null field leads to a new launch.
        return eventsCollectionJob ?: createNewJob(player)
    }

    private fun createNewJob(player: Player): Job {
        return viewModelScope.launch {
            // Tracker setup runs before collection starts, so the trackers exist before the first
            // SessionCreated event is handled.
            initializeTrackers()
            // collect suspends for as long as the flow keeps emitting, which keeps this job
            // active.
            player.events.collect(TrackerParametersCollector(this@PlayerAviaTrackerViewModel))
        }.also { eventsCollectionJob = it }
    }

    private fun initializeTrackers() {
        // This check runs once per launch, so if the config is not yet initialized at that moment,
        // this class does not set up the trackers later.
        if (!aviaTrackerConfigHolder.initialized) return
        val gdprTrackerList = getAviaTrackerListForGdprUseCase()
        // null goes as the first argument, and the GDPR tracker list is spread into the vararg
        // parameters.
        aviaPlayerTracker.initializeTrackers(null, *gdprTrackerList.toTypedArray())
    }

    internal fun updateTrackerParameters(sessionData: SessionData, contentData: ContentData) {
        if (!aviaTrackerConfigHolder.initialized) return

        val trackerParameters = getAviaTrackerParametersUseCase(sessionData, contentData)
        aviaPlayerTracker.updateTrackerParameters(trackerParameters)
    }

}
