package com.drabetro.cloud.officialaccount.entity;

/**
 * A platform account as its card shows it. bgmode 0 means the default background; issubscribed 0
 * means not followed.
 */
public class PlatformDetailEntity {

    private String accountName;
    private String desc;
    private String avatar;
    private int bgmode;
    private String bgimg;
    private int issubscribed;

    public String getAccountName() {
        return accountName;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBgmode() {
        return bgmode;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getIssubscribed() {
        return issubscribed;
    }
}
