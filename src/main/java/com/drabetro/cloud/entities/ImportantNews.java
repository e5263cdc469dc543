package com.drabetro.cloud.entities;

/**
 * A news item of the important-news list. An item with a category name stands for that
 * category's header row.
 */
public class ImportantNews extends NewItem {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
