package com.drabetro.cloud.entities;

/**
 * One row of the personal list: a service block, a news item, or a divider titled part_name.
 */
public class PersonalNewItem {

    public NewItem newItem;
    public PersonalServiceEntity service;
    public String part_name;
}
