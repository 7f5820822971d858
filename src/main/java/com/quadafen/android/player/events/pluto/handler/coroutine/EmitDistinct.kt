/*
 * Passes a value on to a flow collector only when it differs, by equals, from the last value this
 * instance emitted.
 */
package com.quadafen.android.player.events.pluto.handler.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event

import kotlinx.coroutines.flow.FlowCollector

open class EmitDistinct<Type : Event<out ContentData>>() {
    private var old: Type? = null

    /**
     * Returns false before the first emit, so the first value always passes.
     */
    private fun isEqual(event: Type): Boolean = old?.equals(event) ?: false

    suspend operator fun invoke(collector: FlowCollector<Type>, value: Type) {
        if (!isEqual(value)) {
            old = value
            collector.emit(value)
        }
    }
}
