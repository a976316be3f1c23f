/*
 * Posts form-encoded table operations to a service and delivers the decoded reply on the main
 * thread. send shows an optional dialog, builds the URL from a string resource plus the path, and
 * performs the request on a new thread. Gson parses the response body into the requested type. A
 * success goes to the given answer, an IOException to the bridge's error, and both run after the
 * dialog is dismissed.
 */
package com.tallavel.worktime.mvp.model;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.base.BaseDataBridge;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Client of the table service: each call runs off the main thread and answers on it.
 */
class TableRequest {
    interface Answer<T> {
        void on(T bean);
    }

    static <T> void send(String path, String key, String table, String k, String v, Class<T> type,
                         Dialog dialog, BaseDataBridge bridge, Answer<T> answer) {
        if (dialog != null) {
            dialog.show();
        }
        // The handler is bound to the main looper, so the post below reaches the UI thread
        // whichever thread called send.
        Handler main = new Handler(Looper.getMainLooper());
        String url = AppLication.getInstance().getString(R.string.table_service) + path;
        new Thread(() -> {
            Runnable reply;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // Every field is URL-encoded as UTF-8. v is appended only when non-null, so
                    // lookups and deletes send just appKey, table and k.
                    out.write(("appKey=" + URLEncoder.encode(key, "UTF-8") + "&table=" + URLEncoder.encode(table, "UTF-8")
                            + "&k=" + URLEncoder.encode(k, "UTF-8")
                            + (v == null ? "" : "&v=" + URLEncoder.encode(v, "UTF-8"))).getBytes("UTF-8"));
                }
                // The \A delimiter makes next() return the whole body as one token.
                T bean = new Gson().fromJson(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next(), type);
                reply = () -> answer.on(bean);
            } catch (IOException e) {
                reply = () -> bridge.error(e.toString());
            }
            // The posted lambda needs an effectively final copy, because reply is assigned in two
            // branches.
            Runnable finalReply = reply;
            main.post(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finalReply.run();
            });
        }).start();
    }
}
