/*
 * The consent state of a toggle: not yet set, granted or declined.
 */
package com.quadafen.android.cmp

enum class State {
    Uninitialized, Granted, Declined
}
