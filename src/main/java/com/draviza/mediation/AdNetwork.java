package com.draviza.mediation;

// Base of every ad-network adapter; ConfigureTask makes adapters by class name, so each has a public no-argument constructor
public abstract class AdNetwork {

    /**
     * Each adapter's version string is stored as its sdkVersion in the JSON.
     */
    public abstract String getSdkVersion();
}
