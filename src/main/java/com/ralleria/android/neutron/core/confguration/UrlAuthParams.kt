package com.ralleria.android.neutron.core.confguration

import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import javax.inject.Inject

/**
 * This class is responsible for creation of the parameters needed to create url.
 * It will be called via [NeutronUrlConfiguration]
 */
class UrlAuthParams @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
) : NeutronUrlConfiguration.AdditionalParamProvider {
    /**
     * The repository is read on each call, so the access level reflects the latest auth check when
     * the URL is built, not when this was injected.
     */
    override fun getParam() = mapOf(
        "accessLevel" to authCheckInfoRepository.latestAuthCheckInfo.accessLevel.value
    )
}
