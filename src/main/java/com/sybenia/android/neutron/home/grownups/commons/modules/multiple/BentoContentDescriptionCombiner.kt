package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Joins a header and a description into one content description, read as two sentences; a
 * missing part is left out.
 */
object BentoContentDescriptionCombiner {
    fun of(title: IText?, description: IText?): IText =
        Text.of(listOfNotNull(title, description), ". ")
}
