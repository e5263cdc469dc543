package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A service of a political official account, with a dot while it has a notification not yet seen.
 */
public class POAServiceEntity {

    private String name;
    private boolean hasNewNotification;
    private boolean isBottomVisible = true;

    public String getName() {
        return name;
    }

    public boolean isHasNewNotification() {
        return hasNewNotification;
    }

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }
}
