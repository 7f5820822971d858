package com.ralleria.android.neutron.modulesapi.reporting

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * dependingOnChildren defaults to false in both overloads, so callers can leave it out.
 */
interface PageView {

    /**
     * Starts page view tracking for [activity]
     */
    fun listenForPageView(activity: Activity, dependingOnChildren: Boolean = false)

    /**
     * Starts page view tracking for [fragment]
     */
    fun listenForPageView(fragment: Fragment, dependingOnChildren: Boolean = false)
}
