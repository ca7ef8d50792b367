/*
 * Lists the server requests the mediation layer makes and maps each one to a full endpoint URL.
 * The URL is a base picked from the static ServerSettings.environment, followed by a path fixed
 * for each request code.
 */
package com.draviza.mediation.request;

import com.draviza.mediation.constants.ServerSettings;

public enum RequestCode {

    REQUESTCODE_CONFIG_USER_APP,
    REQUESTCODE_SYNC_USER_APP,
    REQUESTCODE_SEND_STATS_ONPAUSE,
    REQUESTCODE_PLUGIN_PATCH,
    REQUESTCODE_LOAD_AUTOMEDIATION,
    REQUESTCODE_EMPTY;


    // Builds the endpoint URL for the given request code on the configured server
    public String buildUrl(RequestCode requestCode) {

        String baseUrl;
        // The environment is read on every call, so changing it at runtime changes every later
        // URL. An environment other than the three checked leaves the base empty, so only the path
        // is returned.
        if (ServerSettings.environment == ServerSettings.Environment.LIVE) {
            baseUrl = "https://sdk.adservice.example/admin";
        } else if (ServerSettings.environment == ServerSettings.Environment.NOORI) {
            baseUrl = "http://staging-api.example/admin";
        } else if (ServerSettings.environment == ServerSettings.Environment.SHEEDA) {
            baseUrl = "http://203.0.113.6/test/admin";
        } else {
            baseUrl = "";
        }


        // The argument picks the path, not the constant buildUrl is called on. REQUESTCODE_EMPTY
        // falls to default and yields the bare base with no path.
        switch (requestCode) {

            case REQUESTCODE_LOAD_AUTOMEDIATION:
                baseUrl += "/analytics/loadAutoMediation";
                break;

            case REQUESTCODE_SEND_STATS_ONPAUSE:
                baseUrl += "/analytics/saveNetworkStats";
                break;

            case REQUESTCODE_CONFIG_USER_APP:

                baseUrl += "/json/syncApp";
                break;
            case REQUESTCODE_PLUGIN_PATCH:
                baseUrl += "/analytics/getPluginPatch";
                break;

            case REQUESTCODE_SYNC_USER_APP:
                baseUrl += "/analytics/syncUserDevice";
                break;

            default:
                break;
        }

        return baseUrl;
    }
}
