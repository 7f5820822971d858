/*
 * Handles the legal document screen's back event by first trying to navigate up, and falling back
 * to the activity's back-press dispatcher when the navigation controller reports that it could
 * not.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

class PremiumLegalDocumentNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun observe(viewModel: LegalDocumentViewModel) {
        // viewLifecycleOwner throws if the fragment has no view, so observe must be called after
        // the view has been created.
        fragment.viewLifecycleOwner.observeEmptyEvent(viewModel.goBackEvent) {
            if (!navController.navigateUp()) {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
