// Stand-in for the Media Home video library (not served by any registry): an entry of the TV home
// screen's watch next row, as a row of TvContract.WatchNextPrograms.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class WatchNextProgram extends BaseProgram {
    private WatchNextProgram(ContentValues values) {
        super(values);
    }

    public int getWatchNextType() {
        Integer type = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE);
        return type == null ? -1 : type;
    }

    public long getLastEngagementTimeUtcMillis() {
        Long time = values.getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS);
        return time == null ? 0L : time;
    }

    public int getLastPlaybackPositionMillis() {
        Integer position = values.getAsInteger(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS);
        return position == null ? 0 : position;
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        return new WatchNextProgram(readCursor(cursor));
    }

    public static final class Builder extends BaseProgram.Builder<Builder> {
        public Builder() { super(); }

        public Builder(WatchNextProgram other) { super(other); }

        public Builder setWatchNextType(int type) {
            values.put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type);
            return this;
        }

        public Builder setLastEngagementTimeUtcMillis(long time) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, time);
            return this;
        }

        public Builder setLastPlaybackPositionMillis(int position) {
            values.put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, position);
            return this;
        }

        public WatchNextProgram build() { return new WatchNextProgram(new ContentValues(values)); }
    }
}
