// Stand-in for the AdMob adapter: the real one wraps Google's ad SDK, an ad service that is not rebuilt here.
package com.consolimediation.admob;

import com.draviza.mediation.AdNetwork;

public class CAAdmobInterstitial extends AdNetwork {

    @Override
    public String getSdkVersion() {
        return "admob-stand-in-1.0";
    }
}
