package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport

/**
 * code is the error code's name string, so renaming that constant changes the reported value.
 */
internal fun PlayerErrorEvent<out ContentData>.toEdenReport(): PlayerEdenReport =
    PlayerErrorEdenReport(
        mgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds(),
        code = errorData.code.name.value,
        message = errorData.message.value
    )
