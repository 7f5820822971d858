// Stand-in for the Media Home video library (not served by any registry): one of the app's preview
// channels on the TV home screen, as a row of TvContract.Channels of type TYPE_PREVIEW.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewChannel {
    private final ContentValues values;

    private PreviewChannel(ContentValues values) {
        this.values = values;
    }

    public long getId() {
        Long id = values.getAsLong(TvContract.BaseTvColumns._ID);
        return id == null ? -1L : id;
    }

    public String getDisplayName() { return values.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME); }

    public String getInternalProviderId() {
        return values.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID);
    }

    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(TvContract.BaseTvColumns._ID);
        return copy;
    }

    public static PreviewChannel fromCursor(Cursor cursor) {
        return new PreviewChannel(BaseProgram.readCursor(cursor));
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder() {
            values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        }

        public Builder setDisplayName(String displayName) {
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName);
            return this;
        }

        public Builder setDescription(String description) {
            values.put(TvContract.Channels.COLUMN_DESCRIPTION, description);
            return this;
        }

        public Builder setInternalProviderId(String id) {
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id);
            return this;
        }

        public Builder setAppLinkIntentUri(Uri uri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uri == null ? null : uri.toString());
            return this;
        }

        public PreviewChannel build() { return new PreviewChannel(new ContentValues(values)); }
    }
}
