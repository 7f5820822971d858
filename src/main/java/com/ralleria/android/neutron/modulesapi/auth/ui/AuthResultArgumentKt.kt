/*
 * Stores and reads the auth result Bundle as an Intent extra under AUTH_RESULT_ARGUMENT. The
 * Activity variant reads from its own launching intent, and both readers return null when the
 * extra is absent.
 */
@file:JvmName("AuthResultArgumentKt")

package com.ralleria.android.neutron.modulesapi.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument.Companion.AUTH_RESULT_ARGUMENT

fun Activity.getAuthResultArgumentExtras(): Bundle? = intent.getAuthResultArgumentExtras()

fun Intent.putAuthResultArgumentExtras(extras: Bundle): Intent {
    return putExtra(AUTH_RESULT_ARGUMENT, extras)
}

fun Intent.getAuthResultArgumentExtras(): Bundle? {
    return this.getBundleExtra(AUTH_RESULT_ARGUMENT)
}
