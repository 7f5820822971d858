/*
 * A sealed hierarchy of the actions a featured card can raise, each carrying the card's position
 * info and its own core model. Subclasses fall into primary and secondary actions, which also
 * carry button text, more-info navigation, and a watchlist action. Some variants add a second
 * model or a list for the content they target.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.WatchlistAction

/**
 * Sealed, so an exhaustive `when` must cover each subclass, and adding one breaks those `when`s
 * until they handle it.
 */
sealed class FeaturedCardAction {

    abstract val positionInfo: PositionInfo
    /**
     * The model of the card that raised the action; variants that target other content carry that
     * in a separate field.
     */
    abstract val cardCoreModel: CoreModel

    sealed class PrimaryAction : FeaturedCardAction() {
        abstract val buttonText: String

        /**
         * playableCoreModel is kept apart from cardCoreModel, so the content played need not be
         * the card itself.
         */
        data class PlayAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel,
                val playableCoreModel: CoreModel
        ) : PrimaryAction()

        data class GoToUpsellScreenAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel
        ) : PrimaryAction()

        /**
         * Shares its name with MoreInfoAction.GoToDetailsAction, so references must be qualified
         * by the parent class.
         */
        data class GoToDetailsAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel
        ) : PrimaryAction()

        /**
         * The list type does not rule out an empty list, so handlers must cope with zero items.
         */
        data class PlayCollection(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel,
                val playableCollectionItems: List<CoreModel>
        ) : PrimaryAction()
    }

    sealed class MoreInfoAction : FeaturedCardAction() {

        data class GoToDetailsAction(
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel
        ) : MoreInfoAction()

        data class GoToParentDetailsAction(
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel,
                val parentCoreModel: CoreModel
        ) : MoreInfoAction()
    }

    /**
     * Carries no button text; currentState is passed along as the card's WatchlistAction value.
     */
    data class FeaturedWatchlistAction(
            override val positionInfo: PositionInfo,
            override val cardCoreModel: CoreModel,
            val currentState: WatchlistAction
    ) : FeaturedCardAction()

    sealed class SecondaryAction : FeaturedCardAction() {
        abstract val buttonText: String

        data class PlayTrailerAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel,
                val playableCoreModel: CoreModel
        ) : SecondaryAction()

        data class PlayHighlightsAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel,
                val playableCoreModel: CoreModel
        ) : SecondaryAction()

        /**
         * Unlike PlayCollection, holds no item list, only the card model.
         */
        data class GoToCollectionDetailsAction(
                override val buttonText: String,
                override val positionInfo: PositionInfo,
                override val cardCoreModel: CoreModel
        ) : SecondaryAction()
    }
}
