/*
 * Wraps a toggle so that a disable is forwarded only after a forwarded enable.
 */
package com.quadafen.android.cmp

internal fun TrackerToggle.ignoreDisableWithoutEnable() : TrackerToggle = IgnoreDisableWithoutEnableToggle(this)
