/*
 * Two branding kinds, PRIMARY and SECONDARY, with no extra data.
 */
package com.ralleria.android.neutron.modulesapi.mvpd

enum class BrandingType {
    PRIMARY,
    SECONDARY
}
