/*
 * Checks ApiUrls.getApiUrl: ids 5 and 6 share one URL, 8 has its own, and 7 yields the empty
 * string.
 */
package com.draviza.sdk.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {

    @Test
    public void givesTheUrlOfKnownIdsAndNothingForOthers() {
        assertEquals("https://sdk.adservice.example/admin/api/startNewAdSession_2", ApiUrls.getApiUrl(5));
        assertEquals("https://sdk.adservice.example/admin/api/startNewAdSession_2", ApiUrls.getApiUrl(6));
        assertEquals("https://sdk.adservice.example/admin/api/recordClicksFromDevice", ApiUrls.getApiUrl(8));
        // A caller asking for an id with no URL must check for an empty result, not null.
        assertEquals("", ApiUrls.getApiUrl(7));
    }
}
