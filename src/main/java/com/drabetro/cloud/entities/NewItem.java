/*
 * Holds one news item's fields as the lists receive them, with getters and a few setters. position
 * and isVisible are public fields that callers set directly. Equality and hashing rest only on
 * contentid. Because equals tests instanceof NewItem, subclasses such as ImportantNews and
 * PlatformItem compare equal whenever their ids match.
 */
package com.drabetro.cloud.entities;

import android.text.TextUtils;

/**
 * A news item as the lists receive it. Two items with the same non-empty content id are equal.
 */
public class NewItem {

    private String title;
    private String contentid;
    private String url;
    private String thumb;
    private String source;
    private int appid;
    private int type;
    private int poster_id;
    private boolean has_ident;
    private boolean isReaded;
    private int live_is_start;
    private String live_starttime;
    private String live_endtime;

    /** Index within its section, kept by adapters that split lists into sections. */
    public int position;
    public boolean isVisible = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSource() {
        return source;
    }

    public int getAppid() {
        return appid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoster_id() {
        return poster_id;
    }

    public boolean isHas_ident() {
        return has_ident;
    }

    public boolean getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(boolean isReaded) {
        this.isReaded = isReaded;
    }

    public int getLive_is_start() {
        return live_is_start;
    }

    public String getLive_starttime() {
        return live_starttime;
    }

    public String getLive_endtime() {
        return live_endtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An item with an empty or null contentid is equal only to itself, since the identity
        // check comes first. Two such items with the same title are still unequal.
        if (!(o instanceof NewItem) || TextUtils.isEmpty(contentid)) return false;
        return contentid.equals(((NewItem) o).contentid);
    }

    @Override
    public int hashCode() {
        // This agrees with equals. For example, two items with contentid "42" share
        // "42".hashCode(), while an item without an id hashes by identity.
        return TextUtils.isEmpty(contentid) ? System.identityHashCode(this) : contentid.hashCode();
    }
}
