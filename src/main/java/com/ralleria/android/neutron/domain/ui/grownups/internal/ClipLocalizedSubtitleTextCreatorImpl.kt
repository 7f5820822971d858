package com.ralleria.android.neutron.domain.ui.grownups.internal

import com.quadafen.playplex.domain.model.Clip
import com.ralleria.android.neutron.domain.ui.grownups.R
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/**
 * A clip's subtitle is its own subtitle text; its play description names the clip and whether
 * it is locked.
 */
internal class ClipLocalizedSubtitleTextCreatorImpl @Inject constructor() : LocalizedSubtitleTextCreator<Clip> {

    override fun createLocalizedSubtitle(item: Clip): IText = Text.of(item.subTitle)

    override fun createLocalizedPlayForContentDescription(item: Clip, contentLocked: Boolean?): IText =
        Text.of(
            Text.of(if (contentLocked == true) R.string.domain_ui_grownups_clip_play_locked else R.string.domain_ui_grownups_clip_play),
            mapOf("title" to Text.of(item.title))
        )
}
