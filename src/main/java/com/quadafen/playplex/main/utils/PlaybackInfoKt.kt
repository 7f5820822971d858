package com.quadafen.playplex.main.utils

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.database.SessionModelResponse

/**
 * Episodes, clips and live channels play; a series or movie plays when it holds playable content.
 */
val CoreModel.isPlayable: Boolean
    get() = when (this) {
        is Episode, is Clip, is LiveTVItem -> true
        is SeriesItem -> containsPlayableContent == true
        else -> false
    }

val CoreModel.progressPercent: Int?
    get() = getProgressPercent()

/**
 * The progress of a looked-up session; null when none was found or it has not started.
 */
val SessionModelResponse.progressPercent: Int?
    get() = getProgressPercent()

/**
 * Items of a continue-watching module always play.
 */
fun CoreModel.getPlaybackInfo(module: Module) = PlaybackInfo(
    isPlayable = isPlayable || module.templateType.isContinueWatching(),
    progressPercent = getProgressPercent()
)
