/*
 * Audio and subtitle language pair, with EMPTY holding blank strings for both.
 */
package com.ralleria.android.neutron.modulesapi.reporting

data class TrackSelection(
    val audioLanguage: String,
    val subtitlesLanguage: String
) {
    companion object {
        val EMPTY = TrackSelection("", "")
    }
}
