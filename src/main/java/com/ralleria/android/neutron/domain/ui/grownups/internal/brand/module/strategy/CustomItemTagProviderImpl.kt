/*
 * Chooses the tag text shown for an item. The item is converted to the older core model, and a tag
 * is produced only for a SeriesItem marked as an event when the caller passes
 * supportedScreenSpecials as true; every other case returns null. The date utility then classifies
 * the start time, and a future date is rendered by the formatter with the "MMMMd" pattern as the
 * "date" argument of the coming-date string.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal.brand.module.strategy

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.datetime.DateUtilProxy
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.ralleria.android.neutron.domain.ui.grownups.R
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel

import javax.inject.Inject

internal class CustomItemTagProviderImpl @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val dateUtil: DateUtilProxy
) : CustomItemTagProvider {

    override fun provide(item: UniversalItem, supportedScreenSpecials: Boolean): IText? {
        return (item?.toOldCoreModel() as? SeriesItem)?.let { seriesItem ->
            val timestamp = seriesItem.startDateTime?.value?.toLong()

            if (!seriesItem.isEvent || !supportedScreenSpecials) return null
            return if (timestamp == null) {
                Text.of(R.string.domain_ui_grownups_event)
            } else if (dateUtil.isToday(timestamp)) {
                Text.of(R.string.domain_ui_grownups_event_live_today)
            } else if (dateUtil.isInFuture(timestamp)) {
                Text.of(
                    Text.of(R.string.domain_ui_grownups_event_coming_date),
                    mapOf("date" to Text.of(dateFormatter.format(timestamp, "MMMMd") as CharSequence))
                )
            } else if (seriesItem.isSpecials) {
                Text.of(R.string.domain_ui_grownups_specials)
            } else {
                Text.of(R.string.domain_ui_grownups_event)
            }
        }
    }
}
