package com.ralleria.android.neutron.commons.featureflags

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder

/**
 * Holds one flag's nullable Boolean override, stored in sharedPreferences under key.
 */
class FeatureFlagDebugData(
    key: String,
    val description: String,
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder {
    // null when no value is stored under the key
    var debugValue by SharedPrefNullableProperty(this, key)
}
