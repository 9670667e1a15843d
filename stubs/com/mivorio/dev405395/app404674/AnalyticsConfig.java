package com.mivorio.dev405395.app404674;

/**
 * Stand-in for the analytics and ad services that the app does not include: the About dialog asks
 * for a refresh of their settings, and there are none.
 */
final class AnalyticsConfig {

    static void refresh() {
    }
}
