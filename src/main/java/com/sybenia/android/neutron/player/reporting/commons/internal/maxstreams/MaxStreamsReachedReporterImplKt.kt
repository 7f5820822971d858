package com.sybenia.android.neutron.player.reporting.commons.internal.maxstreams

import com.sybenia.android.neutron.player.reporting.commons.internal.getActPageName
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * The title is prefixed without any escaping, e.g. title "Pilot" gives "videoPlayer_Pilot".
 */
fun VideoItem.getActPageName() = "videoPlayer_$title"

// Page name comes from the shared player reporting utilities
fun VideoItem.getPageName() = getActPageName()
