/*
 * Hosts a grid-mode module view for one module, ties its data to the screen's lifecycle, and turns
 * card clicks into one-shot events for the view. A content click goes from onCardAction to
 * onClickContentItem, which maps it to a navigation direction, reports it, and then emits the
 * sound and navigation events. Back presses are reported before backEvent fires. The screen must
 * register this object as a lifecycle observer, or onStart and onStop never refresh or clear the
 * module data.
 */
package com.ralleria.android.neutron.seeall

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.module.ModuleViewModelFactory
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.ralleria.android.neutron.seeall.reporting.SeeAllItemReporter
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeeAllViewModel @Inject constructor(
    moduleViewModelFactory: ModuleViewModelFactory,
    private val module: Module,
    private val reporter: SeeAllItemReporter,
    private val clickActionToNavDirectionMapper: CardClickActionToNavDirectionMapper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Every card action from the grid is routed back into onCardAction; the missing-items callback
     * returns false in every case.
     */
    val moduleViewModel: ModuleViewModel = moduleViewModelFactory.create(
        module = module,
        displayAsGrid = true,
        onCardAction = { onCardAction(it) },
        onModuleItemsNotReceived = { false }
    )

    /**
     * These single events hand each value to the view once, so a re-subscribing observer does not
     * replay an old navigation, sound or back signal.
     */
    val navigationEvent: SingleLiveEvent<HomeNavDirection> = SingleLiveEvent()
    val soundEffectEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val backEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * The back report is sent before backEvent fires, so it is sent even if the view closes in
     * response to the event.
     */
    fun onBackPressed() {
        reporter.onBackPressed(module)
        backEvent.call()
    }

    /**
     * The data is reloaded on each start and cleared on each stop, so returning to the screen
     * shows fresh items rather than stale ones.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        moduleViewModel.refreshData()
    }

    override fun onStop(owner: LifecycleOwner) {
        moduleViewModel.clear()
        super.onStop(owner)
    }

    override fun onCleared() {
        moduleViewModel.dispose()
        super.onCleared()
    }

    /**
     * The direction is mapped with this screen's own module, while the report uses the module
     * carried by the action; the sound event is set before the navigation event.
     */
    private fun onClickContentItem(action: ContentClickAction.ClickContentItem) {
        val navDirection = clickActionToNavDirectionMapper(
            action.universalItem.toOldCoreModel(),
            action.isPlayable,
            module
        )

        reporter.onItemSelected(action.module, action.universalItem, action.positionInfo)
        soundEffectEvent.value = Unit
        navigationEvent.value = navDirection
    }

    /**
     * ClickSeeAll is ignored because this screen already lists the whole module, and rating clicks
     * have no handling here.
     */
    internal fun onCardAction(action: ContentClickAction) {
        when (action) {
            is ContentClickAction.ClickContentItem -> onClickContentItem(action)
            is ContentClickAction.ClickSeeAll -> {
                // Do nothing. Already see all screen
            }
            ContentClickAction.ClickContentRating -> {
                // Not handled on this screen
            }
        }
    }
}
