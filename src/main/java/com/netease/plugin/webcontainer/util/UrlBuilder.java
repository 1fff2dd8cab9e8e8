/*
 * Adds query parameters to URLs. addUserInfo collects the current account's id, token, session and
 * user name from LotteryService when its state is 1, otherwise just the user name, and passes them
 * to buildUrl. buildUrl rebuilds the URL from its parsed parts and merges the original query pairs
 * into the given map without overriding keys already there. It then reattaches any '#' fragment at
 * the end. The order of query parameters follows HashMap iteration and is not predictable.
 */
package com.netease.plugin.webcontainer.util;

import android.net.Uri;
import android.text.TextUtils;

import com.netease.caipiao.publicservice.AccountInfo;
import com.netease.caipiao.publicservice.LotteryService;
import com.netease.plugin.webcontainer.PublicServices;

import java.util.HashMap;

/**
 * 为url附加相关参数的工具类
 */
public final class UrlBuilder {
    /**
     * 追加用户信息
     *
     * @param targetUrl 原始url
     * @return url
     */
    public static String addUserInfo(final String targetUrl) {
        // 追加用户信息
        LotteryService lotteryService = PublicServices.getInstance()
                .getLotteryService();

        // With no service, userInfo stays null, the map stays empty and buildUrl returns the URL
        // unchanged.
        AccountInfo userInfo = null;
        if (lotteryService != null) {
            userInfo = lotteryService.getUserInfo();
        }

        HashMap<String, String> params;
        if (targetUrl != null && !TextUtils.isEmpty(targetUrl)) {
            params = new HashMap<String, String>();

            // Values are percent-encoded with Uri.encode, so "a b" becomes "a%20b".
            if (userInfo != null && userInfo.getState() == 1) {
                // 如果用户已经登陆
                params.put("id", Uri.encode(userInfo.getId()));
                params.put("token", Uri.encode(userInfo.getToken()));
                params.put("sessionId", Uri.encode(userInfo.getSession()));
                params.put("userName", Uri.encode(userInfo.getUserName()));
            }

            // For an account whose state is not 1, only the user name is added, and only when it
            // is present.
            if (!params.containsKey("userName")
                    && userInfo != null && userInfo.getUserName() != null) {
                // 用户名没有，则补上
                params.put("userName", Uri.encode(userInfo.getUserName()));
            }

            return buildUrl(targetUrl, params);
        }

        // A null or empty targetUrl is returned as it is.
        return targetUrl;
    }

    /**
     * 为url附加参数
     *
     * @param url    原始url
     * @param params 附加参数
     * @return url
     */
    public static String buildUrl(String url, final HashMap<String, String> params) {
        // The given map is modified, since the original query pairs are added to it. A null or
        // empty map returns url untouched.
        if (params != null && params.size() != 0) {
            String anchor = null;
            int index = url.indexOf("#");
            // The check is index > 0, so a '#' at position 0 is not split off.
            if (index > 0) {
                anchor = url.substring(index);
                url = url.substring(0, index);
            }

            Uri uri = Uri.parse(url);
            String path = uri.getEncodedPath();
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String query = uri.getEncodedQuery();

            StringBuffer buffer = new StringBuffer();
            buffer.append(scheme);
            buffer.append("://");
            // User info is kept with its '@', and the port is kept whenever it is not -1, which
            // means none was given.
            if (uri.getEncodedUserInfo() != null) {
                buffer.append(uri.getEncodedUserInfo());
                buffer.append("@");
            }
            buffer.append(host);
            if (uri.getPort() != -1) {
                buffer.append(":");
                buffer.append(uri.getPort());
            }
            buffer.append(path);

            if (params != null && params.size() > 0) {
                if (!TextUtils.isEmpty(query)) {
                    // 原来的参数
                    String[] kvs = query.split("&");
                    for (String kv : kvs) {
                        if (kv == null) {
                            continue;
                        }
                        // A limit of 2 keeps later '=' signs in the value, so "a=b=c" gives key
                        // "a" and value "b=c". A pair without '=' gets "". Original values are
                        // already encoded and are appended as they are.
                        String[] kvv = kv.split("=", 2);
                        if (kvv != null && kv.length() > 0) {
                            // Values passed in take precedence. With the query "token=old&x=1" and
                            // params {token=new}, the result holds token=new and x=1.
                            if (params.get(kvv[0]) == null) {
                                params.put(kvv[0], kvv.length == 2 ? kvv[1] : "");
                            }
                        }
                    }
                }
                if (params.size() > 0) {
                    buffer.append("?");
                    for (String key : params.keySet()) {
                        buffer.append(key);
                        buffer.append("=");
                        buffer.append(params.get(key));

                        buffer.append("&");
                    }
                    // Removes the '&' left after the last pair.
                    buffer.deleteCharAt(buffer.length() - 1);
                }
            }

            if (anchor != null) {
                // The fragment goes after the query, back in its original position.
                buffer.append(anchor);
            }
            return buffer.toString();
        } else {
            return url;
        }
    }
}
