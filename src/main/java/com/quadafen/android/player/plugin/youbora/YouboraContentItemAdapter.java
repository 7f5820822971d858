/*
 * Answers Youbora's content questions by reading the prepared item on every call, with nothing
 * cached. Id, title, stream type, brand and app name come from the session. Duration and liveness
 * come from the loaded data, so their answers change once loading finishes.
 */
package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;

/**
 * The content facts Youbora reports, read from the prepared item's session and, once loaded,
 * its content item.
 */
class YouboraContentItemAdapter implements DataHandler.Content {
    private final PreparedContentItem preparedContentItem;

    YouboraContentItemAdapter(PreparedContentItem preparedContentItem) {
        this.preparedContentItem = preparedContentItem;
    }

    private VMNContentSession session() {
        return preparedContentItem.getSession();
    }

    @Override
    public String getId() {
        return session().getContentMgid().asString();
    }

    @Override
    public String getTitle() {
        final VMNVideoItem item = session().getVideoItem();
        // Falls back to UNSET_STRING when the session has no video item yet or the item has no
        // title.
        return item != null && item.getTitle() != null ? item.getTitle() : DataHandler.UNSET_STRING;
    }

    @Override
    public Double getEndPosition() {
        // Before the data has finished loading the end position is null. After that it is the
        // expected duration widened from float to double, or null when the item gives none.
        final PreparedContentItem.Data data = preparedContentItem.getData().isDone() ? preparedContentItem.getData().get() : null;
        return data == null ? null : data.getContentItem().getExpectedDurationInSeconds()
                .transform(Float::doubleValue).orNull();
    }

    @Override
    public boolean isLive() {
        // Reports not-live until the data is done, because the live flag comes only from the
        // loaded content item and isDone is checked before get.
        return preparedContentItem.getData().isDone() && preparedContentItem.getData().get().getContentItem().isLive();
    }

    @Override
    public String getType() {
        final VMNVideoItem item = session().getVideoItem();
        return item != null ? item.getStreamType().getValue() : DataHandler.UNSET_STRING;
    }

    @Override
    public String getBrand() {
        return session().getBrandName();
    }

    @Override
    public String getAppName() {
        return session().getAppName();
    }
}
