/*
 * Pairs one binding variable id with both row layout ids.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

data class DeviceConcurrencyAdapterUiHolder(
    val bindingId: Int,
    val layoutHolder: DeviceConcurrencyAdapterUiLayoutIdHolder
)
