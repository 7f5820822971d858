/*
 * Builds localized texts for an item of type T: its subtitle, and a content description for
 * playing it whose lock state may be null.
 */
package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.sybenia.shared.android.util.text.IText

interface LocalizedSubtitleTextCreator<T> {
    fun createLocalizedSubtitle(item: T): IText

    fun createLocalizedPlayForContentDescription(item: T, contentLocked: Boolean?): IText
}
