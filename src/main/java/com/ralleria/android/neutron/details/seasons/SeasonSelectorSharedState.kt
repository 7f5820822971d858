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

        private var seasons: List<Season> = emptyList()
        private var pendingSeasonNumber: Int? = null

        fun onSeasonSelected(season: Season) {
            subject.onNext(SeasonSelectorSharedState(season))
        }

        /**
         * Picks the loaded season with this number (from quick access or the player); a number
         * given before the seasons load is picked when they do.
         */
        fun onSeasonSelected(seasonNumber: Int) {
            val season = seasons.firstOrNull { it.seasonNumber == seasonNumber }
            pendingSeasonNumber = seasonNumber.takeIf { season == null }
            season?.let { onSeasonSelected(it) }
        }

        fun onSeasonsLoaded(loaded: List<Season>) {
            seasons = loaded
            pendingSeasonNumber?.let { onSeasonSelected(it) }
        }

        fun reset() {
            subject.onNext(SeasonSelectorSharedState(null))
        }
    }
}
