/*
 * Pairs a pending SoundPool sample id with whether it should play once loaded.
 */
package com.sybenia.android.neutron.audioplayer.internal

internal data class SoundLoading(
    val soundPoolInternalId: SoundPoolInternalId,
    val playAfterLoad: Boolean = false
)
