package com.drabetro.cloud.broken.entities;

/**
 * A picked media file: its type (3 audio, 4 video, any other value an image), its local path and,
 * for audio, its length in seconds.
 */
public class BrokeMediaIndex {

    private int type;
    private String path;
    private int audioTime;

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public int getAudioTime() {
        return audioTime;
    }
}
