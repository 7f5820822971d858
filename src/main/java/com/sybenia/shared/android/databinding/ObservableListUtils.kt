/*
 * Builds ObservableArrayList instances, so data binding can watch later changes, from varargs or
 * an existing List; the non-null variant drops null items and keeps the rest in order.
 */
package com.sybenia.shared.android.databinding

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

inline fun <reified T> observableListOf(vararg items: T?): ObservableList<T?> {
    return ObservableArrayList<T?>().also { it.addAll(items) }
}

inline fun <reified T> observableListOfNonNull(vararg items: T?): ObservableList<T> {
    return ObservableArrayList<T>().also { it.addAll(items.toList().filterNotNull()) }
}

inline fun <reified T> List<T>.toObservableList(): ObservableList<T> {
    return ObservableArrayList<T>().also { it.addAll(this) }
}
