package com.sybenia.shared.android.util.lifecycle

/**
 * Defines the possible states of an Observer
 */
enum class State {
    /**
     * No paused or stopped state: pause and stop return to STARTED and CREATED.
     */
    INITIALIZED, CREATED, STARTED, RESUMED, DESTROYED
}
