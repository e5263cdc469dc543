/*
 * Keeps the content ids of opened news items in one private SharedPreferences string set and uses
 * that set to flag items as read. addReadedItem writes an id and flags that item.
 * setReadedProperty later reads the same set to flag each item of a new list, so both go through
 * prefs and KEY_IDS.
 */
package com.cytero.librarys.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drabetro.cloud.entities.NewItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppUtil {

    private static final String PREFS = "readed_news";
    private static final String KEY_IDS = "content_ids";

    /**
     * Marks each item whose content id has been opened before as read. Returns the same list.
     */
    public static List<NewItem> setReadedProperty(Context context, List<NewItem> items) {
        if (items == null) return null;
        // The stored set is only queried here, so it is used as returned.
        Set<String> readIds = prefs(context).getStringSet(KEY_IDS, new HashSet<String>());
        for (NewItem item : items) {
            if (item != null) {
                // An item with no content id is always unread, and a flag already on an item is
                // overwritten, so an item missing from the set is reset to unread.
                item.setIsReaded(!TextUtils.isEmpty(item.getContentid()) && readIds.contains(item.getContentid()));
            }
        }
        return items;
    }

    /**
     * Records an opened item so that later lists show it as read.
     */
    public static void addReadedItem(Context context, NewItem item) {
        if (item == null || TextUtils.isEmpty(item.getContentid())) return;
        // The stored set is copied before the add, because writing back the same instance that
        // getStringSet returned may not be saved.
        Set<String> readIds = new HashSet<>(prefs(context).getStringSet(KEY_IDS, new HashSet<String>()));
        readIds.add(item.getContentid());
        prefs(context).edit().putStringSet(KEY_IDS, readIds).apply();
        item.setIsReaded(true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
