/*
 * Builds and refreshes the card for one episode in a details page list. The card is first built
 * from the episode's own progress. While bound, it is rebuilt on the main thread each time the
 * video session for the episode's mgid emits, or the latest auth check info emits. Clicks pass the
 * episode, its list position, the display image mgid and the column count to the supplied
 * callback. Calls to onBound and onUnBound must come in pairs, because each bind adds two
 * subscriptions that only onUnBound's clear removes.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isDailySeries
import com.quadafen.playplex.main.model.isEvent
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.utils.getProgressPercent
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class EpisodesPageItemViewModel(
    val coreModel: CoreModel,
    private val index: Int,
    private val parentCoreModel: CoreModel,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val videoSessionRepository: VideoSessionRepository,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val onItemClicked: ((CardClickedItemData) -> Unit),
) : EnhancedPageItemViewModel {

    /**
     * Holds the two subscriptions made in onBound. Calling clear disposes them but leaves the
     * container open, so a later onBound can add new ones to it.
     */
    private var disposable = CompositeDisposable()

    /**
     * Filled at construction with progress taken from coreModel, so the card has a value before
     * any bind happens.
     */
    override val cardData: NonNullMutableLiveData<CardData> =
        createCardData(coreModel.getProgressPercent()).mutableLiveData()

    /**
     * columnCount is passed through unchanged, and the image mgid is null when the provider
     * returns no display image.
     */
    override fun onClicked(columnCount: Int) {
        onItemClicked.invoke(
            CardClickedItemData(
                coreModel,
                index,
                cardDataDetailsImageProvider.provideDisplayImage(coreModel)?.mgid,
                columnCount,
            )
        )
    }

    /**
     * Each session emission for this mgid replaces the card with one built from that session's
     * progress percent.
     */
    override fun onBound() {
        disposable += videoSessionRepository
            .observeSessionForMgId(coreModel.mgid)
            .observeOnMain()
            .subscribeBy(onNext = {
                cardData.setValue(
                    createCardData(it.getProgressPercent())
                )
            })

        // When auth info emits, the card is rebuilt from the progress held on coreModel itself.
        disposable += authCheckInfoSharedStatePublisher
            .latestAuthCheckInfoObservable
            .observeOnMain()
            .subscribeBy(onNext = {
                cardData.setValue(createCardData(coreModel.getProgressPercent()))
            })
    }

    /**
     * Without this, the subscriptions from onBound would keep writing to cardData after the item
     * is unbound.
     */
    override fun onUnBound() {
        disposable.clear()
    }

    /**
     * The initial card and every refreshed card are built here, so they all follow the same rule
     * for showing episode numbers.
     */
    private fun createCardData(
        progressPercentage: Int?,
    ) =
        cardDataDetailsEpisodesFactory.createCardData(
            coreModel = coreModel,
            progressPercentage = progressPercentage,
            // If the parent show is a daily show or an event, the episode number should not be
            // displayed
            showEpisodeNumber = !parentCoreModel.isDailySeries() && !parentCoreModel.isEvent()
        )
}
