package com.drabetro.cloud.entities;

import java.util.List;

/**
 * One page of a news list: {"list": {"isNextpage": true, "lists": [ ... ]}}.
 */
public class MenuListEntity {

    private Page list;

    public Page getList() {
        return list;
    }

    public static class Page {
        private boolean isNextpage;
        private List<NewItem> lists;

        public boolean isNextpage() {
            return isNextpage;
        }

        public List<NewItem> getLists() {
            return lists;
        }
    }
}
