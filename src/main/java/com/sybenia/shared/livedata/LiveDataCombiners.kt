package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits each value that any of [sources] emits.
 */
fun <T> merge(vararg sources: LiveData<out T>): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    sources.forEach { source -> mediator.addSource(source) { mediator.value = it } }
}

/**
 * Emits [combiner] of the latest values of the sources each time one of them emits; a source that
 * has emitted nothing yet gives null.
 */
fun <A, B, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    combiner: (A?, B?) -> R
): LiveData<R> = combine(first, second) { combiner(first.value, second.value) }

fun <A, B, C, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combiner: (A?, B?, C?) -> R
): LiveData<R> = combine(first, second, third) { combiner(first.value, second.value, third.value) }

fun <A, B, C, D, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    combiner: (A?, B?, C?, D?) -> R
): LiveData<R> = combine(first, second, third, fourth) {
    combiner(first.value, second.value, third.value, fourth.value)
}

fun <A, B, C, D, E, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    fifth: LiveData<E>,
    combiner: (A?, B?, C?, D?, E?) -> R
): LiveData<R> = combine(first, second, third, fourth, fifth) {
    combiner(first.value, second.value, third.value, fourth.value, fifth.value)
}

@JvmName("combineLatestWith")
fun <A, B, R> LiveData<A>.combineLatest(other: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> =
    combineLatest(this, other, combiner)

@JvmName("combineLatestWith")
fun <A, B, C, R> LiveData<A>.combineLatest(
    second: LiveData<B>,
    third: LiveData<C>,
    combiner: (A?, B?, C?) -> R
): LiveData<R> = combineLatest(this, second, third, combiner)

private fun <R> combine(vararg sources: LiveData<*>, combined: () -> R): LiveData<R> =
    MediatorLiveData<R>().also { mediator ->
        sources.forEach { source -> mediator.addSource(source) { mediator.value = combined() } }
    }

/**
 * True while at least one source holds true.
 */
fun anyTrue(vararg sources: LiveData<Boolean>): LiveData<Boolean> =
    combine(*sources) { sources.any { it.value == true } }

/**
 * True while every source holds true.
 */
fun eachTrue(vararg sources: LiveData<Boolean>): LiveData<Boolean> =
    combine(*sources) { sources.all { it.value == true } }

fun LiveData<Boolean>.eachTrue(other: LiveData<Boolean>): LiveData<Boolean> = eachTrue(this, other)

/**
 * True while no source holds true.
 */
fun allNotTrue(vararg sources: LiveData<Boolean>): LiveData<Boolean> =
    combine(*sources) { sources.none { it.value == true } }
