package com.sybenia.android.neutron.appreview.amazon

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController

import javax.inject.Inject

/**
 * Amazon devices have no in-app review flow: this opens the app's page in the Amazon Appstore.
 */
class AmazonStoreReviewController @Inject constructor() : AppReviewController {

    override fun launchReviewFlow(activity: FragmentActivity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AMAZON_STORE_URI + activity.packageName))
        // Nothing is opened when no app handles amzn: URIs.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val AMAZON_STORE_URI = "amzn://apps/android?p="
    }
}
