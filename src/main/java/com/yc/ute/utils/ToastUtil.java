/*
 * Shows a short toast from any thread by posting the call to the main looper, using the
 * application context from MyAppInit.
 */
package com.yc.ute.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yc.ute.MyAppInit;

public class ToastUtil {

    public static void showToast(String msg){
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyAppInit.getContext(),msg,Toast.LENGTH_SHORT).show());
    }
}
