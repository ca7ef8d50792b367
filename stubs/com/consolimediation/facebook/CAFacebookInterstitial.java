// Stand-in for the Facebook adapter: the real one wraps Facebook's Audience Network SDK, an ad service that is not rebuilt here.
package com.consolimediation.facebook;

import com.draviza.mediation.AdNetwork;

public class CAFacebookInterstitial extends AdNetwork {

    @Override
    public String getSdkVersion() {
        return "facebook-stand-in-1.0";
    }
}
