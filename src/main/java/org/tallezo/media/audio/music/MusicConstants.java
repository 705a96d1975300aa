/*
 * Shared through one instance. Whoever sends the song and the music service must use the same
 * songKey, or the song id is not found.
 */
package org.tallezo.media.audio.music;

/**
 * Constants of the music service: the Intent extra that carries the song's raw resource id.
 */
public final class MusicConstants {
    private static final MusicConstants instance = new MusicConstants();

    public final String songKey = "SONG";

    public static MusicConstants getInstance() {
        return instance;
    }
}
