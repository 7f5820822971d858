/*
 * Builds eden page data for a legal document, with the mgid as content ref and, when there is no
 * mgid, a title query as the fallback identifier.
 */
package com.sybenia.android.neutron.legal.reporting

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class LegalPageEdenPageDataFactory @Inject constructor() {
    
    fun create(policy: Policy): EdenPageData {
        return EdenPageData(
            viewPath = "content/legal/detail${policy.getTitleParam()}",
            contentRef = policy.mgid
        )
    }

    // The title param is only appended when the policy has no mgid.
    private fun Policy.getTitleParam(): String {
        return "?title=${createTitleFor(this)}".takeIf { mgid.isNullOrEmpty() }.orEmpty()
    }

    private fun createTitleFor(policy: Policy) =
        expectFor(policy.title.lowercase().replace(" ", "-"))

    private fun expectFor(policyTitle: String) = when (policyTitle) {
        "copyright-compliance" -> "copyright-notice"
        "legal-updates-summary" -> "recent-changes"
        else -> policyTitle
    }
}
