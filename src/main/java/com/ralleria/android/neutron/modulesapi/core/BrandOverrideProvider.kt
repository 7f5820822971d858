package com.ralleria.android.neutron.modulesapi.core

interface BrandOverrideProvider {
    val isTestBrandOverrideEnabled: Boolean

    /**
     * The brand name sent to the backend: the original one unless an override is enabled.
     */
    fun getBrandOverrideIfEnabled(originalBrandName: String): String
}
