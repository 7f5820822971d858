/*
 * Sentinel object marking a lazy value as not yet computed.
 */
package com.sybenia.shared.android.viewbinding

@Suppress("ClassName")
internal object UNINITIALISED
