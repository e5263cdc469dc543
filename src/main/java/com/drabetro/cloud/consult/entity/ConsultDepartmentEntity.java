package com.drabetro.cloud.consult.entity;

/**
 * A department row: a selectable name with a bottom divider that can be hidden.
 */
public class ConsultDepartmentEntity extends ConsultQuestionAreaEntity {

    private boolean isBottomVisible = true;

    public boolean isIsBottomVisible() {
        return isBottomVisible;
    }
}
