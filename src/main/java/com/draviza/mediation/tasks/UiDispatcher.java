package com.draviza.mediation.tasks;

import android.os.Message;

// Implemented by the SDK's caller to receive ConfigureTask's message on its UI thread
public interface UiDispatcher {

    /**
     * Called once per ConfigureTask run, with what set to 1.
     */
    void publishToUiThread(Message message);
}
