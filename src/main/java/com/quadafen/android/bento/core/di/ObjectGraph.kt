package com.quadafen.android.bento.core.di

/**
 * Builds Bento's dependencies from the factories that a [Factory] hands out.
 */
class ObjectGraph(val factory: com.quadafen.android.bento.core.di.Factory) {

    fun interface Factory<T> {
        fun get(linker: ObjectGraph): T
    }
}
