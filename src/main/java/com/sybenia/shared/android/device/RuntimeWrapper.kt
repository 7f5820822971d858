package com.sybenia.shared.android.device

/**
 * The parts of [Runtime] the app reads, behind a class that tests can replace.
 */
open class RuntimeWrapper(private val runtime: Runtime) {
    open fun getAvailableProcessors(): Int = runtime.availableProcessors()
}
