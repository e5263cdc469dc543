package com.drabetro.cloud.entities;

/**
 * One service of the personal page, shown by its name.
 */
public class PersonalServiceItemEntity {

    private String name;

    public String getName() {
        return name;
    }
}
