/*
 * Connects the test layout's sixteen buttons to methods of a TestBaseDataActivity through data
 * binding. The constructor takes each view from the bindings array and clears its tag. It then
 * builds one numbered click callback per button, and invalidateAll marks the static bindings dirty
 * so the first executeBindings attaches those callbacks. Each callback routes back into
 * _internalCallbackOnClick with its number, which reads the current activity and calls the
 * matching method. The activity arrives later through setVariable or setActivity and is read at
 * click time, so swapping it needs no rebinding of listeners; mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and executeBindings.
 */
package com.caldatro.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements Listener so that every generated OnClickListener built with this binding calls back
 * into it with its own source id.
 */
public class TestActivityBaseDataBindingImpl extends TestActivityBaseDataBinding implements com.caldatro.hayloufun.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located by id; the other slots are
     * filled from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // battery and update take slots 17 and 18, right after the tagged views in slots 0 to 16,
        // and the second constructor hands these two slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.nadai.R.id.battery, 17);
        sViewsWithIds.put(com.brarivia.nadai.R.id.update, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Each button field holds the view from the slot named in the constructor; for example
     * serviceButton is slot 1 and alarmListButton is slot 10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton serviceButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton alarmListButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton messageConventionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendMessageButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton notificationConfigButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton appIconButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton missedCallButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton batteryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton commandButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton weatherButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton dateTimeFormatButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton dateTimeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton setAlarmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton getAlarmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton findDeviceStartButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton findDeviceStopButton;
    /**
     * Each mCallbackN forwards clicks with source id N. The fields are declared out of numeric
     * order, but the number in each name matches the id passed when it is built.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, one slot per view index 0 to
     * 18, with sViewsWithIds supplying the id-based slots; that array feeds the second
     * constructor.
     */
    public TestActivityBaseDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public TestActivityBaseDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change; slots 17 and 18 are cast to the two view types the superclass expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.caldatro.haylou.view.button.DownloadProgressButton) bindings[18]
            );
        // Slot 0 is the root layout. Clearing each view's tag after taking it from the array
        // removes the binding marker that mapBindings used to find it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.serviceButton.setTag(null);
        // Slots 1 to 16 hold the buttons, and executeBindings pairs slot n with mCallback n: slot
        // 10 alarmListButton with mCallback10, slot 2 commandButton with mCallback2.
        this.alarmListButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.alarmListButton.setTag(null);
        this.messageConventionButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.messageConventionButton.setTag(null);
        this.sendMessageButton = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.sendMessageButton.setTag(null);
        this.notificationConfigButton = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.notificationConfigButton.setTag(null);
        this.appIconButton = (androidx.appcompat.widget.AppCompatButton) bindings[14];
        this.appIconButton.setTag(null);
        this.missedCallButton = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.missedCallButton.setTag(null);
        this.batteryButton = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.batteryButton.setTag(null);
        this.commandButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.commandButton.setTag(null);
        this.weatherButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.weatherButton.setTag(null);
        this.dateTimeFormatButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.dateTimeFormatButton.setTag(null);
        this.dateTimeButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.dateTimeButton.setTag(null);
        this.setAlarmButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.setAlarmButton.setTag(null);
        this.getAlarmButton = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.getAlarmButton.setTag(null);
        this.findDeviceStartButton = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.findDeviceStartButton.setTag(null);
        this.findDeviceStopButton = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.findDeviceStopButton.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 11);
        mCallback9 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 16);
        mCallback14 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 14);
        mCallback12 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caldatro.hayloufun.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 and requests a rebind, so the buttons get their listeners on the scheduled
        // pass even if no activity has been set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 from setActivity is replaced. Nothing
     * is lost by this, since executeBindings acts only on 0x2 and clicks read mActivity directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still set, meaning executeBindings has not yet consumed the
     * latest invalidateAll or setActivity.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the activity; any other id returns false to tell the caller this layout has
     * no such variable. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.caldatro.hayloufun.test.TestBaseDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.caldatro.hayloufun.test.TestBaseDataActivity Activity) {
        // The reference is stored before flag 0x1 is raised, so any later click sees the new
        // activity; null is accepted and turns every button click into a no-op.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the superclass was given a count of 0, so there
     * is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A flag that another thread sets while
        // the listeners are being attached below is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 attaches listeners. After construction the flags are 0x2, so the first
        // pass wires all sixteen buttons; a later setActivity leaves only 0x1, and its pass skips
        // this block because the callbacks already read mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
                this.serviceButton.setOnClickListener(mCallback1);
                this.alarmListButton.setOnClickListener(mCallback10);
                this.messageConventionButton.setOnClickListener(mCallback11);
                this.sendMessageButton.setOnClickListener(mCallback12);
                this.notificationConfigButton.setOnClickListener(mCallback13);
                this.appIconButton.setOnClickListener(mCallback14);
                this.missedCallButton.setOnClickListener(mCallback15);
                this.batteryButton.setOnClickListener(mCallback16);
                this.commandButton.setOnClickListener(mCallback2);
                this.weatherButton.setOnClickListener(mCallback3);
                this.dateTimeFormatButton.setOnClickListener(mCallback4);
                this.dateTimeButton.setOnClickListener(mCallback5);
                this.setAlarmButton.setOnClickListener(mCallback6);
                this.getAlarmButton.setOnClickListener(mCallback7);
                this.findDeviceStartButton.setOnClickListener(mCallback8);
                this.findDeviceStopButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired and runs from 1 to 16; an id outside
        // that range matches no case and the click does nothing. Example: a tap on weatherButton
        // runs mCallback3, so sourceId is 3 and setWeather is called.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Each case reads the activity into a local once, so the null check and the call
                // use the same reference even if setActivity runs on another thread in between;
                // with no activity set the click is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getService();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getCommand();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setWeather();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setDateTimeFormat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setDateTime();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setAlarmList();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getAlarmList();
                }
                break;
            }
            // Start and stop are separate cases, 8 and 9, wired to two different buttons; this
            // switch keeps no record of which one ran last.
            case 8: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.phoneFindDeviceStart();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.phoneFindDeviceStop();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getAlarmList();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getMessageConvention();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.sendMsgToDevice();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setNotificationConfig();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.setAppIconList();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.notifyMissedCall();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // activity
                com.caldatro.hayloufun.test.TestBaseDataActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // sourceId 16 comes only from mCallback16, which executeBindings attaches to
                    // batteryButton.
                    activity.getDeviceBattery();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
