package com.drabetro.cloud.base;

public class Constants {

    /** Kinds of splash ad, as SplashAdAdapter reports them. */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;
}
