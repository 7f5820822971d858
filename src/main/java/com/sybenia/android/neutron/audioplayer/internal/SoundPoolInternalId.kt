/*
 * Wraps the sample id returned by SoundPool.load, keeping it apart from stream ids.
 */
package com.sybenia.android.neutron.audioplayer.internal

internal data class SoundPoolInternalId(val value: Int)
