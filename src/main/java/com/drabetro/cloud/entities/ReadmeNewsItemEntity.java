package com.drabetro.cloud.entities;

import java.util.List;

/**
 * A part of the readme page: a "circle" row, or a titled section of news with a "more" target.
 */
public class ReadmeNewsItemEntity {

    private String type;
    private String part_name;
    private String status;
    private String link;
    private int menu_id;
    private String content_id;
    private List<NewItem> lists;

    public String getType() {
        return type;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public int getMenu_id() {
        return menu_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public List<NewItem> getLists() {
        return lists;
    }
}
