/*
 * Persists, in the injected SharedPreferences, whether an integrity check has run. The delegated
 * property reads false until its key is first written.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.content.SharedPreferences
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import javax.inject.Inject

internal class IntegritySharedPrefsWrapper @Inject constructor(override val sharedPreferences: SharedPreferences) : SharedPreferencesHolder {

    var wasIntegrityCheckExecuted: Boolean by sharedPref("WAS_INTEGRITY_CHECK_EXECUTED", false)

}
