/*
 * Exposes the EdenPageConfig that a screen reports with.
 */
package com.ralleria.android.neutron.modulesapi.core.reporting

interface EdenPageConfigHolder {
    val edenPageConfig: EdenPageConfig
}
