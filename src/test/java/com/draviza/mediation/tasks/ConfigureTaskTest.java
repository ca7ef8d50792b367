/*
 * Runs ConfigureTask and checks the JSON it leaves in IntegratedAdNetworkStore, once through an
 * executor with a dispatcher that records each posted message's what, and once called directly
 * with no dispatcher.
 */
package com.draviza.mediation.tasks;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.draviza.mediation.models.IntegratedAdNetworkStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTaskTest {

    // The Facebook and AdMob stand-ins in stubs/ and the consoli and Unity test adapters
    // are on the classpath; no other adapter is
    private static final String JSON = "["
            + "{\"adNetwork\":0,\"sdkVersion\":\"facebook-stand-in-1.0\"},"
            + "{\"adNetwork\":1,\"sdkVersion\":\"facebook-stand-in-1.0\"},"
            + "{\"adNetwork\":2,\"sdkVersion\":\"facebook-stand-in-1.0\"},"
            + "{\"adNetwork\":3,\"sdkVersion\":\"facebook-stand-in-1.0\"},"
            + "{\"adNetwork\":4,\"sdkVersion\":\"admob-stand-in-1.0\"},"
            + "{\"adNetwork\":5,\"sdkVersion\":\"admob-stand-in-1.0\"},"
            + "{\"adNetwork\":6,\"sdkVersion\":\"admob-stand-in-1.0\"},"
            + "{\"adNetwork\":7,\"sdkVersion\":\"admob-stand-in-1.0\"},"
            + "{\"adNetwork\":19,\"sdkVersion\":\"consoli-test-1.0\"},"
            + "{\"adNetwork\":20,\"sdkVersion\":\"consoli-test-1.0\"},"
            + "{\"adNetwork\":21,\"sdkVersion\":\"consoli-test-1.0\"},"
            + "{\"adNetwork\":22,\"sdkVersion\":\"consoli-test-1.0\"},"
            + "{\"adNetwork\":23,\"sdkVersion\":\"consoli-test-1.0\"},"
            + "{\"adNetwork\":24,\"sdkVersion\":\"unity-test-1.0\"},"
            + "{\"adNetwork\":25,\"sdkVersion\":\"unity-test-1.0\"},"
            + "{\"adNetwork\":26,\"sdkVersion\":\"unity-test-1.0\"}]";

    /**
     * The store is static, so it is cleared first; a value left by an earlier test would otherwise
     * let the assertions pass without this run writing it.
     */
    @Before
    public void clearStore() {
        IntegratedAdNetworkStore.integratedAdNetworksJson = null;
    }

    @Test
    public void storesTheIntegratedNetworksAndPostsTheMessage() throws Exception {
        // Read only after get() returns, which orders the worker's writes before these reads, so a
        // plain ArrayList is enough.
        final List<Integer> posted = new ArrayList<>();
        UiDispatcher dispatcher = new UiDispatcher() {
            @Override
            public void publishToUiThread(Message message) {
                posted.add(message.what);
            }
        };
        ConfigureTask task = new ConfigureTask();
        task.setCallback(dispatcher);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // get() waits for the task and rethrows any failure wrapped in ExecutionException, which
        // fails the test.
        executor.submit(task).get();
        executor.shutdown();

        // The match is exact: entries in ascending id order, ids 8 to 18 absent, and each
        // sdkVersion equal to what the matching adapter's getSdkVersion returns.
        assertEquals(JSON, IntegratedAdNetworkStore.integratedAdNetworksJson);
        // Exactly one message is posted per run, with what equal to 1.
        assertEquals(1, posted.size());
        assertEquals(1, (int) posted.get(0));
    }

    @Test
    public void storesTheNetworksWithNoDispatcherSet() {
        // Runs on the test thread with no callback set; the JSON must still be stored and no
        // exception may escape.
        new ConfigureTask().call();
        assertEquals(JSON, IntegratedAdNetworkStore.integratedAdNetworksJson);
    }
}
