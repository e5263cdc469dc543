package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * An account found by a search or recommended.
 */
public class POASearchResultItemEntity {

    private String name;

    public String getName() {
        return name;
    }
}
