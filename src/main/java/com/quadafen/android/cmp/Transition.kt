/*
 * The direction of a toggle call, as emitted by ObservableToggle.
 */
package com.quadafen.android.cmp

enum class Transition {
    TurnOn, TurnOff
}
