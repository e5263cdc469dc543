package com.drabetro.cloud.entities;

import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;

import java.util.List;

/**
 * One block of the personalised list: services, news or platform accounts.
 */
public class IndividuationListEntity {

    private List<Service> service;
    private List<NewItem> lists;
    private List<PlatformDetailEntity> ctmedia;

    public List<Service> getService() {
        return service;
    }

    public List<NewItem> getLists() {
        return lists;
    }

    public List<PlatformDetailEntity> getCtmedia() {
        return ctmedia;
    }

    /** A service offered in the block's row. */
    public static class Service {

        private String name;

        public String getName() {
            return name;
        }
    }
}
