package com.consolimediation.consoli;

import com.draviza.mediation.AdNetwork;

// Test adapter, so that ConfigureTask's lookup of the consoli adapter can be seen
public class CAInterstitial extends AdNetwork {

    @Override
    public String getSdkVersion() {
        // Stored as sdkVersion for adNetwork 19 to 23 in the JSON.
        return "consoli-test-1.0";
    }
}
