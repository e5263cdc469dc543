package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A political official account in a list; the bottom divider shows unless it is cleared.
 */
public class POAAccountEntity {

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
