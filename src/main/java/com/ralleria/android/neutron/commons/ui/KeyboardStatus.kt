/*
 * Two states of the soft keyboard, emitted by keyboardStatusObservable.
 */
package com.ralleria.android.neutron.commons.ui

enum class KeyboardStatus {
    OPEN,
    CLOSED
}
