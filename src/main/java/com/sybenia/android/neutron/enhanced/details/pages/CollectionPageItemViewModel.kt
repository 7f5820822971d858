/*
 * Backs one card on the collection page. It builds the card's data from the item and a progress
 * value, then rebuilds it while the card is bound whenever a video session for the item's mgid or
 * the latest auth check info emits. onBound starts both subscriptions and onUnBound clears them,
 * so the two calls need to be paired. Clicks are packed into CardClickedItemData and handed to the
 * callback the owner supplies.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.main.utils.progressPercent
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class CollectionPageItemViewModel(
    val coreModel: CoreModel,
    private val index: Int,
    private val cardDataDetailsCollectionFactory: CardDataDetailsCollectionFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val videoSessionRepository: VideoSessionRepository,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val onItemClicked: (CardClickedItemData) -> Unit
) : EnhancedPageItemViewModel {

    private var disposable = CompositeDisposable()

    /**
     * Before any session update arrives, the card starts from the progress stored on the item
     * itself.
     */
    override val cardData: NonNullMutableLiveData<CardData> =
        mutableLiveData(createCardData(coreModel.progressPercent))

    override fun onClicked(columnCount: Int) {
        // If no display image is provided, displayImageMgid is passed on as null.
        val displayImage = cardDataDetailsImageProvider.provideDisplayImage(coreModel)
        onItemClicked(
            CardClickedItemData(
                coreModel = coreModel,
                index = index,
                displayImageMgid = displayImage?.mgid,
                columnCount = columnCount
            )
        )
    }

    override fun onBound() {
        // Progress from the session replaces the item's own progress. Emissions switch to the main
        // thread before cardData.value is assigned.
        disposable +=
            videoSessionRepository.observeSessionForMgId(coreModel.getMgid())
                .observeOnMain()
                .subscribeBy(
                    onNext = { videoSession ->
                        cardData.value = createCardData(videoSession.progressPercent)
                    }
                )

        // The emitted value is not used. Each emission rebuilds the card from the item's stored
        // progress, which overrides any progress an earlier session emission had set.
        disposable += authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .observeOnMain()
            .subscribeBy(
                onNext = { _ ->
                    cardData.value = createCardData(coreModel.progressPercent)
                }
            )
    }

    override fun onUnBound() {
        // clear() disposes both subscriptions but keeps the container usable, so a later onBound
        // can add new ones.
        disposable.clear()
    }

    private fun createCardData(progressPercentage: Int?): CardData =
        cardDataDetailsCollectionFactory.createCardData(coreModel, progressPercentage)
}
