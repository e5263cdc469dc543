package com.drabetro.cloud.politicalofficialaccount.entity;

/**
 * A department in the satisfaction ranking; rate is its satisfaction in percent, as sent (e.g. "87.5").
 */
public class POARankItem {

    private String name;
    private String rate;

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }
}
