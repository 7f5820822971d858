/*
 * Converts milliseconds to whole seconds with truncation, so 1999 gives 1.
 */
package com.quadafen.util

import java.util.concurrent.TimeUnit

fun Long.millisToSeconds(): Int {
    return TimeUnit.MILLISECONDS.toSeconds(this).toInt()
}
