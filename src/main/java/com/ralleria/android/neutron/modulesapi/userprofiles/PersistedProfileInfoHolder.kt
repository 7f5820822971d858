package com.ralleria.android.neutron.modulesapi.userprofiles

/**
 * The profiles info saved on the device.
 */
interface PersistedProfileInfoHolder {
    val profileInfo: ProfilesInfo
}
