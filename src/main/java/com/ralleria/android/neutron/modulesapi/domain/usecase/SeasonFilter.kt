package com.ralleria.android.neutron.modulesapi.domain.usecase

/**
 * Flags a season can be fetched with.
 * Seasons can be LONG_FORM, SHORT_FORM or CLIP.
 */
enum class SeasonFilter {
    /**
     * The order of the constants defines ordinal and compareTo, so reordering them changes both.
     */
    LONG_FORM,
    SHORT_FORM,
    CLIP;
}
