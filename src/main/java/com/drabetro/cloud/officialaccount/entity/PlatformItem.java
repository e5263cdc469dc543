package com.drabetro.cloud.officialaccount.entity;

import com.drabetro.cloud.entities.NewItem;

/**
 * A news item in an official account's own list.
 */
public class PlatformItem extends NewItem {
}
