package com.ralleria.android.neutron.commons.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens a web address in the app the device picks for it (usually the browser).
 */
open class URLNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun launchUrl(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app can open $url")
        }
    }
}
