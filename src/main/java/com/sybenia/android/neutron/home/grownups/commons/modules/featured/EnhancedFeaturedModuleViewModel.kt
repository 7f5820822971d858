/*
 * State a featured carousel view observes (visible card, page indicator, sponsorship image) plus
 * the sponsorship link click handler.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData

interface EnhancedFeaturedModuleViewModel {
    val visibleItemPosition: LiveData<Int>
    val pageIndicatorVisible: LiveData<Boolean>
    val sponsorshipImage: LiveData<String?>
    val hasSponsorship: LiveData<Boolean>
    fun onSponsorshipLinkClick()
}
