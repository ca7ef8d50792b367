/*
 * Finds which ad network adapter classes are present at runtime, stores their SDK versions as JSON
 * in a shared static store, then signals a UI-side dispatcher. call() walks every AdNetworkName,
 * maps it to an adapter class name and builds that class by reflection. It collects a
 * name-and-version entry for each class that builds. The JSON is written to
 * IntegratedAdNetworkStore before message 1 is posted, so the receiver can read it when the
 * message arrives. setCallback must be called before call() for the message to be delivered, and
 * the dispatcher is held only weakly.
 */
package com.draviza.mediation.tasks;

import android.os.Message;
import android.util.Log;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.models.IntegratedAdNetwork;
import com.draviza.mediation.models.IntegratedAdNetworkStore;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ConfigureTask implements Callable {

    /**
     * Held weakly so a pending or running task does not keep the dispatcher, or whatever owns it,
     * reachable. It is null until setCallback is called.
     */
    private WeakReference<UiDispatcher> callback;

    /**
     * Loads the class by name and builds it through its no-argument constructor. If the adapter is
     * absent or cannot be built, the cause is logged and null is returned, which the caller treats
     * as not integrated.
     */
    private AdNetwork createAdNetwork(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            return (AdNetwork) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            Log.d("ConfigureTask", "getAdNetworkInstanceFromString..." + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.d("ConfigureTask", "getAdNetworkInstanceFromString..." + e.getMessage());
        } catch (InstantiationException e) {
            Log.d("ConfigureTask", "getAdNetworkInstanceFromString..." + e.getMessage());
        }
        return null;
    }

    /**
     * Several enum constants share one adapter class, so that class is loaded and built once per
     * constant, and each success adds its own entry. For example, a group of four constants whose
     * adapter is present yields four entries with four names and the same SDK version. Constants
     * with no case leave className null and are skipped, so the result can be empty.
     */
    private List<IntegratedAdNetwork> loadIntegratedAdNetworks() {
        List<IntegratedAdNetwork> integratedAdNetworks = new ArrayList<IntegratedAdNetwork>();
        for (AdNetworkName networkName : AdNetworkName.values()) {
            String className = null;
            switch (networkName) {
                case FACEBOOKINTERSTITIAL:
                case FACEBOOKREWARDEDVIDEO:
                case FACEBOOKBANNER:
                case FACEBOOKNATIVE:
                    className  = "com.consolimediation." + "facebook.CAFacebookInterstitial";
                    break;

                case ADMOBINTERSTITIAL:
                case ADMOBBANNER:
                case ADMOBREWARDEDVIDEO:
                case ADMOBNATIVEAD:
                    className  = "com.consolimediation." + "admob.CAAdmobInterstitial";
                    break;

                case KIDOZINTERSTITIAL:
                case KIDOZREWARDEDVIDEO:
                case KIDOZBANNER:
                    className  = "com.consolimediation." + "kidoz.CAKidozInterstitial";
                    break;

                case MOPUBINTERSTITIAL:
                case MOPUBREWARDEDVIDEO:
                case MOPUBBANNER:
                case MOPUBNATIVE:
                    className  = "com.consolimediation." + "mopub.CAMopubInterstitial";
                    break;

                case APPLOVINBANNER:
                case APPLOVINNATIVE:
                case APPLOVININTERSTITIAL:
                case APPLOVINREWARDEDVIDEO:
                    className  = "com.consolimediation." + "applovin.CAAppLovinInterstitial";
                    break;
                case CONSOLIADSBANNER:
                case CONSOLIADSICONAD:
                case CONSOLIADSNATIVE:
                case CONSOLIADSREWARDEDVIDEO:
                // DRAVIZA shares the adapter class of the CONSOLIADS constants and so reports that
                // adapter's version.
                case DRAVIZA:
                    className  = "com.consolimediation." + "consoli.CAInterstitial";
                    break;

                case UNITYADS:
                case UNITYADSBANNER:
                case UNITYADSREWARDEDVIDEO:
                    className  = "com.consolimediation." + "unity.CAUnityAds";
                    break;
                case STARTAPPBANNER:
                case STARTAPPINTERSTITIAL:
                case STARTAPPNATIVE:
                case STARTAPPREWARDEDVIDEO:
                    className  = "com.consolimediation." + "startapp.CAStartAppInterstitial";
                    break;
                case IRONSOURCEBANNER:
                case SUPERSONICINTERSTITIAL:
                case SUPERSONICOFFERWALL:
                case SUPERSONICREWARDEDVIDEO:
                    className  = "com.consolimediation." + "ironsource.CASupersonicInterstitial";

                    break;
                case VUNGLEREWARDED:
                case VUNGLEADS:
                    className  = "com.consolimediation." + "vungle.CAVungleAds";

                    break;
                case TAPJOYADS:
                case TAPJOYREWARDED:
                    className  = "com.consolimediation." + "tapjoy.CATapJoyAds";

                    break;

                case ADCOLONY:
                case ADCOLONYREWARDEDVIDEO:
                    className  = "com.consolimediation." + "adcolony.CAAdColonyInterstitial";

                    break;
                case CHARTBOOST:
                case CHARTBOOSTREWARDEDVIDEO:
                    className  = "com.consolimediation." + "chartboost.CAChartBoost";

                    break;
                case MINTEGRALVIDEO:
                case MINTEGRALBANNER:
                case MINTEGRALINTERSTITIAL:
                case MINTEGRALNATIVE:
                case MINTEGRALREWARDEDVIDEO:
                    className  = "com.consolimediation." + "mintegral.CAMintegralInterstitial";

                    break;
                default:
                    break;
            }
            if (className != null) {
                AdNetwork adNetwork = createAdNetwork(className);
                if (null != adNetwork) {
                    // Each entry pairs the enum's getValue() with the version reported by the
                    // adapter instance just built.
                    IntegratedAdNetwork integratedAdNetwork = new IntegratedAdNetwork(
                            networkName.getValue(),
                            adNetwork.getSdkVersion()
                    );
                    integratedAdNetworks.add(integratedAdNetwork);
                }
            }
        }
        return integratedAdNetworks;
    }

    /**
     * Drops the message without notice when no callback was set or the dispatcher has already been
     * garbage collected.
     */
    private void postToUi(Message message) {
        if (callback != null && callback.get() != null) {
            callback.get().publishToUiThread(message);
        }
    }

    public void  setCallback(UiDispatcher callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public Object call() {
        try {
            // Thread.interrupted() also clears the flag. The check runs only once, before the
            // scan, so an interrupt during the scan does not stop it.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            List<IntegratedAdNetwork> integratedAdNetworks = loadIntegratedAdNetworks();
            // Stored before posting so the receiver of message 1 sees the new JSON. An empty
            // result is serialized as an empty JSON array.
            IntegratedAdNetworkStore.integratedAdNetworksJson = new Gson().toJson(integratedAdNetworks);
            Message message = new Message();
            message.what = 1;
            postToUi(message);
        } catch (InterruptedException e) {
            // On interrupt the store is left unchanged and no message is posted. call() returns
            // null in every case.
            e.printStackTrace();
        }
        return null;
    }

}
