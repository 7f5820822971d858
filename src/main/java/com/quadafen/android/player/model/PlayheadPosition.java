package com.quadafen.android.player.model;

import androidx.annotation.NonNull;

import com.quadafen.util.time.TimePosition;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * A playhead position in a content item, either absolute (time from the start of the item) or
 * indexed (a chapter index and an offset in that chapter). Either form can be turned into the
 * other against the item's chapters.
 */
public abstract class PlayheadPosition implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Absolute ZERO = new Absolute(TimePosition.ZERO);

    PlayheadPosition() {
    }

    public static Absolute absolutePosition(long position, TimeUnit unit) {
        return new Absolute(TimePosition.make(position, unit));
    }

    public static Indexed indexedPosition(int chapterIndex, long offset, TimeUnit unit) {
        return new Indexed(chapterIndex, TimePosition.make(offset, unit));
    }

    public static TimePosition toTimePosition(PlayheadPosition position, VMNContentItem item) {
        return position.asAbsolute(item).getTimePosition();
    }

    public static Absolute fromTimePosition(TimePosition position, VMNContentItem item) {
        return new Absolute(position);
    }

    public abstract Absolute asAbsolute(VMNContentItem item);

    public abstract Indexed asIndexed(VMNContentItem item);

    /** An absolute position, measured from the start of the item. */
    public static final class Absolute extends PlayheadPosition {
        private static final long serialVersionUID = 1L;
        private final TimePosition position;

        Absolute(TimePosition position) {
            this.position = position;
        }

        public TimePosition getTimePosition() {
            return position;
        }

        public long getPosition(TimeUnit unit) {
            return TimePosition.timeBetween(TimePosition.ZERO, position, unit);
        }

        /** Time from this position to the other one; negative when the other is earlier. */
        public long distance(Absolute other, TimeUnit unit) {
            return TimePosition.timeBetween(position, other.position, unit);
        }

        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            return this;
        }

        /**
         * The chapter containing the position and the offset into it; without one, chapter 0 and
         * the whole position.
         */
        @Override
        public Indexed asIndexed(VMNContentItem item) {
            if (item != null) {
                for (int i = 0; i < item.getChaptersCount(); i++) {
                    Chapter chapter = item.getChapter(i);
                    if (chapter.getInterval().contains(position)) {
                        return new Indexed(i, TimePosition.make(
                                TimePosition.timeBetween(chapter.getInterval().start, position, TimeUnit.MILLISECONDS),
                                TimeUnit.MILLISECONDS));
                    }
                }
            }
            return new Indexed(0, position);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Absolute && position.equals(((Absolute) other).position);
        }

        @Override
        public int hashCode() {
            return position.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Absolute(" + position + ")";
        }
    }

    /** A chapter index and an offset from that chapter's start. */
    public static final class Indexed extends PlayheadPosition implements Comparable<Indexed> {
        private static final long serialVersionUID = 1L;
        private final int chapterIndex;
        private final TimePosition offset;

        Indexed(int chapterIndex, TimePosition offset) {
            this.chapterIndex = chapterIndex;
            this.offset = offset;
        }

        public int getIndex() {
            return chapterIndex;
        }

        public TimePosition getOffset() {
            return offset;
        }

        public long getOffset(TimeUnit unit) {
            return TimePosition.timeBetween(TimePosition.ZERO, offset, unit);
        }

        /** The chapter's start plus the offset; the offset alone when the item has no such chapter. */
        @Override
        public Absolute asAbsolute(VMNContentItem item) {
            if (item == null || chapterIndex < 0 || chapterIndex >= item.getChaptersCount()) {
                return new Absolute(offset);
            }
            TimePosition start = item.getChapter(chapterIndex).getInterval().start;
            return new Absolute(start.plus(getOffset(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS));
        }

        @Override
        public Indexed asIndexed(VMNContentItem item) {
            return this;
        }

        /** Orders by chapter, then by offset within the chapter. */
        @Override
        public int compareTo(Indexed other) {
            return chapterIndex != other.chapterIndex
                    ? Integer.compare(chapterIndex, other.chapterIndex)
                    : Long.compare(getOffset(TimeUnit.MILLISECONDS), other.getOffset(TimeUnit.MILLISECONDS));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Indexed && chapterIndex == ((Indexed) other).chapterIndex
                    && offset.equals(((Indexed) other).offset);
        }

        @Override
        public int hashCode() {
            return 31 * chapterIndex + offset.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Indexed(" + chapterIndex + ", " + offset + ")";
        }
    }
}
