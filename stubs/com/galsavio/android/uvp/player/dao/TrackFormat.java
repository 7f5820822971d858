// Stand-in for the UVP player engine's audio or caption track description.
package com.galsavio.android.uvp.player.dao;

import java.util.Set;

public class TrackFormat {
    public static final String ROLE_MAIN = "main";
    public static final String ROLE_DESCRIPTION = "description";
    public static final String ROLE_ALTERNATE = "alternate";
    public static final String ROLE_CAPTION = "caption";
    public static final String ROLE_COMMENTARY = "commentary";
    public static final String ROLE_DUB = "dub";
    public static final String ROLE_EMERGENCY = "emergency";
    public static final String ROLE_EASY_TO_READ = "easy-to-read";
    public static final String ROLE_ENHANCED_DIALOG = "enhanced-dialog";
    public static final String ROLE_SIGN = "sign";
    public static final String ROLE_SUBTITLE = "subtitle";
    public static final String ROLE_SUPPLEMENTARY = "supplementary";
    public static final String ROLE_TRANSCRIBES_DIALOG = "transcribes-dialog";

    private final String trackId;
    private final String label;
    private final String language;
    private final boolean isDefault;
    private final Set<String> roles;

    public TrackFormat(String trackId, String label, String language, boolean isDefault, Set<String> roles) {
        this.trackId = trackId;
        this.label = label;
        this.language = language;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    public String getTrackId() { return trackId; }

    public String getLabel() { return label; }

    public String getLanguage() { return language; }

    public boolean isDefault() { return isDefault; }

    private boolean has(String role) { return roles != null && roles.contains(role); }

    public boolean isMainRole() { return has(ROLE_MAIN); }

    public boolean isDescriptionRole() { return has(ROLE_DESCRIPTION); }

    public boolean isAlternateRole() { return has(ROLE_ALTERNATE); }

    public boolean isCaptionRole() { return has(ROLE_CAPTION); }

    public boolean isCommentaryRole() { return has(ROLE_COMMENTARY); }

    public boolean isDubRole() { return has(ROLE_DUB); }

    public boolean isEmergencyRole() { return has(ROLE_EMERGENCY); }

    public boolean isEasyToReadRole() { return has(ROLE_EASY_TO_READ); }

    public boolean isEnhancedDialogRole() { return has(ROLE_ENHANCED_DIALOG); }

    public boolean isSignRole() { return has(ROLE_SIGN); }

    public boolean isSubtitleRole() { return has(ROLE_SUBTITLE); }

    public boolean isSupplementaryRole() { return has(ROLE_SUPPLEMENTARY); }

    public boolean isTranscribesDialog() { return has(ROLE_TRANSCRIBES_DIALOG); }
}
