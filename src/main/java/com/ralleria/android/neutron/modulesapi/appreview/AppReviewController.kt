/*
 * Declares the call that starts the app review flow over a given FragmentActivity.
 */
package com.ralleria.android.neutron.modulesapi.appreview

import androidx.fragment.app.FragmentActivity

interface AppReviewController {
    fun launchReviewFlow(activity: FragmentActivity)
}
