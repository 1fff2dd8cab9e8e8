package com.netease.plugin.webcontainer.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netease.caipiao.publicservice.UIBusService;
import com.netease.caipiao.publicservice.UIRouter;

final class UIBusServiceImpl implements UIBusService {

    /**
     * 构造器
     */
    UIBusServiceImpl() {
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#openUri(java.lang.String, android.os.Bundle)
     */
    public final boolean openUri(String url, Bundle extras) {
        return openUri(Uri.parse(url), extras);
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#openUri(android.net.Uri, android.os.Bundle)
     */
    public final boolean openUri(Uri uri, Bundle extras) {
        Intent intent = new Intent();
        intent.setData(uri);
        return true;
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#register(com.netease.caipiao.publicservice.UIRouter)
     */
    @Override
    public final void register(UIRouter uiRouter) {
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#register(com.netease.caipiao.publicservice.UIRouter, int)
     */
    @Override
    public final void register(UIRouter uiRouter, int priority) {
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#unregister(com.netease.caipiao.publicservice.UIRouter)
     */
    @Override
    public final void unregister(UIRouter uiRouter) {
    }

    /* (非 Javadoc)
     * @see com.netease.caipiao.publicservice.UIBusService#verifyUri(android.net.Uri)
     */
    @Override
    public final boolean verifyUri(Uri uri) {
        return true;
    }
}
