package com.mivorio.dev405395.app404674;

import android.app.Activity;

/**
 * Stand-in for the analytics and ad services that the app does not include: the screens report
 * their lifecycle here, and nothing is done with it.
 */
final class LifecycleTracker {

    static void onBackPressed(Activity activity) {
    }

    static void onCreate() {
    }

    static void onStart() {
    }

    static void onResume(Activity activity) {
    }

    static void prePause() {
    }

    static void onPause() {
    }

    static void onStop() {
    }

    static void onDestroy() {
    }
}
