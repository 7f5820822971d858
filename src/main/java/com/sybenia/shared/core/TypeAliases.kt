package com.sybenia.shared.core

/**
 * Action that does nothing.
 */
val actionStub: () -> Unit = {}

/**
 * Consumer that ignores its value.
 */
val consumerStub: (Any) -> Unit = {}
