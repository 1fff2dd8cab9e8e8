/*
 * Implements the event-reporting service with an addEvent that ignores its arguments and does
 * nothing.
 */
package com.netease.plugin.webcontainer.util;

import com.netease.caipiao.publicservice.EventWatcherService;

/**
 * KPI上报的空操作
 * 
 */
final class NoopEventWatcher implements EventWatcherService {
    @Override
    public final void addEvent(String eventId, String params) {
        // doing nothing
    }
}
