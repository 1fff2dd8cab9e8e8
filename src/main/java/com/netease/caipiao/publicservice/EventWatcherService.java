/*
 * Single callback that records an event ID under a named scope.
 */
package com.netease.caipiao.publicservice;

public interface EventWatcherService {
    void addEvent(String scope, String eventID);
}
