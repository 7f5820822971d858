/*
 * Layout ids for the current-device row and remote-device rows.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

data class DeviceConcurrencyAdapterUiLayoutIdHolder(
    val currentItemLayoutId: Int,
    val remoteItemLayoutId: Int
)
