package com.consolimediation.unity;

import com.draviza.mediation.AdNetwork;

// Test adapter, so that ConfigureTask's lookup of the Unity adapter can be seen
public class CAUnityAds extends AdNetwork {

    @Override
    public String getSdkVersion() {
        // Stored as sdkVersion for adNetwork 24 to 26 in the JSON.
        return "unity-test-1.0";
    }
}
