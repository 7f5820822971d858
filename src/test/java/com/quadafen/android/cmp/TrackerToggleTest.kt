/*
 * Tests TrackerToggle behaviour built on a recording inner toggle: a disable before any enable is
 * skipped and repeated states are dropped. It also checks that a stateful toggle throws when read
 * before its first use, that its observable form replays the current state, and that
 * category-wrapped toggles are equal by category.
 */
package com.quadafen.android.cmp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerToggleTest {

    private class RecordingToggle : TrackerToggle {
        val calls = mutableListOf<Boolean>()
        /**
         * Records each value that reaches the inner toggle and echoes it back.
         */
        override fun toggle(enable: Boolean): Boolean {
            calls += enable
            return enable
        }
    }

    @Test
    fun decoratedToggleSkipsFirstDisableAndRepeats() {
        val inner = RecordingToggle()
        val toggle = inner.ignoreDisableWithoutEnable().repeatSafe()

        // Trace: the first false is swallowed because no enable came before it, and it returns
        // false. The true passes, the repeated true is dropped and the last false passes, which
        // leaves [true, false].
        assertFalse(toggle.toggle(false))
        assertTrue(toggle.toggle(true))
        toggle.toggle(true)
        toggle.toggle(false)

        assertEquals(listOf(true, false), inner.calls)
    }

    @Test(expected = StatefulToggleUninitializedException::class)
    fun permissionOfAnUntouchedToggleThrows() {
        statefulToggle().permissionGrantedOrThrowIfUninitialized()
    }

    @Test
    fun observableToggleEmitsTheCurrentStateAndEachChange() {
        val toggle = statefulToggle().asObservable()
        val states = mutableListOf<State>()
        // A subscriber gets the current state, Uninitialized, on subscribing, then one state for
        // each toggle call.
        io.reactivex.Observable.wrap(toggle).subscribe { states += it }

        toggle.toggle(true)
        toggle.toggle(false)

        assertEquals(listOf(State.Uninitialized, State.Granted, State.Declined), states)
        assertFalse(toggle.permissionGranted())
    }

    @Test
    fun trackersWithTheSameCategoryAreEqual() {
        // Equality ignores the wrapped instance, so two separate toggles with the same category
        // are equal and collapse into one entry of a set.
        val a = RecordingToggle().category(TrackerCategory.Marketing)
        val b = RecordingToggle().category(TrackerCategory.Marketing)
        assertEquals(a, b)
        assertEquals(1, setOf(a, b).size)
        assertEquals(TrackerCategory.Marketing, a.category)
    }
}
