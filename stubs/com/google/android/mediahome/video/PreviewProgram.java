// Stand-in for the Media Home video library (not served by any registry): a program of one of the
// app's preview channels on the TV home screen, as a row of TvContract.PreviewPrograms.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class PreviewProgram extends BaseProgram {
    private PreviewProgram(ContentValues values) {
        super(values);
    }

    public long getChannelId() {
        Long id = values.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID);
        return id == null ? -1L : id;
    }

    public int getWeight() {
        Integer weight = values.getAsInteger(TvContract.PreviewPrograms.COLUMN_WEIGHT);
        return weight == null ? 0 : weight;
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        return new PreviewProgram(readCursor(cursor));
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() { super(); }

        public Builder(PreviewProgram other) { super(other); }

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public Builder setWeight(int weight) {
            values.put(TvContract.PreviewPrograms.COLUMN_WEIGHT, weight);
            return this;
        }

        public PreviewProgram build() { return new PreviewProgram(new ContentValues(values)); }
    }
}
