/*
 * Declares the two design variants, REGULAR and ENHANCED.
 */
package com.ralleria.android.neutron.commons.dagger

enum class DesignType { REGULAR, ENHANCED }
