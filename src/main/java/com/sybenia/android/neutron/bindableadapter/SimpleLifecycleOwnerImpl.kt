/*
 * Supplies a Lifecycle that starts at CREATED, moves to STARTED on onAttached and falls back to
 * CREATED on onDetached.
 */
package com.sybenia.android.neutron.bindableadapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

class SimpleLifecycleOwnerImpl private constructor(enforceUiThread: Boolean) : SimpleLifecycleOwner {

    constructor() : this(true)

    private val lifecycleRegistry = if (enforceUiThread) {
        LifecycleRegistry(this)
    } else {
        // This registry skips the main-thread check, so state changes may come from any thread.
        LifecycleRegistry.createUnsafe(this)
    }

    /**
     * Runs after the registry initializer above, so the registry exists before its state is set.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    companion object {
        /**
         * Creates [SimpleLifecycleOwnerImpl] whose [lifecycleRegistry] does not enforce the UI thread.
         */
        fun createUnsafe() = SimpleLifecycleOwnerImpl(enforceUiThread = false)
    }
}
