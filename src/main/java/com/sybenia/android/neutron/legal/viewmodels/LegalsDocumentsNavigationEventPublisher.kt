package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Navigation events of the legal documents list: a document was chosen, or the list is left.
 */
interface LegalsDocumentsNavigationEventPublisher : LegalDocumentNavigationEventPublisher {

    val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>>
}
