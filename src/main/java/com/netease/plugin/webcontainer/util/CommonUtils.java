/*
 * Stateless static helpers for screen density, URL queries, strings, streams and connectivity.
 * Each method stands alone and works only from its arguments. getNetworkType supplies the network
 * code that BaseWebViewActivity appends to the user agent.
 */
package com.netease.plugin.webcontainer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class CommonUtils {


    public static final String className = CommonUtils.class.getName();

    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日",
            Locale.CHINA);

    private static double EARTH_RADIUS = 6378.137;

    /**
     * Rounds by adding 0.5 before truncating. A density of 1.5 gives 75.5, which becomes 75, and a
     * density of 2.75 gives 137.5 plus 0.5, which becomes 138.
     */
    public static int dpToPx(Context context) {
        // 50dp 转换为像素，四舍五入
        return (int) (context.getResources().getDisplayMetrics().density * 50.0F + 0.5F);
    }

    /**
     * 解析url中的参数
     *
     * @param uri url地址
     * @return
     */
    public static HashMap<String, String> parseQueryParams(final Uri uri) {
        // A null uri gives an empty map. Each distinct name maps to its first decoded value, so
        // "a=1&a=2" gives {a=1}.
        HashMap<String, String> params = new HashMap<String, String>();
        if (uri == null) {
            return params;
        }

        Set<String> names = getQueryParamNames(uri);
        for (String name : names) {
            String value = uri.getQueryParameter(name);
            params.put(name, value);
        }

        return params;
    }


    /**
     * Splits the raw query on '&' and takes the text before the first '=' of each piece as the
     * name. It decodes each name and keeps first-seen order without duplicates. For example,
     * "x=1&y&x=2" gives {x, y}: the piece "y" has no '=' before its end, so the whole piece is the
     * name.
     */
    private static Set<String> getQueryParamNames(final Uri uri) {
        String query = uri.getEncodedQuery();

        Set<String> result;
        if (query == null) {
            result = Collections.emptySet();
        } else {
            result = new LinkedHashSet<String>();

            int start = 0;
            do {
                int next = query.indexOf('&', start);
                int end = (next == -1) ? query.length() : next;

                int separator = query.indexOf('=', start);
                // A '=' beyond the end of this piece belongs to a later pair, so the piece has no
                // value and its whole text is the name.
                if (separator > end || separator == -1) {
                    separator = end;
                }

                String name = query.substring(start, separator);
                result.add(URLDecoder.decode(name));

                // Move start past the next '&'.
                start = end + 1;
            } while (start < query.length());

            // Callers receive a read-only view of the names.
            result = Collections.unmodifiableSet(result);
        }

        return result;
    }



    /**
     * 判断字符串是否为null或空
     *
     * @param str 待判断字符串
     * @return
     */
    public static boolean isEmpty(final CharSequence str) {
        // Whitespace-only text has a nonzero length and so counts as not empty.
        return str == null || str.length() == 0;

    }


    /**
     * 读取流
     *
     * @param is 流
     * @return
     */
    public static byte[] readStream(final InputStream is) {
        // Returns null for a null stream or after an IOException, and a zero-length array for an
        // empty stream. The loop stops when read returns 0 or -1. The caller keeps ownership of
        // the stream, which is not closed here.
        byte[] data = null;

        if (is != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] dataBuf = new byte[512];
            int numread = 0;
            try {
                while ((numread = is.read(dataBuf, 0, dataBuf.length)) > 0) {
                    baos.write(dataBuf, 0, numread);
                }

                data = baos.toByteArray();
            } catch (IOException e) {
            }
        }

        return data;
    }


    /**<pre>
     * 获得网络类型
     *
     * 无网络/其他  0
     * 移动网络     1
     * WiFi        2
     * </pre>
     *
     * @return int
     */
    public static int getNetworkType(final Context context) {
        // Mobile is checked before Wi-Fi, so if both report CONNECTED the result is 1. The result
        // is 0 when there is no connectivity service, no active network, or neither network is
        // connected.
        int code = 0;

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            code = 0;
        } else if (connectivityManager.getActiveNetworkInfo() == null) {
            code = 0;
        } else {
            NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobNetInfo != null && mobNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                code = 1;
            } else {
                NetworkInfo wifiNetInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiNetInfo != null
                        && wifiNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                    code = 2;
                } else {
                    code = 0;
                }
            }
        }
        return code;
    }
}
