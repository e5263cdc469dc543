package com.drabetro.cloud.entities;

/**
 * A service menu entry: its name and big icon url.
 */
public class ServiceListEntity {

    private String name;
    private String big_ico;

    public String getName() {
        return name;
    }

    public String getBig_ico() {
        return big_ico;
    }
}
