/*
 * Minimal activity shown over the lock screen while a track is recorded. It closes itself on the
 * local broadcast "finish_lock_screen_activity", which the screen receiver sends when the screen
 * turns on, or on any touch that no view inside it consumes. Its location callback and view setup
 * are empty, so it displays only its layout.
 */
package com.caldatro.hayloufun.sport.map;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caldatro.hayloufun.sport.location.ILoctionInterface;

import java.text.SimpleDateFormat;

import res.LayoutIds;

public class TrackRunningLockScreenActivity extends Activity implements ILoctionInterface {


    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat formatterMMSS = new SimpleDateFormat("mm:ss");
    private View screen_lock_close;
    private TextView screen_lock_pause;

    private FinishReceiver mPresentReceive;

    private TextView data_content_1;
    private TextView data_content_2;
    private TextView data_content_3;
    private View lock_screen_layout;

    private long showTime;
    private long lastTime;

    private int trackType;
    private int screenState;
    private String textSpeed = "--";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view so the window appears above the keyguard.
        // FLAG_DISMISS_KEYGUARD can dismiss only a keyguard that has no secure lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(LayoutIds.activity_lock_screen_onepix);
        initData();
    }

    private void initData() {

        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as this instance. LocalBroadcastManager delivers only broadcasts sent inside this
        // process.
        mPresentReceive = new FinishReceiver();
        IntentFilter PresentfFilter = new IntentFilter();
        PresentfFilter.addAction("finish_lock_screen_activity");
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(mPresentReceive, PresentfFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

    }


    @Override
    public void onLocationChange(Location location) {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);

    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Called only for touch events that no child view handled, so the first unhandled event,
        // normally ACTION_DOWN, closes the activity.
        this.finish();
        return super.onTouchEvent(ev);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Registration errors in initData were only printed, and any error from unregistering
            // is caught the same way.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mPresentReceive);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish_lock_screen_activity".equals(intent.getAction())) {
                // Finishes the particular instance that registered this receiver.
                TrackRunningLockScreenActivity.this.finish();
            }
        }
    }
}
