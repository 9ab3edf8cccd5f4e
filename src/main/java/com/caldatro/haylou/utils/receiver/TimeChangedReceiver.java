/*
 * Forwards system time and time-zone changes to a connected watch. It returns quietly when the
 * application, its BLE service or the service's control helper is missing, or when no watch is
 * connected. Only after those checks does it look at the action, and it ignores any action other
 * than a time or time-zone change. Any exception is caught and printed, so nothing is thrown back
 * to the caller of onReceive.
 */
package com.caldatro.haylou.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldatro.haylou.app.HyApplication;

import java.util.Objects;

import app.di.BaseControlHelper;
import logging.Logger;

@kotlin.Deprecated(message = "使用[TimeChangedBroadcastReceiver]")
public class TimeChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.infoLog("TimeChangedReceiver","TimeChangedReceiver");
        try {
            if(HyApplication.mApp == null){
                return;
            }

            if (HyApplication.mApp.getWatchBleComService() == null || HyApplication.mApp.getWatchBleComService().getControlHelper() == null) {
                return;
            }

            if(!HyApplication.mApp.getWatchBleComService().isWatchConnected()){
                Logger.infoLog("TimeChangedReceiver", "onReceive ACTION_TIME_TICK Watch disconnected");
                return;
            }

            BaseControlHelper controlHelper = HyApplication.mApp.getWatchBleComService().getControlHelper();
            if(controlHelper == null){
                return;
            }

            if(Objects.equals(intent.getAction(), Intent.ACTION_TIME_CHANGED)
                    || Objects.equals(intent.getAction(), Intent.ACTION_TIMEZONE_CHANGED)){
                //通知表端时间/时区变化了
                controlHelper.notifyTimeChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
