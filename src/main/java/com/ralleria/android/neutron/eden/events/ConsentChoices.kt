/*
 * One consent flag per category: functional, analytics and performance, marketing and advertising,
 * and social media.
 */
package com.ralleria.android.neutron.eden.events

data class ConsentChoices(
    private val functional: Boolean,
    private val analyticsAndPerformance: Boolean,
    private val marketingAndAdvertising: Boolean,
    private val socialMedia: Boolean
)
