/*
 * Turns navigation directions emitted by the view model into actions on the hosting fragment:
 * opening a promo link, showing the learn-more screen or finishing the activity. Directions are
 * collected on the fragment's view lifecycle. Each handled direction is reported back to the view
 * model through onNavigated.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sybenia.android.neutron.sunset.SunsetNavDirection
import com.sybenia.android.neutron.sunset.SunsetViewModel
import com.ralleria.android.neutron.commons.KochavaTvNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SunsetNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val kochavaWrapper: KochavaTvNavigator,
    private val learnMoreNavigator: LearnMoreNavigator,
) {
    fun observeNavigationEvents(viewModel: SunsetViewModel) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts when it returns,
                // so no navigation is attempted while the screen is stopped.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null states are skipped, so only a real direction triggers navigation and
                    // the acknowledgement below.
                    viewModel.navState
                        .filterNotNull()
                        .collect { navDirection ->
                            when (navDirection) {
                                is SunsetNavDirection.NavigateToPromo ->
                                    navDirection.run {
                                        // A missing url becomes Uri.EMPTY, and the view model's
                                        // error hook is passed so a failed launch can be shown to
                                        // the user.
                                        navigateToPromo(url ?: Uri.EMPTY, isTv, viewModel::onErrorAppeared)
                                    }

                                is SunsetNavDirection.NavigateToLearnMore -> {
                                    learnMoreNavigator.showLearnMore()
                                }

                                is SunsetNavDirection.Dismiss -> {
                                    close()
                                }
                            }
                            // Runs after every direction, including a promo launch that failed and
                            // left the screen open.
                            viewModel.onNavigated()
                        }
                }
            }
        }
    }

    private fun close() {
        fragment.requireActivity().finish()
    }

    /**
     * The activity is finished only when the launch does not throw ActivityNotFoundException. When
     * it does throw, the error callback fires, the message is logged and the screen stays open.
     */
    private fun navigateToPromo(url: Uri, isTv: Boolean, showErrorCallback: () -> Unit) {
        try {
            if (isTv) {
                kochavaWrapper.openAppOrStore(fragment.requireContext(), true, url)
            } else {
                // Launch the installed app named by the link, otherwise open the link itself
                val packageName = url.getQueryParameter(QUERY_PACKAGE_IDENTIFIER).orEmpty()
                val intent = fragment.requireContext().packageManager?.getLaunchIntentForPackage(packageName)
                    ?: Intent(Intent.ACTION_VIEW, url)
                fragment.startActivity(intent)
            }
            close()
        } catch (e: ActivityNotFoundException) {
            showErrorCallback()
            Log.e("Error sunset link", e.message.orEmpty())
        }
    }

    companion object {
        /**
         * Name of the link's query parameter that holds the package to launch.
         */
        private const val QUERY_PACKAGE_IDENTIFIER = "id"
    }
}
