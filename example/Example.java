/*
 * Prints the URL of every RequestCode under each server environment, then the URLs for a few API
 * ids on the live server, then runs a ConfigureTask on a worker thread with this class as its
 * dispatcher, so the posted message's what and the stored networks JSON get printed.
 */
import android.os.Message;

import com.draviza.mediation.constants.ServerSettings;
import com.draviza.mediation.models.IntegratedAdNetworkStore;
import com.draviza.mediation.request.RequestCode;
import com.draviza.mediation.tasks.ConfigureTask;
import com.draviza.mediation.tasks.UiDispatcher;
import com.draviza.sdk.api.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// A caller of the SDK, run with Robolectric as the Android host: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example implements UiDispatcher {

    @Override
    public void publishToUiThread(Message message) {
        System.out.println("message what: " + message.what);
        System.out.println("integrated networks: " + IntegratedAdNetworkStore.integratedAdNetworksJson);
    }

    @Test
    public void run() throws Exception {
        for (ServerSettings.Environment environment : ServerSettings.Environment.values()) {
            // buildUrl reads this static field, so each pass of the loop prints the same codes
            // against a different server.
            ServerSettings.environment = environment;
            System.out.println(environment + ":");
            for (RequestCode code : RequestCode.values()) {
                System.out.println("  " + code + " " + code.buildUrl(code));
            }
        }
        // The loop leaves its last value, SHEEDA, in place.
        ServerSettings.environment = ServerSettings.Environment.LIVE;
        for (int apiId : new int[] {5, 6, 8, 1}) {
            System.out.println("API " + apiId + ": \"" + ApiUrls.getApiUrl(apiId) + "\"");
        }
        ConfigureTask task = new ConfigureTask();
        task.setCallback(this);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // get() blocks until the task ends, so its output appears before the test returns.
        executor.submit(task).get();
        executor.shutdown();
    }
}
