package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A module of the political official accounts' home list.
 */
public class POAHomeItemEntity {

    private String name;

    public String getName() {
        return name;
    }
}
