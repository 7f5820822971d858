package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.date.toMilliSecondsOrZeroForNull
import com.quadafen.playplex.domain.model.ItemWithPlayhead
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.session.database.SessionModel
import java.util.concurrent.TimeUnit

/**
 * The model's mgid, or null when it has none.
 */
internal fun CoreModel.toMgId(): String? = getMgid().takeIf { it.isNotEmpty() }

/**
 * A new session for this model at the given playhead; null for models that keep no session.
 */
internal fun CoreModel.toSessionModel(sessionCreator: SessionCreator, playhead: Playhead): SessionModel? =
    sessionCreator.create(this, playhead)

/**
 * The playhead the model came with; null for models that carry none.
 */
internal val CoreModel.playhead: Playhead?
    get() = (this as? ItemWithPlayhead)?.playhead

/**
 * The stored position is outdated when the incoming playhead was updated after it was saved.
 */
internal fun SessionModel.isOutdated(playhead: Playhead): Boolean =
    playhead.lastUpdate.toMilliSecondsOrZeroForNull() > date

/**
 * The stored position as a playhead, in whole seconds, dated when it was saved.
 */
internal fun SessionModel.toPlayhead(): Playhead =
    Playhead(
        seconds = TimeUnit.MILLISECONDS.toSeconds(playheadPosition),
        lastUpdate = DateModel.fromMilliSecondsTimestamp(date)
    )
