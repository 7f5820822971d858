package com.quadafen.android.player.core;

import com.quadafen.android.player.thumbnails.ThumbnailsController;

/**
 * A thumbnails controller with no thumbnails; subclasses override what they support.
 */
public abstract class ThumbnailsControllerBase implements ThumbnailsController {
}
