/*
 * Drops consecutive duplicate events by remembering the last value sent through this instance.
 * Subclasses can override isEqual to change how a new value is compared with the remembered one.
 */
package com.quadafen.android.player.events.core.handler.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.FlowCollector

// Emits a value only when it differs from the last one emitted.
internal open class EmitDistinct<Type : Event<ContentData>> {
    /**
     * Null until the first call, so the first value is always emitted because the value passed in
     * is never null.
     */
    protected var old: Type? = null

    protected open fun isEqual(event: Type): Boolean {
        return old == event
    }

    suspend operator fun invoke(
        collector: FlowCollector<Type>,
        value: Type
    ) {
        if (!isEqual(value)) {
            // Stored before emit, so if emit throws, a retry with the same value is still skipped.
            old = value
            collector.emit(value)
        }
    }
}
