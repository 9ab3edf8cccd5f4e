/*
 * Holds the views of the test-event layout for data binding. The constructor receives every view
 * slot in a fixed order and stores each in a final field. The static inflate and bind methods
 * create the binding through the data-binding library against LayoutIds.atcitivy_test_event. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads that take one, so all creation paths end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. Because the class is abstract, what these calls return is an instance
 * of a subclass.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

/**
 * Base for atcitivy_test_event, the BLE test-event screen. It holds every view with an id (each
 * non-null once constructed) and the included layout_test_io binding, and has no binding variables.
 */
public abstract class AtcitivyTestEventBinding extends ViewDataBinding {

    /**
     * Fields are final and set only by the constructor, in character-code order of their names:
     * uppercase sorts before lowercase, so btUpdate comes before btnBond, btSetWatchUi before
     * btSifliDiyWatchface, and textView2 before textView47.
     */
    @NonNull
    public final Button bleFix;
    @NonNull
    public final Button bleLogSend;
    @NonNull
    public final Button btBind;
    @NonNull
    public final Button btCancelCmd;
    @NonNull
    public final Button btCopyCard;
    @NonNull
    public final Button btCreateTestData;
    @NonNull
    public final Button btFindDevice;
    @NonNull
    public final Button btGetBatterValue;
    @NonNull
    public final Button btGetDeviceInfo;
    @NonNull
    public final Button btGetHeartData;
    @NonNull
    public final Button btGetHistoryActiveDuration;
    @NonNull
    public final Button btGetHistoryHeartData;
    @NonNull
    public final Button btGetHistorySleepData;
    @NonNull
    public final Button btGetHistorySpo2Data;
    @NonNull
    public final Button btGetHistorySportData;
    @NonNull
    public final Button btGetHistoryStepData;
    @NonNull
    public final Button btGetRealStep;
    @NonNull
    public final Button btGetWatchLogo;
    @NonNull
    public final Button btMusicControl;
    @NonNull
    public final Button btOtaUpdate;
    @NonNull
    public final Button btOtaUpdate1;
    @NonNull
    public final Button btQueryDistrub;
    @NonNull
    public final Button btReadConfig;
    @NonNull
    public final Button btRest;
    @NonNull
    public final Button btSendAck;
    @NonNull
    public final Button btSendBigData;
    @NonNull
    public final Button btSendBigTestData;
    @NonNull
    public final Button btSendBin;
    @NonNull
    public final Button btSendContact;
    @NonNull
    public final Button btSendFont;
    @NonNull
    public final Button btSendGpsFile;
    @NonNull
    public final Button btSendGpsFw;
    @NonNull
    public final Button btSendGroupCmd;
    @NonNull
    public final Button btSendNfcCmd;
    @NonNull
    public final Button btSendOldBin;
    @NonNull
    public final Button btSendOriginalRes;
    @NonNull
    public final Button btSendRes;
    @NonNull
    public final Button btSendSpo2Warning;
    @NonNull
    public final Button btSendZk;
    @NonNull
    public final Button btSetAlarm;
    @NonNull
    public final Button btSetCountryInfo;
    @NonNull
    public final Button btSetDeviceEnSn;
    @NonNull
    public final Button btSetDeviceSn;
    @NonNull
    public final Button btSetDrinkDuration;
    @NonNull
    public final Button btSetHeartDuration;
    @NonNull
    public final Button btSetHrWarning;
    @NonNull
    public final Button btSetHrWarning1;
    @NonNull
    public final Button btSetMaxHeart;
    @NonNull
    public final Button btSetMetric;
    @NonNull
    public final Button btSetMinHeart;
    @NonNull
    public final Button btSetMultiNotify;
    @NonNull
    public final Button btSetNoDis;
    @NonNull
    public final Button btSetNotify;
    @NonNull
    public final Button btSetScreenLight;
    @NonNull
    public final Button btSetSitDuration;
    @NonNull
    public final Button btSetSportTarget;
    @NonNull
    public final Button btSetTimeFormat;
    @NonNull
    public final Button btSetWatchUi;
    @NonNull
    public final Button btSifliDiyWatchface;
    @NonNull
    public final Button btSport;
    @NonNull
    public final Button btSportContinue;
    @NonNull
    public final Button btSportPause;
    @NonNull
    public final Button btSportStart;
    @NonNull
    public final Button btSportStop;
    @NonNull
    public final Button btStopBigTestData;
    @NonNull
    public final Button btSyncHealthData;
    @NonNull
    public final Button btSyncMtu;
    @NonNull
    public final Button btSyncPhone;
    @NonNull
    public final Button btSyncSwitcher;
    @NonNull
    public final Button btSyncWeatherInfo;
    @NonNull
    public final Button btTakePicture;
    @NonNull
    public final Button btTestOnlinePlate;
    @NonNull
    public final Button btTestss;
    @NonNull
    public final Button btUpdate;
    @NonNull
    public final Button btnBond;
    @NonNull
    public final Button btnDelGpsData;
    @NonNull
    public final Button btnGpsHistoryData;
    @NonNull
    public final Button btnGpsState;
    @NonNull
    public final Button btnStartAgps;
    @NonNull
    public final Button btnUnbond;
    /**
     * The only CheckBox; from here on the fields break the run of Buttons that began at bleFix, so
     * their constructor slots take other types.
     */
    @NonNull
    public final CheckBox cbHttpLog;
    /**
     * A binding for the included layout rather than a view; the included layout's views are
     * reached as fields of layoutTestIo, not of this class.
     */
    @NonNull
    public final LayoutTestIoBinding layoutTestIo;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final Button parseLog;
    /**
     * textView1, textView2 and textView47 are the three TextView fields.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView47;

    /**
     * Parameters follow field-name order, not layout order. The Impl passes its slots in this same
     * order.
     */
    public AtcitivyTestEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bleFix,
            Button bleLogSend,
            Button btBind,
            Button btCancelCmd,
            Button btCopyCard,
            Button btCreateTestData,
            Button btFindDevice,
            Button btGetBatterValue,
            Button btGetDeviceInfo,
            Button btGetHeartData,
            Button btGetHistoryActiveDuration,
            Button btGetHistoryHeartData,
            Button btGetHistorySleepData,
            Button btGetHistorySpo2Data,
            Button btGetHistorySportData,
            Button btGetHistoryStepData,
            Button btGetRealStep,
            Button btGetWatchLogo,
            Button btMusicControl,
            Button btOtaUpdate,
            Button btOtaUpdate1,
            Button btQueryDistrub,
            Button btReadConfig,
            Button btRest,
            Button btSendAck,
            Button btSendBigData,
            Button btSendBigTestData,
            Button btSendBin,
            Button btSendContact,
            Button btSendFont,
            Button btSendGpsFile,
            Button btSendGpsFw,
            Button btSendGroupCmd,
            Button btSendNfcCmd,
            Button btSendOldBin,
            Button btSendOriginalRes,
            Button btSendRes,
            Button btSendSpo2Warning,
            Button btSendZk,
            Button btSetAlarm,
            Button btSetCountryInfo,
            Button btSetDeviceEnSn,
            Button btSetDeviceSn,
            Button btSetDrinkDuration,
            Button btSetHeartDuration,
            Button btSetHrWarning,
            Button btSetHrWarning1,
            Button btSetMaxHeart,
            Button btSetMetric,
            Button btSetMinHeart,
            Button btSetMultiNotify,
            Button btSetNoDis,
            Button btSetNotify,
            Button btSetScreenLight,
            Button btSetSitDuration,
            Button btSetSportTarget,
            Button btSetTimeFormat,
            Button btSetWatchUi,
            Button btSifliDiyWatchface,
            Button btSport,
            Button btSportContinue,
            Button btSportPause,
            Button btSportStart,
            Button btSportStop,
            Button btStopBigTestData,
            Button btSyncHealthData,
            Button btSyncMtu,
            Button btSyncPhone,
            Button btSyncSwitcher,
            Button btSyncWeatherInfo,
            Button btTakePicture,
            Button btTestOnlinePlate,
            Button btTestss,
            Button btUpdate,
            Button btnBond,
            Button btnDelGpsData,
            Button btnGpsHistoryData,
            Button btnGpsState,
            Button btnStartAgps,
            Button btnUnbond,
            CheckBox cbHttpLog,
            LayoutTestIoBinding layoutTestIo,
            View line1,
            Button parseLog,
            TextView textView1,
            TextView textView2,
            TextView textView47) {
        // ViewDataBinding receives the component its binding adapters use, which may be null when
        // no default component is set, and sizes its table of observed local fields from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments follow the parameter list one for one. With eighty consecutive Button
        // parameters, a skipped or swapped line still compiles but points a field at the wrong
        // view, so keep the field, parameter and assignment lists in step.
        this.bleFix = bleFix;
        this.bleLogSend = bleLogSend;
        this.btBind = btBind;
        this.btCancelCmd = btCancelCmd;
        this.btCopyCard = btCopyCard;
        this.btCreateTestData = btCreateTestData;
        this.btFindDevice = btFindDevice;
        this.btGetBatterValue = btGetBatterValue;
        this.btGetDeviceInfo = btGetDeviceInfo;
        this.btGetHeartData = btGetHeartData;
        this.btGetHistoryActiveDuration = btGetHistoryActiveDuration;
        this.btGetHistoryHeartData = btGetHistoryHeartData;
        this.btGetHistorySleepData = btGetHistorySleepData;
        this.btGetHistorySpo2Data = btGetHistorySpo2Data;
        this.btGetHistorySportData = btGetHistorySportData;
        this.btGetHistoryStepData = btGetHistoryStepData;
        this.btGetRealStep = btGetRealStep;
        this.btGetWatchLogo = btGetWatchLogo;
        this.btMusicControl = btMusicControl;
        this.btOtaUpdate = btOtaUpdate;
        this.btOtaUpdate1 = btOtaUpdate1;
        this.btQueryDistrub = btQueryDistrub;
        this.btReadConfig = btReadConfig;
        this.btRest = btRest;
        this.btSendAck = btSendAck;
        this.btSendBigData = btSendBigData;
        this.btSendBigTestData = btSendBigTestData;
        this.btSendBin = btSendBin;
        this.btSendContact = btSendContact;
        this.btSendFont = btSendFont;
        this.btSendGpsFile = btSendGpsFile;
        this.btSendGpsFw = btSendGpsFw;
        this.btSendGroupCmd = btSendGroupCmd;
        this.btSendNfcCmd = btSendNfcCmd;
        this.btSendOldBin = btSendOldBin;
        this.btSendOriginalRes = btSendOriginalRes;
        this.btSendRes = btSendRes;
        this.btSendSpo2Warning = btSendSpo2Warning;
        this.btSendZk = btSendZk;
        this.btSetAlarm = btSetAlarm;
        this.btSetCountryInfo = btSetCountryInfo;
        this.btSetDeviceEnSn = btSetDeviceEnSn;
        this.btSetDeviceSn = btSetDeviceSn;
        this.btSetDrinkDuration = btSetDrinkDuration;
        this.btSetHeartDuration = btSetHeartDuration;
        this.btSetHrWarning = btSetHrWarning;
        this.btSetHrWarning1 = btSetHrWarning1;
        this.btSetMaxHeart = btSetMaxHeart;
        this.btSetMetric = btSetMetric;
        this.btSetMinHeart = btSetMinHeart;
        this.btSetMultiNotify = btSetMultiNotify;
        this.btSetNoDis = btSetNoDis;
        this.btSetNotify = btSetNotify;
        this.btSetScreenLight = btSetScreenLight;
        this.btSetSitDuration = btSetSitDuration;
        this.btSetSportTarget = btSetSportTarget;
        this.btSetTimeFormat = btSetTimeFormat;
        this.btSetWatchUi = btSetWatchUi;
        this.btSifliDiyWatchface = btSifliDiyWatchface;
        this.btSport = btSport;
        this.btSportContinue = btSportContinue;
        this.btSportPause = btSportPause;
        this.btSportStart = btSportStart;
        this.btSportStop = btSportStop;
        this.btStopBigTestData = btStopBigTestData;
        this.btSyncHealthData = btSyncHealthData;
        this.btSyncMtu = btSyncMtu;
        this.btSyncPhone = btSyncPhone;
        this.btSyncSwitcher = btSyncSwitcher;
        this.btSyncWeatherInfo = btSyncWeatherInfo;
        this.btTakePicture = btTakePicture;
        this.btTestOnlinePlate = btTestOnlinePlate;
        this.btTestss = btTestss;
        this.btUpdate = btUpdate;
        this.btnBond = btnBond;
        this.btnDelGpsData = btnDelGpsData;
        this.btnGpsHistoryData = btnGpsHistoryData;
        this.btnGpsState = btnGpsState;
        this.btnStartAgps = btnStartAgps;
        this.btnUnbond = btnUnbond;
        this.cbHttpLog = cbHttpLog;
        // The included layout's binding arrives already built from the caller; this class does not
        // create it.
        this.layoutTestIo = layoutTestIo;
        this.line1 = line1;
        this.parseLog = parseLog;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView47 = textView47;
    }

    /**
     * Uses the app-wide default component.
     */
    @NonNull
    public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
        // With attachToRoot false, a non-null root still supplies the layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component. With attachToRoot true, the inflated layout is added to
     * root.
     */
    @NonNull
    @Deprecated
    public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.atcitivy_test_event through the data-binding library
        // and returns the binding for the new root, with component used by this instance's binding
        // adapters.
        return (AtcitivyTestEventBinding) ViewDataBinding.<AtcitivyTestEventBinding>inflateInternal(inflater, LayoutIds.atcitivy_test_event, root, attachToRoot, component);
    }

    @NonNull
    public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates with
        // no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AtcitivyTestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null, the layout's root layout_ attributes have no parent to build layout
        // params from, and the caller must add getRoot() to a hierarchy itself.
        return (AtcitivyTestEventBinding) ViewDataBinding.<AtcitivyTestEventBinding>inflateInternal(inflater, LayoutIds.atcitivy_test_event, null, false, component);
    }

    public static AtcitivyTestEventBinding bind(@NonNull View view) {
        // view must be the root of an inflated atcitivy_test_event layout; the default component
        // is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtcitivyTestEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view tree instead of inflating one, using
        // LayoutIds.atcitivy_test_event to select the layout's binding.
        return (AtcitivyTestEventBinding) ViewDataBinding.bind(component, view, LayoutIds.atcitivy_test_event);
    }
}
