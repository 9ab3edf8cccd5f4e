package com.caldatro.haylou.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.caldatro.haylou.service.watch.WatchComService;

/**
 * Receives "do.task" (the screen was locked, and WatchComService's 10 s alarm) and "stop.task"
 * (the screen was unlocked) and hands the action to WatchComService, which checks the watch link
 * and re-arms or cancels its alarm.
 */
public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WatchComService.ACTION_DO_TASK.equals(action) || WatchComService.ACTION_STOP_TASK.equals(action)) {
            Intent service = new Intent(context, WatchComService.class).setAction(action);
            try {
                ContextCompat.startForegroundService(context, service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
