/*
 * Connects a legal-document view model's go-back event to the host activity. While the fragment
 * observes the event, each emission becomes a back press sent through the activity's dispatcher.
 */
package com.ralleria.android.neutron.legal.settings.internal.navigation

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentNavigationEventPublisher
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

class LegalNavigationController @Inject constructor(
    private val fragment: Fragment,
) {
    fun observe(viewModel: LegalDocumentNavigationEventPublisher) = with(viewModel) {
        fragment.observeEmptyEvent(goBackEvent) {
            // requireActivity throws if the fragment has no activity at the moment the event is
            // delivered.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
