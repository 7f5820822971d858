/*
 * Computes where a chapter ends as start offset plus duration, so 60000 + 30000 gives 90000.
 */
package com.quadafen.android.player.events.core.util

import com.quadafen.android.player.events.data.content.ChapterData

internal fun ChapterData.getChapterEndOffsetInMillis(): Long =
    contentOffsetInMillis.value + durationInMillis.value
