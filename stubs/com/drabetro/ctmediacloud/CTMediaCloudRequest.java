/*
 * Stand-in for the media cloud client (it can't be had): fetches a list URL over HTTP with the
 * paging arguments as query parameters, parses the JSON body with Gson and answers on the main thread.
 */
package com.drabetro.ctmediacloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CTMediaCloudRequest {

    private static final CTMediaCloudRequest INSTANCE = new CTMediaCloudRequest();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static CTMediaCloudRequest getInstance() {
        return INSTANCE;
    }

    public <T> void requestTvBroadcast(final int pageNo, final int pageSize, final String listShowType, final int listType,
                                       final String trsUrl, final Class<T> clazz, final CmsSubscriber<T> subscriber) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = Uri.parse(trsUrl).buildUpon()
                            .appendQueryParameter("pageNo", String.valueOf(pageNo))
                            .appendQueryParameter("pageSize", String.valueOf(pageSize))
                            .appendQueryParameter("listShowType", listShowType)
                            .appendQueryParameter("listType", String.valueOf(listType))
                            .build().toString();
                    final T result = gson.fromJson(get(url), clazz);
                    if (result == null) throw new IllegalStateException("empty response");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onFailure(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
