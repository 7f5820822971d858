/*
 * Debounces key events through the shared Debouncer, using a window of 120 and the injected time
 * source; two events count as the same item only when both key code and action match.
 */
package com.sybenia.playplex.tv.common.ui

import android.view.KeyEvent
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.quadafen.util.Debouncer
import javax.inject.Inject

class KeyEventDebouncer
@Inject
constructor(currentTimeProvider: CurrentTimeProvider) :
    Debouncer<KeyEvent>(KEY_EVENT_DEBOUNCE, currentTimeProvider) {
    override fun areItemsEqual(item1: KeyEvent, item2: KeyEvent): Boolean =
        item1.keyCode == item2.keyCode && item1.action == item2.action

    companion object {
        private const val KEY_EVENT_DEBOUNCE = 120L
    }
}
