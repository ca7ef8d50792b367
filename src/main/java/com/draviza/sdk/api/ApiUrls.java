/*
 * Maps a numeric API id to a full endpoint URL under one fixed base. Ids other than 5, 6 and 8
 * give an empty string.
 */
package com.draviza.sdk.api;

import android.util.Log;

public class ApiUrls {

    public static String getApiUrl(int caApiId) {

        String apiPath = "";

        Log.d("MediationSdk", "SDK URL" + "https://sdk.adservice.example/admin/api/");

        // Ids 5 and 6 resolve to the same path.
        switch (caApiId) {
            case 5:
                apiPath = "startNewAdSession_2";
                break;
            case 6:
                apiPath = "startNewAdSession_2";
                break;
            case 8:
                apiPath = "recordClicksFromDevice";
                break;
            default:
                return "";
        }

        return "https://sdk.adservice.example/admin/api/" + apiPath;
    }
}
