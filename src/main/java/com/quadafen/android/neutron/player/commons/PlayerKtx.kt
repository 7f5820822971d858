/*
 * Extension properties that expose a prepared item's content mgid and a chapter's mgid as plain
 * strings.
 */
package com.quadafen.android.neutron.player.commons

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Chapter

val PreparedContentItem.Data.mgid: String
    get() = getContentItem().mgid.asString()

val Chapter.mgidString: String
    get() = mgid.asString()
