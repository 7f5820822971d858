/*
 * Guards a mutable list with the instance lock and, after each change, pushes a fresh copy through
 * a BehaviorSubject. Subscribers never see later in-place edits.
 */
package com.sybenia.shared.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SynchronizedObservableList<T>(initialList: List<T> = emptyList()) {

    private val updates: BehaviorSubject<List<T>> = BehaviorSubject.create()
    private val elements: MutableList<T> = initialList.toMutableList()

    // Before the first change, subscribers get the current snapshot of the list
    val items: Observable<List<T>>
        /**
         * The startWith snapshot is taken when this property is read, not at subscription time;
         * hide() keeps callers from casting back to the subject.
         */
        @Synchronized get() = when {
            updates.hasValue() -> updates
            else -> updates.startWith(elements.toList())
        }.hide()

    val currentValue
        @Synchronized get() = elements.toList()

    @Synchronized
    fun add(element: T) {
        // ArrayList.add always returns true, so every add emits.
        andNotify(elements.add(element))
    }

    @Synchronized
    operator fun plusAssign(element: T) {
        add(element)
    }

    @Synchronized
    fun remove(element: T) {
        andNotify(elements.remove(element))
    }

    @Synchronized
    fun clear() {
        // Checked before clearing, so clearing an empty list emits nothing.
        val changed = elements.isNotEmpty()
        elements.clear()
        if (changed) {
            notifyOfChange()
        }
    }

    @Synchronized
    fun removeIf(predicate: (T) -> Boolean) {
        andNotify(elements.removeAll(predicate))
    }

    @Synchronized
    fun contains(element: T) = elements.contains(element)

    @Synchronized
    fun replace(elements: Collection<T>) {
        this.elements.clear()
        this.elements.addAll(elements)
        // Emits even when the new contents equal the old ones.
        notifyOfChange()
    }

    @Synchronized
    fun updateWhere(predicate: (T) -> Boolean, transformation: (T) -> T) {
        var changed = false

        elements.forEachIndexed { index, element ->
            if (predicate(element)) {
                val newElement = transformation.invoke(element)
                // An element counts as changed only when the result is non-null and unequal, so
                // mapping 2 to 2 emits nothing.
                if (newElement != null && newElement != element) {
                    elements[index] = newElement
                    changed = true
                }
            }
        }

        if (changed) {
            notifyOfChange()
        }
    }

    private fun andNotify(changed: Boolean) {
        if (changed) {
            notifyOfChange()
        }
    }

    private fun notifyOfChange() {
        updates.onNext(elements.toList())
    }
}
