package com.sybenia.android.neutron.appreview.google

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController

import javax.inject.Inject

import timber.log.Timber

class InAppReviewController @Inject constructor(
    private val reviewManagerFactoryWrapper: ReviewManagerFactoryWrapper
) : AppReviewController {

    /**
     * Only a failed review request opens the store page. A successful request just launches the
     * flow and logs when it completes.
     */
    override fun launchReviewFlow(activity: FragmentActivity) {
        val manager = reviewManagerFactoryWrapper.create(activity)
        val request = manager.requestReviewFlow()
        request
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        Timber.d("Review prompt should be displayed")
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                    }
                }
            }.addOnFailureListener { e ->
                Timber.e(e)
                // Fallback opens this app's own store listing.
                showPlayStore(activity)
            }
    }

    private fun showPlayStore(activity: FragmentActivity) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_STORE_URI + activity.packageName))
        // Without a handler for market: URIs, startActivity would throw ActivityNotFoundException,
        // so nothing is opened in that case.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val GOOGLE_STORE_URI = "market://details?id="
    }
}
