package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun <T> MutableLiveData<T>.readOnly(): LiveData<T> {
    return this
}

fun <T> LiveData<T>.startWith(startValue: T): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    mediator.value = startValue

    // Once active, the source's current value, if it has one, replaces startValue.
    mediator.addSource(this) {
        mediator.value = it
    }
}

// Handles if startValue is nullable
fun <T> LiveData<T>.startWithNullable(startValue: T?): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    mediator.value = startValue

    // Unlike startWith, the mediator may hold null even when T is non-null.
    mediator.addSource(this) {
        mediator.value = it
    }
}

/**
 * Returns a [LiveData] which value will be changed to values emitted by the original [LiveData]
 * but with some throttling applied, based on the time duration passed in [millis]. Each value of the returned [LiveData] will
 * be emitted at most once per [millis] and never more often than the target [LiveData].
 *
 * A value is passed on immediately; all values that arrive while the timer is running
 * are dropped, so this throttling approach suppresses some of the values.
 *
 * */
fun <T> LiveData<T>.throttleFirst(millis: Long = 500): LiveData<T> = MediatorLiveData<T>().also { mediator ->

    var isBlocking = false

    mediator.addSource(this) {
        // isBlocking needs no locking: source callbacks and the reset both run on the main thread.
        if (!isBlocking) {

            isBlocking = true

            mediator.value = it

            val scheduler = AndroidSchedulers.mainThread()

            // The window starts at emission. With millis = 500 and values at 0, 200 and 600 ms,
            // the values at 0 and 600 pass and the one at 200 is dropped.
            scheduler.scheduleDirect({
                isBlocking = false
            }, millis, TimeUnit.MILLISECONDS)
        }
    }
}

/**
 * Returns a [LiveData] backed by a [MediatorSingleLiveEvent] which value will be changed to values emitted by the original [SingleLiveEvent]
 * but with some throttling applied, based on the time duration passed in [millis]. Each value will
 * be emitted at most once per [millis] and never more often than the target [SingleLiveEvent].
 *
 * A value is passed on immediately; all values that arrive while the timer is running
 * are dropped, so this throttling approach suppresses some of the values.
 *
 * */
fun <T> SingleLiveEvent<T>.throttleFirstSingleLiveEvent(millis: Long = 500): LiveData<T> = MediatorSingleLiveEvent<T>().also { mediator ->

    var isBlocking = false

    mediator.addSource(this) {
        if (!isBlocking) {

            isBlocking = true

            mediator.value = it

            val scheduler = AndroidSchedulers.mainThread()

            // Same window as throttleFirst, but the mediator is a MediatorSingleLiveEvent.
            scheduler.scheduleDirect({
                isBlocking = false
            }, millis, TimeUnit.MILLISECONDS)
        }
    }
}

/**
 * Returns a [LiveData] which value will be changed to values emitted by the original [LiveData]
 * but with some throttling applied, based on the time duration passed in [millis]. Each value of the returned [LiveData] will
 * be emitted at most once per [millis] and never more often than the target [LiveData].
 *
 * It plays the role of a "delay-er": the first value is emitted only after the timeout of [millis],
 * and all values that arrive while the timer is running are dropped.
 *
 * */
fun <T> LiveData<T>.throttleFirstWithTimeout(millis: Long = 500): LiveData<T> = MediatorLiveData<T>().also { mediator ->

    var isBlocking = false

    mediator.addSource(this) {
        if (!isBlocking) {
            isBlocking = true

            val scheduler = AndroidSchedulers.mainThread()

            scheduler.scheduleDirect({
                // This emits the value captured when the window opened, not the latest one. With
                // values at 0 and 300 ms, the first appears at 500 and the second is lost.
                mediator.value = it
                isBlocking = false
            }, millis, TimeUnit.MILLISECONDS)
        }
    }

}
