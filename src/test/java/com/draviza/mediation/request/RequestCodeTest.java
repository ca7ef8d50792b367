/*
 * Checks that RequestCode.buildUrl joins the chosen server's base address to each code's path, and
 * that with no server chosen only the path comes back.
 */
package com.draviza.mediation.request;

import static org.junit.Assert.assertEquals;

import com.draviza.mediation.constants.ServerSettings;
import com.draviza.mediation.constants.ServerSettings.Environment;

import org.junit.After;
import org.junit.Test;

public class RequestCodeTest {

    /**
     * The environment is a shared static, so it is restored after each test; otherwise NOORI,
     * SHEEDA or null would leak into later tests.
     */
    @After
    public void resetEnvironment() {
        ServerSettings.environment = Environment.LIVE;
    }

    /**
     * buildUrl takes the code it builds for as its argument, here the receiver itself.
     */
    private static String url(RequestCode code) {
        return code.buildUrl(code);
    }

    @Test
    public void buildsEachEndpointOnTheChosenServer() {
        assertEquals("https://sdk.adservice.example/admin/json/syncApp", url(RequestCode.REQUESTCODE_CONFIG_USER_APP));
        assertEquals("https://sdk.adservice.example/admin/analytics/syncUserDevice", url(RequestCode.REQUESTCODE_SYNC_USER_APP));
        assertEquals("https://sdk.adservice.example/admin/analytics/saveNetworkStats", url(RequestCode.REQUESTCODE_SEND_STATS_ONPAUSE));
        assertEquals("https://sdk.adservice.example/admin/analytics/getPluginPatch", url(RequestCode.REQUESTCODE_PLUGIN_PATCH));
        assertEquals("https://sdk.adservice.example/admin/analytics/loadAutoMediation", url(RequestCode.REQUESTCODE_LOAD_AUTOMEDIATION));
        // REQUESTCODE_EMPTY adds no path, so the live base comes back unchanged.
        assertEquals("https://sdk.adservice.example/admin", url(RequestCode.REQUESTCODE_EMPTY));

        ServerSettings.environment = Environment.NOORI;
        assertEquals("http://staging-api.example/admin/json/syncApp", url(RequestCode.REQUESTCODE_CONFIG_USER_APP));

        ServerSettings.environment = Environment.SHEEDA;
        assertEquals("http://203.0.113.6/test/admin/analytics/getPluginPatch", url(RequestCode.REQUESTCODE_PLUGIN_PATCH));
    }

    @Test
    public void noEnvironmentGivesThePathAlone() {
        // With null there is no prefix, leaving only the tail that follows the live base's /admin.
        ServerSettings.environment = null;
        assertEquals("/analytics/syncUserDevice", url(RequestCode.REQUESTCODE_SYNC_USER_APP));
    }
}
