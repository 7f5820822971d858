/*
 * Pairs a background value with the type that says how to read it.
 */
package com.sybenia.shared.android.databinding

data class BackgroundInfo(val value: Int, val type: BackgroundType)
