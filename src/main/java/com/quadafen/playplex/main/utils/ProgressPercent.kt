/*
 * Works out an optional progress percentage for an item. A CoreModel is first turned into an
 * episode SessionModel built from its duration and playhead. That session must then pass the
 * session-started rule before it is turned into a percent.
 */
package com.quadafen.playplex.main.utils

import com.sybenia.shared.core.getPercentageRoundingUp
import com.quadafen.playplex.domain.model.ItemWithDuration
import com.quadafen.playplex.domain.model.ItemWithPlayhead
import com.quadafen.playplex.domain.model.toMilliSeconds
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.main.model.getParentEntity
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.playplex.session.database.SessionType

private const val MAX_PROGRESS = 100

/**
 * An item without a duration or a playhead becomes SessionModelNotFound, and so the result is
 * null.
 */
fun CoreModel.getProgressPercent(): Int? {
    return toSessionModelResponse(this)
        .getProgressPercent()
}

/**
 * Returns null for a missing session or a playhead of exactly zero. A watched session reports full
 * progress whatever its playhead is.
 */
fun SessionModel?.getSessionProgressPercent(): Int? = when {
    this == null -> null
    isWatched -> MAX_PROGRESS
    playheadPosition != 0L -> getPercentageRoundingUp(
        playheadPosition,
        videoLength
    )
    else -> null
}

/**
 * Only a SessionModel that passes the session-started rule gets a percent. SessionModelNotFound
 * and any other response give null.
 */
fun SessionModelResponse.getProgressPercent(): Int? = when (this) {
    is SessionModel -> if (VideoSessionFilterRules.SessionStartedRule(this)) getSessionProgressPercent() else null
    else -> null
}

/**
 * Builds an EPISODE session timed in milliseconds. If there is no parent entity, seriesID is left
 * empty.
 */
private fun toSessionModelResponse(coreModel: CoreModel): SessionModelResponse {
    val videoLengthInMilliseconds =
        (coreModel as? ItemWithDuration)?.duration ?: return SessionModelNotFound
    val playheadInMilliseconds =
        (coreModel as? ItemWithPlayhead)?.playhead?.toMilliSeconds() ?: return SessionModelNotFound
    return SessionModel(
        seriesID = coreModel.getParentEntity()?.mgid.orEmpty(),
        mgid = coreModel.getMgid(),
        type = SessionType.EPISODE,
        playheadPosition = playheadInMilliseconds,
        videoLength = videoLengthInMilliseconds
    )
}
