/*
 * Checks shared LiveData helpers with observers attached forever. SingleLiveEvent must hand each
 * value to current observers once, with call sending null, and give nothing to an observer added
 * later or one already removed. combineLatest must emit on each source change, using null for a
 * source not yet set. The boolean combiners must track their sources as each one turns true.
 */
package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataHelpersTest {

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val event = SingleLiveEvent<String?>()
        val received = mutableListOf<String?>()
        event.observeForever(Observer { received += it })
        event.value = "open"
        // call() is expected to deliver a null value, which becomes the second entry in the
        // received list.
        event.call()
        assertEquals(listOf("open", null), received)

        // A second observer added later does not get the old event again.
        val late = mutableListOf<String?>()
        event.observeForever(Observer { late += it })
        assertEquals(emptyList<String?>(), late)
    }

    @Test
    fun singleLiveEventStopsDeliveringToARemovedObserver() {
        val event = SingleLiveEvent<String>()
        val received = mutableListOf<String>()
        val observer = Observer<String> { received += it }
        event.observeForever(observer)
        event.removeObserver(observer)
        event.value = "open"
        assertEquals(emptyList<String>(), received)
        assertFalse(event.hasObservers())
    }

    @Test
    fun combineLatestUsesNullForSourcesNotSetYet() {
        val first = MutableLiveData<Int>()
        val second = MutableLiveData<String>()
        val combined = combineLatest(first, second) { a, b -> "$a/$b" }
        val values = mutableListOf<String>()
        // Nothing is emitted before a source is set, so the first value appears when first is set.
        combined.observeForever { values += it }

        // first is set while second has no value yet, giving 1/null; setting second then gives
        // 1/x.
        first.value = 1
        second.value = "x"
        assertEquals(listOf("1/null", "1/x"), values)
    }

    @Test
    fun booleanCombinersFollowTheirSources() {
        val a = mutableLiveData(false)
        val b = mutableLiveData(false)
        // Each combiner gets an empty observer, so its value follows its sources as they change.
        val any = anyTrue(a, b).also { it.observeForever { } }
        val each = eachTrue(a, b).also { it.observeForever { } }
        val none = allNotTrue(a, b).also { it.observeForever { } }

        a.value = true
        // With a true and b false: any is true, each is false, and none is false because one
        // source is true.
        assertEquals(listOf(true, false, false), listOf(any.value, each.value, none.value))
        b.value = true
        // With both true: any and each are true, none is false.
        assertEquals(listOf(true, true, false), listOf(any.value, each.value, none.value))
    }
}
