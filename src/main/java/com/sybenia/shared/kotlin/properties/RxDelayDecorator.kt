/*
 * Wraps a property delegate so that each assignment is held in a subject and written to the
 * wrapped delegate only when a trigger fires. The trigger fires at once when onlyIf rejects the
 * value, and after the timeout when it accepts it. sample passes on only the newest held value per
 * trigger, so a newer assignment replaces a pending one. Writes happen on setValueOn, and reads
 * bypass the buffer.
 */
package com.sybenia.shared.kotlin.properties

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <ThisRef, Value> ReadWriteProperty<in ThisRef, Value>.delay(
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler = AndroidSchedulers.mainThread(),
    onlyIf: (Value) -> Boolean = { true }
): ReadWriteProperty<ThisRef, Value> = RxDelaySetPropertyDecorator(this, timeout, unit, setValueOn, onlyIf)

private class RxDelaySetPropertyDecorator<ThisRef, Value>(
    decorated: ReadWriteProperty<in ThisRef, Value>,
    timeout: Long,
    unit: TimeUnit,
    setValueOn: Scheduler,
    val onlyIf: (Value) -> Boolean
) : ReadWriteProperty<ThisRef, Value> {

    @Suppress("UNCHECKED_CAST")
    val decorated: ReadWriteProperty<ThisRef, Value> = decorated as ReadWriteProperty<ThisRef, Value>

    private val subject = PublishSubject.create<PropertyEvent<ThisRef, Value>>()
    private val immediateNotifications = PublishSubject.create<Unit>()
    private val delayedNotifications = PublishSubject.create<Unit>()

    init {
        // Example: with a 1 s timeout and onlyIf accepting everything, set A at 0 s and B at 0.5
        // s. The trigger at 1 s writes B, and the trigger at 1.5 s writes nothing because no new
        // value arrived since.
        subject.sample(immediateNotifications.mergeWith(delayedNotifications.delay(timeout, unit)))
            .observeOn(setValueOn)
            .subscribe {
                this.decorated.setValue(it.thisRef, it.property, it.value)
            }
    }

    override fun getValue(thisRef: ThisRef, property: KProperty<*>) = decorated.getValue(thisRef, property)

    override fun setValue(thisRef: ThisRef, property: KProperty<*>, value: Value) {
        // The value is pushed before the trigger, so that an immediate trigger, which fires
        // synchronously, samples this value and not the previous one.
        subject.onNext(PropertyEvent(thisRef, property, value))
        if (onlyIf(value)) delayedNotifications.onNext(Unit)
        else immediateNotifications.onNext(Unit)
    }
}
