package com.drabetro.cloud.consult.entity;

/**
 * An item of a consult news or notification list.
 */
public class ConsultNewsItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
