/*
 * Turns navigation states emitted by an UpsellViewModel into Android navigation from a fragment:
 * it opens the promotion or finishes the host activity. Collection runs only while the fragment's
 * view is at least STARTED, and onNavigated is called after each handled state. On TV the
 * promotion opens through the TV navigator; elsewhere it opens through an app-launch or view
 * intent.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.upsell.UpSellNavDirection
import com.sybenia.android.neutron.upsell.UpsellViewModel
import com.ralleria.android.neutron.commons.KochavaTvNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class UpSellNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val kochavaWrapper: KochavaTvNavigator
) {

    companion object {
        /**
         * Query parameter in the promo URL that holds the package name of the app to launch.
         */
        private const val QUERY_PACKAGE_IDENTIFIER = "id"
    }

    fun observeNavigationEvents(viewModel: UpsellViewModel) {
        val lifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped. Each non-null direction is acted on, and then
                // onNavigated is called, even when opening the promo failed and reported an error.
                viewModel.navState.filterNotNull().collect { navDirection ->
                    when (navDirection) {
                        is UpSellNavDirection.NavigateToPromo -> navigateToPromo(
                            promoUrl = navDirection.url ?: Uri.EMPTY,
                            isTv = navDirection.isTv,
                            showErrorCallback = { viewModel.onErrorAppeared() }
                        )
                        UpSellNavDirection.PreviousScreen -> close()
                    }
                    viewModel.onNavigated()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun close() {
        fragment.requireActivity().finish()
    }

    @VisibleForTesting
    internal fun navigateToPromo(promoUrl: Uri, isTv: Boolean, showErrorCallback: () -> Unit) {
        try {
            if (isTv) {
                kochavaWrapper.openAppOrStore(
                    context = fragment.requireContext(),
                    standInForABrowserOnTV = true,
                    link = promoUrl
                )
            } else {
                // Example: with a query such as ?id=com.example.app, that installed app is
                // launched. If the parameter is absent, the package name becomes "". If no launch
                // intent is found, the URL itself is opened with ACTION_VIEW.
                val packageName = promoUrl.getQueryParameter(QUERY_PACKAGE_IDENTIFIER) ?: ""
                val intent =
                    fragment.requireContext().packageManager?.getLaunchIntentForPackage(packageName)
                        ?: Intent(Intent.ACTION_VIEW, promoUrl)
                fragment.startActivity(intent)
            }
            // Reached only when starting navigation did not throw, so the upsell screen closes
            // after a successful hand-off.
            close()
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here. The screen stays open, and the view
            // model is told that an error appeared before the message is logged.
            showErrorCallback()
            Log.e("Error upsell link", e.message ?: "")
        }
    }
}
