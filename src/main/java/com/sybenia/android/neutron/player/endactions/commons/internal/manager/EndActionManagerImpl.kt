/*
 * Chooses which end action, if any, the player shows near the end of a video. On each progress
 * tick the closing-credits visibility is updated with the current item's credits time. Its
 * callback then picks the highest-priority checker whose execute() returns true, or HIDE, and
 * pushes the result to currentAction. isActionAllowedToShow repeats the same priority search
 * afresh, so an action is allowed only while it is still the top available one.
 */
package com.sybenia.android.neutron.player.endactions.commons.internal.manager

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.subjects.BehaviorSubject

class EndActionManagerImpl(
    checkers: Set<ShouldShowEndActionUseCase>,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val playerContent: PlayerContent
) : EndActionManager {
    // Sort all end actions checkers by priority, highest first
    private val endActionUseCases = checkers.sortedByDescending { it.endAction.priority }

    /**
     * Starts at HIDE and replays the last action to each new subscriber.
     */
    override val currentAction: BehaviorSubject<EndAction> = BehaviorSubject.createDefault(EndAction.HIDE)

    /**
     * Stops at the first checker returning true, so lower-priority execute() calls are skipped.
     */
    private fun getFirstAvailableAction() =
        endActionUseCases.firstOrNull { endActionCheck -> endActionCheck.execute() }?.endAction

    private val currentVideoItem: VideoItem?
        get() = playerContent.currentVideoItem

    /**
     * No item or no credits time gives Long.MAX_VALUE, a credits time that no real playhead
     * reaches.
     */
    private val currentClosingCreditsTimeInMillis
        get() = currentVideoItem?.closingCreditsTime?.milliseconds ?: Long.MAX_VALUE

    override fun onVideoProgressChanged() {
        closingCreditsVisibility.updateVisibility(
            currentClosingCreditsTimeInMillis
        ) { shouldShowClosingCredits ->
            // When true, emit the highest-priority available end action, otherwise hide
            val action = if (shouldShowClosingCredits) {
                getFirstAvailableAction() ?: EndAction.HIDE
            } else {
                EndAction.HIDE
            }
            currentAction.onNext(action)
        }
    }

    override fun isActionAllowedToShow(action: EndAction): Boolean {
        return getFirstAvailableAction() == action
    }
}
