package com.drabetro.cloud.entities;

import java.util.List;

/**
 * The user's services: {"services": {"showServices": [ ... ]}}.
 */
public class PersonalServiceEntity {

    private Services services;

    public Services getServices() {
        return services;
    }

    public static class Services {
        /** The services shown on the personal page. */
        private List<PersonalServiceItemEntity> showServices;

        public List<PersonalServiceItemEntity> getShowServices() {
            return showServices;
        }
    }
}
