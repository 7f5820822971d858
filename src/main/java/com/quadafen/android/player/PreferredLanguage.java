package com.quadafen.android.player;

/**
 * The languages the viewer prefers for audio and for captions, as BCP 47 codes; null for none.
 */
public final class PreferredLanguage {
    public static final PreferredLanguage NONE = new PreferredLanguage(null, null);

    public final String audioLanguage;
    public final String textLanguage;

    public PreferredLanguage(String audioLanguage, String textLanguage) {
        this.audioLanguage = audioLanguage;
        this.textLanguage = textLanguage;
    }

    @Override
    public String toString() {
        return "PreferredLanguage{audio=" + audioLanguage + ", text=" + textLanguage + "}";
    }
}
