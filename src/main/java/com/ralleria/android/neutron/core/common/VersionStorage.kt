/*
 * Persists the first-installed app version in the injected preferences; it reads as the delegate's
 * default until VersionProviderImpl stores a value.
 */
package com.ralleria.android.neutron.core.common

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject

class VersionStorage @Inject constructor(override val sharedPreferences: SharedPreferences) :
    SharedPreferencesHolder {

    var firstInstalledAppVersion: String by SharedPrefDelegate(sharedPreferences, "VersionStorage.firstInstalledAppVersion", "")
}
