package com.ralleria.android.neutron.details.seasons

import com.quadafen.playplex.domain.model.Season
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The season picked on the details screen, shared by its season selectors and pages.
 */
data class SeasonSelectorSharedState(val selectedSeason: Season?) {

    @ActivityRetainedScoped
    class Publisher @Inject constructor() {
        private val subject = BehaviorSubject.createDefault(SeasonSelectorSharedState(null))

        val observable: Observable<SeasonSelectorSharedState> = subject

        val currentState: SeasonSelectorSharedState
            get() = subject.value ?: SeasonSelectorSharedState(null)

        fun onSeasonSelected(season: Season) {
            subject.onNext(SeasonSelectorSharedState(season))
        }

        fun reset() {
            subject.onNext(SeasonSelectorSharedState(null))
        }
    }
}
