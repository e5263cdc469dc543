package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A service module of a political official account; the bottom divider shows unless it is cleared.
 */
public class POAServiceItemEntity {

    private String name;
    private boolean isBottomVisible = true;

    public String getName() {
        return name;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }

    public void setIsBottomVisible(boolean isBottomVisible) {
        this.isBottomVisible = isBottomVisible;
    }
}
