@file:JvmName("ObservableLifecycleKt")

package com.sybenia.shared.android.util.lifecycle

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlin.Pair

// This transforms a list of state events into a list of transitions from one to the next.
fun <T> Observable<T>.delta(): Observable<Pair<T, T>> = zipWith(skip(1), BiFunction<T, T, Pair<T, T>> { old, new -> Pair(old, new) })
    .filter { (old, new) -> old != new }
