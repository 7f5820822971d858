/*
 * Describes a page view; only view is required, and every other field defaults to null.
 */
package com.ralleria.android.neutron.eden.events

data class PageViewData(
    private val view: String,
    private val viewLoadUuid: String? = null,
    private val screenRef: String? = null,
    private val contentRef: String? = null,
    private val metadata: Map<String, String>? = null
)
