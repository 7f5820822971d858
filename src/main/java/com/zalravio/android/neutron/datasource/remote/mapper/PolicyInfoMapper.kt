/*
 * Reads the module URL block from the app configuration and copies each policy link into
 * PolicyInfo.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AppConfigurationAPI
import com.quadafen.playplex.domain.configuration.model.PolicyInfo

internal object PolicyInfoMapper {
    fun map(apiItem: AppConfigurationAPI?): PolicyInfo {
        // If the configuration or its moduleUrls is null, every URL below becomes "". Callers then
        // get a PolicyInfo with blank links rather than null. The API's californiaNotice feeds
        // californiaNoticeUrl.
        val urls = apiItem?.moduleUrls
        return PolicyInfo(
            privacyPolicyChangesUrl = urls?.privacyPolicyChangesUrl ?: "",
            refundFaqUrl = urls?.refundFaqUrl ?: "",
            privacyPolicyFaqsUrl = urls?.privacyPolicyFaqsUrl ?: "",
            closedCaptionSupportUrl = urls?.closedCaptionSupportUrl ?: "",
            copyrightNoticeUrl = urls?.copyrightNoticeUrl ?: "",
            privacyPolicyUrl = urls?.privacyPolicyUrl ?: "",
            cookiePrivacyPolicyUrl = urls?.cookiePrivacyPolicyUrl ?: "",
            termsOfServiceUrl = urls?.termsOfServiceUrl ?: "",
            adChoicesDisclosureUrl = urls?.adChoicesDisclosureUrl ?: "",
            tvRatingsUrl = urls?.tvRatingsUrl ?: "",
            californiaNoticeUrl = urls?.californiaNotice ?: ""
        )
    }
}
