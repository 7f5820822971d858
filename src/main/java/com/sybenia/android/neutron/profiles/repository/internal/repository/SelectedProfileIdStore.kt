package com.sybenia.android.neutron.profiles.repository.internal.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The profile that was last selected on the backend during this run, until the profile list is
 * published with it as the current profile.
 */
@Singleton
class SelectedProfileIdStore @Inject constructor() {
    @Volatile
    var selectedProfileId: String? = null
}
