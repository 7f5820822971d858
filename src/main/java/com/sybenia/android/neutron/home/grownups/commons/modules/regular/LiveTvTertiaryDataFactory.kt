/*
 * Turns the current EPG entry into a single tertiary text line showing its start and end, or an
 * empty list when there is no entry.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.universalitem.CurrentEpg
import java.util.Locale
import javax.inject.Inject

class LiveTvTertiaryDataFactory @Inject constructor() {

    fun create(currentEpg: CurrentEpg?): List<TertiaryData> =
        currentEpg?.let {
            listOf(
                TertiaryData.Text(
                    format(it)
                )
            )
        }.orEmpty()

    private fun format(currentEpg: CurrentEpg): IText {
        // The whole "start - end" range is lowercased with Locale.ROOT rules, so the result does
        // not depend on the device locale.
        val text = "${currentEpg.start?.dateString} - ${currentEpg.end?.dateString}"
            .lowercase(Locale.ROOT)

        return Text.of(text)
    }
}
