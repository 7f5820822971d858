package com.sybenia.playplex.tv.modulesapi.fadeable

/**
 * An element that fades out while something else has the user's attention.
 */
interface Fadeable {
    fun setFaded(faded: Boolean) {}
}
