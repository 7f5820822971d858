/*
 * Persists a set of episode id strings in SharedPreferences under a single key. The last set read
 * or written is kept in memory, so a write that would leave the set unchanged is skipped.
 */
package com.quadafen.playplex.channels.internal

import android.content.SharedPreferences
import javax.inject.Inject
import timber.log.Timber

/**
 * Keeps track of episode ids scheduled to be pushed into watch next. Uses Shared Preferences to persist them.
 */
internal class ScheduledNewWatchNextStore @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Rereads the stored set on every call and refreshes the cached copy, so the next
     * setEpisodeIds compares against what was just read.
     */
    fun getEpisodeIds(): Set<String> = sharedPreferences.getStringSet(EPISODE_IDS_KEY, emptySet())!!.also { episodeIds = it }

    fun addEpisode(id: String) {
        Timber.tag(TAG).d("addEpisode: $id")
        setEpisodeIds(getEpisodeIds() + id)
    }

    /**
     * Replaces the whole stored set instead of merging into it; duplicate ids collapse into one.
     */
    fun addAll(ids: Collection<String>) = setEpisodeIds(ids.toSet())

    fun removeEpisode(id: String) {
        Timber.tag(TAG).d("removeEpisode: $id")
        setEpisodeIds(getEpisodeIds() - id)
    }

    fun clear() = setEpisodeIds(emptySet())

    private fun setEpisodeIds(value: Set<String>) {
        if (episodeIds != value) {
            Timber.tag(TAG).d("Saving new changes...")
            // apply() writes asynchronously; the set passed is always a new one built by plus,
            // minus or toSet.
            sharedPreferences.edit().putStringSet(EPISODE_IDS_KEY, value).apply()
            episodeIds = value
        } else {
            Timber.tag(TAG).d("No changes to be saved.")
        }
    }

    /**
     * Although declared after the methods, it is initialised during construction from the stored
     * set, or an empty set when the key is absent.
     */
    private var episodeIds: Set<String> = sharedPreferences.getStringSet(EPISODE_IDS_KEY, emptySet())!!

    companion object {
        private const val TAG = "ScheduledNewWatchNextStore"
        private const val EPISODE_IDS_KEY = "$TAG.EPISODE_IDS_KEY"
    }
}
