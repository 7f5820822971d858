/*
 * Builds a DisposableProperty delegate, optionally starting with a given disposable.
 */
@file:JvmName("DisposablePropertyKt")

package com.sybenia.shared.kotlin.properties

import io.reactivex.disposables.Disposable

fun disposable(disposable: Disposable? = null) = DisposableProperty(disposable)
