package com.drabetro.cloud.broken.entities;

/**
 * A news tip sent in by a reader.
 */
public class BrokeItem {

    private String content;

    public String getContent() {
        return content;
    }
}
