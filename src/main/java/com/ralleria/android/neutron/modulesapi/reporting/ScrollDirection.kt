/*
 * Direction passed with scroll events, including NONE for events without a direction.
 */
package com.ralleria.android.neutron.modulesapi.reporting

enum class ScrollDirection { START, END, NONE }
