/*
 * Saves ProfilesInfo to SharedPreferences and reads it back. The current profile is stored as one
 * JSON string. All profiles are stored as a string set, which keeps no order, so each profile is
 * wrapped with its list position as an IndexedProfileOutput before being serialized, and the list
 * is sorted by that index on read. Reading also accepts bare ProfileOutput entries, which get
 * index -1. Strings that fail to parse turn into null rather than throwing.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.commons.utils.PreferenceHolder
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import javax.inject.Inject

class ProfilesInfoHolder @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val profileAdapter: JsonAdapter<ProfileOutput>,
    private val indexProfileAdapter: JsonAdapter<IndexedProfileOutput>
) : PreferenceHolder<ProfilesInfo>() {

    override fun putValueToPersistentStorage(value: ProfilesInfo) {
        sharedPreferences
            .edit()
            .putString(KEY_CURRENT_PROFILE, value.currentProfile?.serialize().orEmpty())
            .putProfilesMaintainingOrder(value.allProfiles)
            .apply()
    }

    override fun getValueFromPersistentStorage(): ProfilesInfo {
        return ProfilesInfo(
            currentProfile = sharedPreferences
                .getString(KEY_CURRENT_PROFILE, null)
                .takeIf { !it.isNullOrEmpty() }
                ?.let { it.deserializeProfileOutput() },
            allProfiles = sharedPreferences.getProfilesMaintainingOrder()
        )
    }

    private fun SharedPreferences.Editor.putProfilesMaintainingOrder(
        profiles: List<ProfileOutput>
    ) = putStringSet(
        KEY_ALL_PROFILES,
        profiles.mapIndexedTo(mutableSetOf()) { index, profile ->
            IndexedProfileOutput(index, profile)
        }.serialize()
    )

    private fun SharedPreferences.getProfilesMaintainingOrder(): List<ProfileOutput> {
        // The first string picks the format: it is tried as a bare profile, then as an indexed
        // one. After that, a -1 entry makes the next string parse as bare and any other index
        // makes it parse as indexed. A string that fails resets the list to empty, dropping
        // earlier entries. Example: a 0-indexed entry, then a bad string, then a 1-indexed entry
        // yields only the last one.
        return getAllProfileStrings().fold(listOf<IndexedProfileOutput>()) { acc, serialized ->
            val deserialized = when {
                acc.isEmpty() -> serialized.deserializeLegacyProfileOutput() ?: serialized.deserializeIndexedProfileOutput()
                acc.last().index == -1 -> serialized.deserializeLegacyProfileOutput()
                else -> serialized.deserializeIndexedProfileOutput()
            }

            if (deserialized == null) {
                emptyList()
            } else {
                acc + deserialized
            }
        }.sortedBy { profile -> profile.index }.map { it.profileOutput }
    }

    private fun SharedPreferences.getAllProfileStrings(): Set<String> {
        // The non-null default is returned when the key is absent, which is what makes the !!
        // hold.
        return getStringSet(KEY_ALL_PROFILES, emptySet<String>())!!
    }

    private fun ProfileOutput.serialize() = profileAdapter.toJson(this)

    private fun IndexedProfileOutput.serialize() = indexProfileAdapter.toJson(this)

    private fun Collection<IndexedProfileOutput>.serialize() = map { it.serialize() }.toSet()

    /**
     * Any exception thrown by fromJson, such as malformed JSON or a missing field, becomes null.
     */
    private fun <T> JsonAdapter<T>.fromJsonSafely(string: String): T? = runCatching {
        fromJson(string)
    }.getOrNull()

    private fun String.deserializeProfileOutput(): ProfileOutput? = profileAdapter.fromJsonSafely(this)

    private fun String.deserializeIndexedProfileOutput(): IndexedProfileOutput? = indexProfileAdapter.fromJsonSafely(this)

    /**
     * Index -1 sorts ahead of every index written by putProfilesMaintainingOrder, which start at
     * 0.
     */
    private fun String.deserializeLegacyProfileOutput(): IndexedProfileOutput? {
        val profile = deserializeProfileOutput() ?: return null

        return IndexedProfileOutput(
            index = -1,
            profileOutput = profile
        )
    }

    companion object {
        private const val KEY_ALL_PROFILES = "KEY_ALL_PROFILES"
        private const val KEY_CURRENT_PROFILE = "KEY_CURRENT_PROFILE"
    }
}
