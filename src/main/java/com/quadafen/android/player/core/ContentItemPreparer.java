package com.quadafen.android.player.core;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.VMNContentSession;

/**
 * Starts loading the content of a session and gives the item that will hold it.
 */
public interface ContentItemPreparer {
    PreparedContentItem prepareContent(VMNContentSession session);
}
