package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * Texts of the grid hub screen that its layout binds.
 */
object ContentGridHubTextsProvider {

    /**
     * What TalkBack reads for the empty screen: its title, then its subtitle.
     */
    @JvmStatic
    fun emptyScreenTalkbackString(): IText = Text.of(
        listOf(Text.of(R.string.content_grid_hub_empty_title), Text.of(R.string.content_grid_hub_empty_sub_title)),
        ". "
    )
}
