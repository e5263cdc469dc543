package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A news item published by a political official account.
 */
public class POAInfoItemEntity {

    private String title;

    public String getTitle() {
        return title;
    }
}
