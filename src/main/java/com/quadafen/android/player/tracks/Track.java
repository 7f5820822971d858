/*
 * Models one media track the player can offer: identity fields, language, role, and whether it is
 * the default and whether it is selected. The two public constructors both lead into one private
 * constructor, which also derives codeName and analyticsName from language and role. Fields are
 * final, so a new selection state means a copy made with createAndUpdate. Choosing a track calls
 * the SelectionListener given at construction. Off tracks are recognised by an id and index of -1
 * with a null selector, and EMPTY is a shared sentinel that is compared by identity.
 */
package com.quadafen.android.player.tracks;

public class Track {
    public static final String OFF_LANGUAGE = "off";

    public static final long OFF_ID = -1;
    public static final int OFF_INDEX = -1;

    public static final String OFF_TRACK_TAG = "off";

    /**
     * Here the trackId is null, the selector is "" and the language is null. Because the selector
     * is not null, EMPTY.isOff() is false, and its codeName is null.
     */
    public static final Track EMPTY = new Track("", -1, -1, null, "", "", null, false,
            false, Role.UNKNOWN, track -> {
    }, "");

    public final String aviaTrackId;
    public final long id;
    public final int index;
    public final String language;
    public final TrackId trackId;
    public final String selector;
    public final String label;
    public final boolean isDefault;
    public final boolean isSelected;
    public final Role role;
    public final String codeName;
    public final String analyticsName;
    public final String displayName;
    private final SelectionListener selectionListener;

    /**
     * Sets id and index to -1 and the selector to null, so isOff() is true for any track built
     * this way.
     */
    public Track(TrackId trackId, String label, boolean isDefault) {
        this("", -1, -1, trackId, null, label, null, isDefault,
                false, Role.UNKNOWN, track -> {
        }, "");
    }

    /**
     * Always leaves trackId null.
     */
    public Track(String aviaTrackId, long id, int index, String selector,
            String label, String language, boolean isDefault, boolean isSelected, Role role,
            SelectionListener selectionListener, final String displayName) {
        this(aviaTrackId, id, index, null, selector, label, language, isDefault,
                isSelected, role, selectionListener, displayName);
    }

    private Track(String aviaTrackId, long id, int index, TrackId trackId, String selector,
            String label, String language, boolean isDefault, boolean isSelected, Role role,
            SelectionListener selectionListener, final String displayName) {
        this.aviaTrackId = aviaTrackId;
        this.id = id;
        this.index = index;
        // The language must be assigned before assembleCodeName and assembleAnalyticsName run,
        // because both read this.language.
        this.language = language;
        this.trackId = trackId;
        this.selector = selector;
        this.label = label;
        this.isDefault = isDefault;
        this.isSelected = isSelected;
        this.selectionListener = selectionListener;
        this.role = role;
        this.codeName = assembleCodeName(role);
        this.analyticsName = assembleAnalyticsName(role);
        this.displayName = displayName;
    }

    /**
     * Throws NullPointerException if the track was built with a null listener. EMPTY's listener
     * does nothing.
     */
    public void select() {
        selectionListener.onTrackSelected(this);
    }

    /**
     * Examples: "en" with COMMENTARY gives "en-COMMENTARY", and "en" with UNKNOWN gives "en".
     */
    private String assembleCodeName(Role role) {
        if (role == Role.UNKNOWN) {
            return this.language;
        }
        return this.language + "-" + role.name();
    }

    /**
     * Uses roleDescription instead of the enum name, so "en" with DESCRIPTION gives
     * "en-audio-description".
     */
    private String assembleAnalyticsName(Role role) {
        if (role == Role.UNKNOWN) {
            return this.language;
        }
        return this.language + "-" + role.roleDescription;
    }

    /**
     * Compares by reference, so a separately built track with the same values as EMPTY still
     * counts as not empty.
     */
    public boolean isNotEmpty() {
        return this != EMPTY;
    }

    /**
     * The selector is tested against null by reference. Tracks from createOffTrack match because
     * they pass -1, -1 and a null selector.
     */
    public boolean isOff() {
        return this.id == OFF_ID
                && this.index == OFF_INDEX
                && this.selector == null;
    }

    public boolean isNotOff() {
        return !isOff();
    }

    @Override
    public String toString() {
        return "Track{" +
                "id=" + id +
                ", index=" + index +
                ", label='" + label + '\'' +
                ", language='" + language + '\'' +
                ", codeName='" + codeName + '\'' +
                ", role=" + role +
                ", displayName='" + displayName + '\'' +
                "}";
    }

    /**
     * The language is OFF_TRACK_TAG, so codeName and analyticsName are both "off". The displayName
     * is used as the label too.
     */
    public static Track createOffTrack(String displayName, SelectionListener selectionListener) {
        return new Track("off",
                -1,
                -1,
                null,
                displayName,
                OFF_TRACK_TAG,
                false,
                false,
                Role.UNKNOWN,
                selectionListener,
                displayName);
    }

    /**
     * A null argument throws NullPointerException when it is unboxed. Because the copy goes
     * through the public constructor, its trackId is null.
     */
    public Track createAndUpdate(Boolean isSelected) {
        return new Track(aviaTrackId,
                id,
                index,
                selector,
                label,
                language,
                isDefault,
                isSelected,
                role,
                selectionListener,
                displayName);
    }

    public interface SelectionListener {
        void onTrackSelected(Track track);
    }

    public enum Role {
        MAIN("main"),
        ALTERNATE("alternate"),
        SUPPLEMENTARY("supplementary"),
        COMMENTARY("commentary"),
        DUB("dub"),
        EMERGENCY("emergency"),
        CAPTION("caption"),
        SUBTITLE("subtitle"),
        SIGN("sign"),
        DESCRIPTION("audio-description"),
        ENHANCED_DIALOG("enhanced-dialog"),
        TRANSCRIBES_DIALOG("transcribes-dialog"),
        EASY_TO_READ("easy-to-read"),
        UNKNOWN("unknown");
        /**
         * Kept separate from name(): codeName uses the constant name and analyticsName uses this
         * string.
         */
        public final String roleDescription;

        Role(String roleDescription) {
            this.roleDescription = roleDescription;
        }
    }

    public enum Type {
        AUDIO(1),
        TEXT(2);

        public final int rendererIndex;

        Type(int rendererIndex) {
            this.rendererIndex = rendererIndex;
        }
    }
}
