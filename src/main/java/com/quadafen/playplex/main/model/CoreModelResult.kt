/*
 * Builds CoreModel.GetResult visitors from optional per-kind lambdas plus a required fallback. The
 * companion factories fill chosen slots and leave the rest null. Each getResult override forwards
 * to a shared helper, which invokes that slot's lambda, or calls defaultResult when the slot is
 * null or the lambda returns null. Callers pass an instance to CoreModel.getResult, which picks
 * the overload for the item's kind.
 */
package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Empty
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * The constructor is private, so instances come only from the factories. Its argument order is the
 * fallback first, then the kinds in GetResult order, which every factory call must follow
 * positionally.
 */
class CoreModelResult<R> private constructor(
        private val defaultResult: () -> R,
        private val getResultSeries: ((SeriesItem) -> R)?,
        private val getResultLive: ((LiveTVItem) -> R)?,
        private val getResultEpisode: ((Episode) -> R)?,
        private val getResultClip: ((Clip) -> R)?,
        private val getResultGame: ((Game) -> R)?,
        private val getResultPromo: ((Promo) -> R)?,
        private val getResultEmpty: ((Empty) -> R)?
) : CoreModel.GetResult<R> {

    companion object {
        fun <R> whenSeriesItem(
                getResultSeries: (SeriesItem) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, getResultSeries, null, null, null, null, null, null)

        fun <R> whenLiveItem(
                getResultLive: (LiveTVItem) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, null, getResultLive, null, null, null, null, null)

        /**
         * Unlike the other single-kind factories, this one also handles SeriesItem. A LiveTVItem,
         * Clip, Game, Promo or Empty falls through to defaultResult.
         */
        fun <R> whenEpisode(
                getResultEpisode: (Episode) -> R,
                getResultSeries: (SeriesItem) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, getResultSeries, null, getResultEpisode,
                null, null, null, null)

        fun <R> whenClip(
                getResultClip: (Clip) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, null, null, null, getResultClip, null, null, null)

        fun <R> whenGame(
                getResultGame: (Game) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, null, null, null, null, getResultGame, null, null)

        /**
         * Handles only Empty. Promo has no single-kind factory here and is reachable only through
         * whenAny or whenSome.
         */
        fun <R> whenNone(
                getResultEmpty: (Empty) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, null, null, null, null, null, null, getResultEmpty)

        /**
         * Every handler is required, yet defaultResult still runs whenever a handler returns null,
         * as can happen when R is nullable.
         */
        fun <R> whenAny(
                getResultSeries: (SeriesItem) -> R,
                getResultLive: (LiveTVItem) -> R,
                getResultEpisode: (Episode) -> R,
                getResultClip: (Clip) -> R,
                getResultGame: (Game) -> R,
                getResultPromo: (Promo) -> R,
                getResultEmpty: (Empty) -> R,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, getResultSeries, getResultLive, getResultEpisode,
                getResultClip, getResultGame, getResultPromo, getResultEmpty)

        /**
         * Named arguments let callers set any subset of handlers, and omitted slots stay null and
         * route to defaultResult. For example, whenSome(getResultClip = {...}, defaultResult =
         * {...}) handles only Clip.
         */
        fun <R> whenSome(
                getResultSeries: ((SeriesItem) -> R)? = null,
                getResultLive: ((LiveTVItem) -> R)? = null,
                getResultEpisode: ((Episode) -> R)? = null,
                getResultClip: ((Clip) -> R)? = null,
                getResultGame: ((Game) -> R)? = null,
                getResultPromo: ((Promo) -> R)? = null,
                getResultEmpty: ((Empty) -> R)? = null,
                defaultResult: () -> R,
        ) = CoreModelResult(defaultResult, getResultSeries, getResultLive, getResultEpisode,
                getResultClip, getResultGame, getResultPromo, getResultEmpty)

        // Falls back to defaultResult when no handler is set or the handler yields null.
        private fun <T : CoreModel, R> getResult(
                getResult: ((T) -> R)?,
                item: T,
                defaultResult: () -> R
        ): R = getResult
                ?.invoke(item)
                ?: defaultResult()
    }

    /**
     * Each override selects its own slot, and all of them share the same defaultResult.
     */
    override fun getResult(show: SeriesItem): R = getResult(getResultSeries, show, defaultResult)

    override fun getResult(channel: LiveTVItem): R = getResult(getResultLive, channel, defaultResult)

    override fun getResult(episode: Episode): R = getResult(getResultEpisode, episode, defaultResult)

    override fun getResult(clip: Clip): R = getResult(getResultClip, clip, defaultResult)

    override fun getResult(game: Game): R = getResult(getResultGame, game, defaultResult)

    override fun getResult(promo: Promo): R = getResult(getResultPromo, promo, defaultResult)

    override fun getResult(empty: Empty): R = getResult(getResultEmpty, empty, defaultResult)
}
