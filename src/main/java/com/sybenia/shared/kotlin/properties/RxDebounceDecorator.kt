/*
 * Wraps a read/write property delegate so that assignments are debounced. Each assignment goes
 * into a subject, and a value is written to the wrapped delegate on setValueOn only after the
 * timeout passes with no newer assignment. setValueOn defaults to the main thread. Reads go
 * straight to the wrapped delegate, so they return the old value until the debounced write lands.
 */
package com.sybenia.shared.kotlin.properties

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <ThisRef, Value> ReadWriteProperty<in ThisRef, Value>.debounce(
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler = AndroidSchedulers.mainThread()
): ReadWriteProperty<ThisRef, Value> = RxDebounceSetPropertyDecorator(this, timeout, unit, setValueOn)

private class RxDebounceSetPropertyDecorator<ThisRef, Value>(
    decorated: ReadWriteProperty<in ThisRef, Value>,
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler
) : ReadWriteProperty<ThisRef, Value> {

    // The cast narrows the contravariant receiver type so setValue can be called with the receiver
    // stored in each event.
    @Suppress("UNCHECKED_CAST")
    val decorated: ReadWriteProperty<ThisRef, Value> = decorated as ReadWriteProperty<ThisRef, Value>

    private val subject = BehaviorSubject.create<PropertyEvent<ThisRef, Value>>()

    // Subscribed once per decorator, so one debounce timer serves every receiver and property that
    // shares this instance.
    init {
        subject.debounce(timeout, unit)
            .observeOn(setValueOn)
            .subscribe {
                this.decorated.setValue(it.thisRef, it.property, it.value)
            }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>) = decorated.getValue(thisRef, property)

    // Example: with a 300 ms timeout, setting 1 and then 2 within 100 ms writes only 2, about 300
    // ms after the second assignment.
    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        subject.onNext(PropertyEvent(thisRef, property, value))
    }
}
