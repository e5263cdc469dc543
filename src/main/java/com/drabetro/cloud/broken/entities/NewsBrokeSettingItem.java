package com.drabetro.cloud.broken.entities;

/**
 * The settings of a news tips column.
 */
public class NewsBrokeSettingItem {
}
