/*
 * Read-only holder, with getters and no constructor or setters, for the asker's avatar and
 * nickname, the question text, its creation time kept as a string, and the hasQuestionThumbs flag.
 */
package com.drabetro.cloud.officialaccount.entity;

/**
 * A question put to an account that has no answer yet.
 */
public class PlatformQAEntity {

    private String memberAvatar;
    private String nickname;
    private String question;
    private String createdStr;
    private boolean hasQuestionThumbs;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuestion() {
        return question;
    }

    public String getCreatedStr() {
        return createdStr;
    }

    public boolean isHasQuestionThumbs() {
        return hasQuestionThumbs;
    }
}
