package com.drabetro.cloud.entities;

import java.util.List;

/**
 * A row of the search page: a category header (categoryName set) or that category's words.
 */
public class SearchHistoryHotItem {

    /** actionId of a category that has no action button. */
    public static final int NO_ACTION = 0;

    public String categoryName;
    public List<String> contents;
    public boolean isVisible = true;
    public int actionId;
    /** 1 is the search history, whose action deletes it. */
    public int categoryId;
}
