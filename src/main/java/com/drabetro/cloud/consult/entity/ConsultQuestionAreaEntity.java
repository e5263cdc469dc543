package com.drabetro.cloud.consult.entity;

/**
 * A named row of a selection list; the selected one is marked.
 */
public class ConsultQuestionAreaEntity {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
