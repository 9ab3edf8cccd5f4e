/*
 * Shows a short, centered toast whose text sits in a custom layout, using the application context.
 * postToast hops to the main looper first, so it can be called from any thread; the other three
 * build and show the toast on the calling thread, and showToastResource resolves the string
 * resource before doing so.
 */
package com.caldatro.haylou.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldatro.haylou.app.HyApplication;

import app.res.strings.LayoutIds;
import app.res.strings.ViewIds;

@Deprecated
public class ToastViewUtils {

    public static void postToast(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showToastView(HyApplication.mApp, msg);
            }
        });

    }

    public static void showToastResource(int resId) {
        showToastView(HyApplication.mApp, HyApplication.mApp.getResources().getString(resId));
    }

    public static void showToast(String msg) {
        showToastView(HyApplication.mApp, msg);
    }

    public static void showToastView(Context context, String msg) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout root's own layout parameters are not applied;
        // the toast takes the view from setView on.
        View view = inflater.inflate(LayoutIds.layout_toast_view, null);
        TextView msgTextView = (TextView) view.findViewById(ViewIds.tv_msg);
        msgTextView.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
