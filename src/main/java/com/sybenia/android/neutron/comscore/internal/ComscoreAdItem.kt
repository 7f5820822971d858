/*
 * Immutable value holding an ad's id, live flag, duration in milliseconds and ad type.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.reporting.reports.player.comscore.AdStartComscoreReport

internal data class ComscoreAdItem(
    val uniqueId: String,
    val isLive: Boolean,
    val durationInMillis: Long,
    val adType: AdStartComscoreReport.AdType
)
