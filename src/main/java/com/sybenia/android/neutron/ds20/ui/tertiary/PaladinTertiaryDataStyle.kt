/*
 * Display mode: DIVIDERS puts separators between adjacent text entries.
 */
package com.sybenia.android.neutron.ds20.ui.tertiary

enum class PaladinTertiaryDataStyle {
    DIVIDERS, CONTAINERS
}
