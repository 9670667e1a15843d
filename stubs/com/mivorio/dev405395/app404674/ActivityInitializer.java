package com.mivorio.dev405395.app404674;

import android.app.Activity;

/**
 * Stand-in for the analytics and ad services that the app does not include: each screen hands
 * itself here at the end of onCreate, and nothing is done with it.
 */
final class ActivityInitializer {

    static void initialize(Activity activity) {
    }
}
