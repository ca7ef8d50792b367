package com.draviza.mediation.models;

/**
 * Null until ConfigureTask runs; the tests clear it before each run.
 */
public class IntegratedAdNetworkStore {

    // JSON list of the integrated ad networks, written by ConfigureTask
    public static String integratedAdNetworksJson;
}
