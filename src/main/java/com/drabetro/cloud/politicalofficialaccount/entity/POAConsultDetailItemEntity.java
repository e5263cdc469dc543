package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * One entry of a consultation: a question, a reply or a note.
 */
public class POAConsultDetailItemEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
