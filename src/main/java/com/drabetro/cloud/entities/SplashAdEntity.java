package com.drabetro.cloud.entities;

/**
 * A splash ad: an image (is_video 0) of the given size, or a video (is_video 1) with its cover image.
 */
public class SplashAdEntity {

    private String image;
    private int is_video;
    private int image_width;
    private int image_height;
    private String video;

    public SplashAdEntity(String image, int is_video, int image_width, int image_height, String video) {
        this.image = image;
        this.is_video = is_video;
        this.image_width = image_width;
        this.image_height = image_height;
        this.video = video;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getImage_width() {
        return image_width;
    }

    public int getImage_height() {
        return image_height;
    }

    public String getVideo() {
        return video;
    }
}
