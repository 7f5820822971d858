package com.ralleria.android.neutron.domain.internal.textoverrides

import javax.inject.Inject

/**
 * Prepares the configuration's text overrides for use: keys are trimmed and entries without a
 * replacement text are dropped, so they never blank out a text.
 */
internal class TextOverridesCustomizer @Inject constructor() {
    fun customizeTextOverrides(textOverrides: Map<String, String>): Map<String, String> =
        textOverrides
            .filterValues { it.isNotBlank() }
            .mapKeys { it.key.trim() }
            .filterKeys { it.isNotEmpty() }
}
