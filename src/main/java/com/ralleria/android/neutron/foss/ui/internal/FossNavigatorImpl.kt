/*
 * Implements FossNavigator by starting LicensesActivity from the injected activity.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.app.Activity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import javax.inject.Inject

class FossNavigatorImpl @Inject constructor(
    private val activity: Activity
) : FossNavigator {

    override fun showLicenseMenu() {
        // The same activity acts both as the intent's context and as the caller of startActivity.
        activity.startActivity(LicensesActivity.createIntent(activity))
    }
}
