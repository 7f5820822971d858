package com.sybenia.shared.android.util.lifecycle

/**
 * Defines the transitions between states of the Observer
 */
enum class LifecycleTransition {
    /**
     * Events fired between consecutive State values, as mapped by transitionOf.
     */
    CREATE, START, RESUME, PAUSE, STOP, DESTROY, DISPOSE
}
