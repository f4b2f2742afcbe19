// Stand-in for the MyTracker analytics SDK, which no registry here serves. It keeps the key it is
// given and sends nothing.
package com.my.tracker;

import android.app.Application;

public final class MyTracker {

    private static String sdkKey;

    private MyTracker() {
    }

    public static void initTracker(String key, Application application) {
        sdkKey = key;
    }
}
