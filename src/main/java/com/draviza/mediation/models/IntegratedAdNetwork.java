/*
 * Pairs an ad-network id with an SDK version string, both fixed at construction and never exposed.
 */
package com.draviza.mediation.models;

public class IntegratedAdNetwork {

    private int adNetwork;
    private String sdkVersion;

    public IntegratedAdNetwork(int adNetwork, String sdkVersion) {
        this.adNetwork = adNetwork;
        this.sdkVersion = sdkVersion;
    }
}
