package com.drabetro.cloud.entities;

/**
 * One day of the TV listings strip. startTime and endTime bound the day, in seconds.
 */
public class TvBroadcastDateEntity {

    private String week;
    private String day;
    private String day_dot;
    private boolean selected;
    private long startTime;
    private long endTime;

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public String getDay_dot() {
        return day_dot;
    }

    public boolean isSelected() {
        return selected;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
