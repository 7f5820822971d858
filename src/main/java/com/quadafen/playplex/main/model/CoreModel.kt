/*
 * Defines the common parcelable type for feed content, with a string id and a visitor-style
 * getResult. The GetResult callback has one overload per concrete kind, so callers get a typed
 * result without casting.
 */
package com.quadafen.playplex.main.model

import android.os.Parcelable

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Empty
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem

interface CoreModel : Parcelable {
    val id: String

    /**
     * Returns whatever the callback produces for this item; implementations choose which overload
     * applies.
     */
    fun <R> getResult(resultCallback: GetResult<R>): R

    interface GetResult<R> {
        fun getResult(show: SeriesItem): R
        fun getResult(channel: LiveTVItem): R
        fun getResult(episode: Episode): R
        fun getResult(clip: Clip): R
        fun getResult(game: Game): R
        fun getResult(promo: Promo): R
        fun getResult(empty: Empty): R
    }

    companion object {
        /**
         * Exposes the Empty object typed as CoreModel for use as a placeholder.
         */
        val EMPTY: CoreModel = Empty
    }
}
