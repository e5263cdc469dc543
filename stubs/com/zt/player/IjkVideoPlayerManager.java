/*
 * Plain stand-in for the video player module's IjkVideoPlayerManager (the player module can't be
 * had): the one shared player the lists play through; this project's code only releases it.
 */
package com.zt.player;

public class IjkVideoPlayerManager {

    private static final IjkVideoPlayerManager INSTANCE = new IjkVideoPlayerManager();

    public static IjkVideoPlayerManager getInstance() {
        return INSTANCE;
    }

    /** Nothing plays through this stand-in, so there is nothing to free. */
    public void release() {
    }
}
