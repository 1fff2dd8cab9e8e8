/*
 * Interface exposing the app's version, product, channel, user agent and API level.
 */
package com.netease.caipiao.publicservice;

public interface AppInfoService {
    String getVersion();
    String getVersionCode();
    String getProduct();
    String getChannel();
    String getUserAgent();
    int getAPILevel();
}
