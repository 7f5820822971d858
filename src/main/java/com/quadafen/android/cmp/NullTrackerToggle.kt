/*
 * A toggle that does nothing and never asks the caller to wait.
 */
package com.quadafen.android.cmp

object NullTrackerToggle : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean = false
}
