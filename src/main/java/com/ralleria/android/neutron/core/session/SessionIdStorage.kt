/*
 * Persists the session id and the time it was created in SharedPreferences through sharedPref
 * delegates, with default values when the keys are absent.
 */
package com.ralleria.android.neutron.core.session

import android.content.SharedPreferences

import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref

import javax.inject.Inject

class SessionIdStorage @Inject constructor(
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder {

    var sessionId by sharedPref("SessionIdStorage.sessionId", "")

    /**
     * Epoch milliseconds, compared with CurrentTimeProvider time by SessionIdProviderImpl.
     */
    var lastUpdate by sharedPref("SessionIdStorage.lastUpdate", 0L)
}
