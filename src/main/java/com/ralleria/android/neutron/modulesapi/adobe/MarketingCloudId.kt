/*
 * Inline wrapper around a nullable cloud id string, where null means no id.
 */
package com.ralleria.android.neutron.modulesapi.adobe

@JvmInline
value class MarketingCloudId(val value: String? = null)
