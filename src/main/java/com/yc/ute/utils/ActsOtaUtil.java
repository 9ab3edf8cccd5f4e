/*
 * Runs a firmware upgrade over Bluetooth LE through the OTAManager and IBluzDevice library,
 * reusing the app's existing GATT connection instead of opening a new one. The public startOTA
 * resolves a firmware path, extracting a zip when needed and picking the entry whose version range
 * holds the device version. The private startOTA puts the connection in upgrade mode, builds a
 * fresh connector and manager, and binds them on a worker thread to three characteristics while
 * GATT callbacks are routed into the connector. After the service connects, prepare, upgrade and
 * release follow on the main looper at fixed delays, driven by status callbacks. Every failure
 * path calls onFail and releaseOTA, which resets the shared mOTAStatus, the static isUpgrading
 * flag and the connection's listener.
 */
package com.yc.ute.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.actions.aticonsota.OTAManager;
import com.actions.aticonsota.OtaStatus;
import com.actions.ibluz.device.bluzdevice.BluzDeviceBle;
import com.actions.ibluz.factory.BluzDeviceFactory;
import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.util.RemoteStatus;
import com.hihonor.btapi.component.setting.DeviceInfo;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.ute.MyAppInit;
import com.yc.ute.R;
import com.yc.ute.module.component.DeviceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActsOtaUtil {
    /**
     * Message codes handled by mHandler: RELEASE_OTA_MSG after a finished transfer, PREPARE_MSG
     * after the service connects.
     */
    private static final int RELEASE_OTA_MSG = 1;
    private static ActsOtaUtil instance;
    private static UUID CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Static so isUpgrading() can be asked without the instance; set to true only on
     * STATE_PREPARED and cleared only in releaseOTA.
     */
    private static boolean isUpgrading = false;
    private String TAG = "ActsOtaUtil---";
    private String filePath;//升级文件路径
    private Context mContext;
    /**
     * Outside listener that receives every raw library event unchanged, separate from otaCallback
     * below.
     */
    private OTAManager.OTAListener mOtaListener;
    private int totalProgress;
    private OTAManager mOTAManager;
    private FileService.Callback otaCallback; //OTA回调监听
    /**
     * Last status seen; prepare() runs only from IDLE, cancelOTA acts only during TRANSFERRING,
     * and the Bluetooth-off receiver reads it to decide whether to report a failure.
     */
    private OtaStatus mOTAStatus = OtaStatus.STATE_IDLE;

    private static final int PREPARE_MSG = 2;

    /**
     * Bound to the main looper, so the delayed prepare, upgrade and release run on the main thread
     * even though connectService runs on a worker thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RELEASE_OTA_MSG:
                    LogUtils.i(TAG, "升级成功，关闭通知，releaseOTA");
                    LogUtils.send(TAG, "升级成功，关闭通知，releaseOTA");
                    // Notifications are closed here because releaseOTA sets mBluzConnector to
                    // null; calling it first would skip this step.
                    if (mBluzConnector != null) {
                        ((BluzDeviceBle) mBluzConnector).closeNotify();//关闭通知
                    }
                    releaseOTA();
                    break;
                case PREPARE_MSG:
                    prepare();
                    break;
            }
        }
    };

    /**
     * Each event is forwarded to mOtaListener first, then mirrored into mOTAStatus and acted on
     * here.
     */
    private OTAManager.OTAListener mOTAListener = new OTAManager.OTAListener() {
        @Override
        public void onStatus(OtaStatus status) {
            LogUtils.i(TAG, "OTAListener-- onStatus= " + status);
            LogUtils.send(TAG, "OTAListener-- onStatus= " + status);
            if (mOtaListener != null) {
                mOtaListener.onStatus(status);
            }
            mOTAStatus = status;
            switch (status) {
                case STATE_UNKNOWN:
                    LogUtils.i(TAG, "OTA status---未知");
                    LogUtils.send(TAG, "OTA status---未知");
                    // An unknown status counts as a failure: flag 1 is reported and everything is
                    // torn down.
                    onFail(1);//标志升级失败的返回值
                    releaseOTA();
                    break;
                case STATE_IDLE:
                    LogUtils.i(TAG, "OTA status---待机");
                    LogUtils.send(TAG, "OTA status---待机");
                    break;
                case STATE_PREPARING:
                    LogUtils.i(TAG, "OTA status---准备中");
                    LogUtils.send(TAG, "OTA status---准备中");
                    break;
                case STATE_PREPARED:
                    LogUtils.i(TAG, "OTA status---已准备完成,可以升级");
                    LogUtils.send(TAG, "OTA status---已准备完成,可以升级");
                    isUpgrading = true;
                    // The upgrade is deferred by one second; upgrade() checks mOTAManager for
                    // null, so a release in the meantime turns it into a no-op.
                    mHandler.postDelayed(() -> upgrade(), 1000);
                    break;
                case STATE_TRANSFERRING:
                    LogUtils.i(TAG, "OTA status---升级中");
                    LogUtils.send(TAG, "OTA status---升级中");
                    break;
                case STATE_TRANSFERRED:
                    LogUtils.i(TAG, "OTA status---升级完成");
                    LogUtils.send(TAG, "OTA status---升级完成");
                    if (otaCallback!=null){
                        // Completion is reported before teardown; release follows 200 ms later
                        // through RELEASE_OTA_MSG.
                        otaCallback.onCompleted();
                    }
                    mHandler.sendEmptyMessageDelayed(RELEASE_OTA_MSG, 200);
                    break;
            }
        }

        @Override
        public void onProgress(int progress, int total) {
            // proc is only logged; for example progress 250 of total 500 logs 50.
            int proc = (int) (((double) progress / total) * 100);
            float prof = (float) progress / total;

            // Near the end the reported value is rounded up to total, e.g. 999 of 1000 gives 0.999
            // and is passed on as 1000 of 1000; with total 0 and positive progress the float ratio
            // is Infinity, so progress also becomes 0.
            if (prof >= 0.999f) { //临近完成，直接按总量上报
                progress = total;
            }
            LogUtils.i(TAG, "OTAListener-- onProgress progress=" + progress + ",total=" + total + "，百分之" + proc+",prof="+prof);
            totalProgress = total;
            if (mOtaListener != null) {
                mOtaListener.onProgress(progress, total);
            }
            if (otaCallback != null) {
                otaCallback.onProgress(progress, total);

            }

        }

        @Override
        public void onError(int errcode, String errmsg) {
            LogUtils.i(TAG, "OTAListener-- onError errcode" + errcode + ",errmsg=" + errmsg);
            // Teardown happens before the outside listener hears of the error, then the caller's
            // callback gets flag 2.
            releaseOTA();
            if (mOtaListener != null) {
                mOtaListener.onError(errcode, errmsg);
            }
            onFail(2);//标志升级失败的返回值
        }

        // Pure pass-through; nothing here is acted on locally.
        @Override
        public void onAudioDataReceived(int i, int i1, byte[] bytes) {
            if (mOtaListener != null) {
                mOtaListener.onAudioDataReceived(i, i1, bytes);
            }
        }

        @Override
        public void onWriteBytes(int bytes) {
            if (mOtaListener != null) {
                mOtaListener.onWriteBytes(bytes);
            }
        }

        // Logged and forwarded only; the remote status does not change mOTAStatus.
        @Override
        public void onRemoteStatusReceived(RemoteStatus status) {
            LogUtils.i(TAG, "OTAListener-- onRemoteStatusReceived status" + status);
            LogUtils.send(TAG, "OTAListener-- onRemoteStatusReceived status" + status);
            if (mOtaListener != null) {
                mOtaListener.onRemoteStatusReceived(status);
            }
        }
    };

    private IBluzDevice mBluzConnector;
    /**
     * Result of binding the connector to the existing GATT service in connectService.
     */
    private IBluzDevice.OnServiceConnectListener mOnServiceConnectListener =
            new IBluzDevice.OnServiceConnectListener() {
                @Override
                public void onServiceConnectFail() {
                    LogUtils.i(TAG, "OTA SDK 设置通知失败 onServiceConnectFail");
                    LogUtils.send(TAG, "OTA SDK 设置通知失败 onServiceConnectFail");
                    // The manager is released and nulled here before releaseOTA, which then also
                    // releases the connector and resets the shared state, and finally flag 3 is
                    // reported.
                    if (mOTAManager != null) {
                        mOTAManager.release();
                        mOTAManager = null;
                    }
                    mOTAStatus = OtaStatus.STATE_IDLE;
                    releaseOTA();
                    onFail(3);//标志升级失败的返回值
                }

                @Override
                public void onServiceConnected() {
                    LogUtils.i(TAG, "OTA SDK 设置通知成功 onServiceConnected. mtu="+SPUtil.getInstance().getPhoneMtu());
                    LogUtils.send(TAG, "OTA SDK 设置通知成功 onServiceConnected. mtu="+SPUtil.getInstance().getPhoneMtu());
                    // The phone MTU stored in SPUtil is applied before preparing, and prepare is
                    // posted 1.5 s later rather than called at once.
                    mBluzConnector.setMtu(SPUtil.getInstance().getPhoneMtu());//设置MTU的大小
                    mHandler.sendEmptyMessageDelayed(PREPARE_MSG, 1500);
                }
            };

    /**
     * The receiver is registered once per instance; since the class is a singleton it stays
     * registered for the process.
     */
    private ActsOtaUtil(Context context) {
        this.mContext = context;
        LogUtils.i(TAG, "升级工具初始化");
        LogUtils.send(TAG, "升级工具初始化");
        registerBroadcastReceiver();
    }

    /**
     * If the first call passes a null context, nothing is created and null is returned; once
     * created, later calls ignore their context argument.
     */
    public static synchronized ActsOtaUtil getInstance(Context context) {
        if (null == instance) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new ActsOtaUtil(context);
            }
        }
        return instance;
    }

    /**
     * Any previous connector and manager are torn down first because the manager is built on the
     * connector's IO, so both are always replaced together.
     */
    private void initBluzDevice() {
        if (mBluzConnector != null) {
            mBluzConnector.release();
        }
        if (mOTAManager != null) {
            mOTAManager.cancel();
            mOTAManager.release();
        }
        mBluzConnector = BluzDeviceFactory.getDevice(mContext, "BLE");
        // 不自动连接数据通道
        mBluzConnector.setAutoConnectDataChanel(false);
        mOTAManager = new OTAManager(mContext, mBluzConnector.getIO());
        mOTAManager.setOTAListener(mOTAListener);
    }

    /**
     * Runs only from IDLE with a non-empty path; a false setOTAFile result is only logged and
     * prepare() is still called.
     */
    private void prepare() {
        if (mOTAStatus != OtaStatus.STATE_IDLE) {
            LogUtils.i(TAG, "状态异常，请稍后！");
            LogUtils.send(TAG, "状态异常，请稍后！");
            return;
        }
        LogUtils.i(TAG, "Prepare path=" + filePath);
        LogUtils.send(TAG, "Prepare path=" + filePath);
        if (TextUtils.isEmpty(filePath)) {
            LogUtils.i(TAG, "请先设置OTA文件，再开始！");
            LogUtils.send(TAG, "请先设置OTA文件，再开始！");
            return;
        }
        boolean readFile = mOTAManager.setOTAFile(filePath);
        LogUtils.i(TAG, "Prepare readFile=" + readFile);
        LogUtils.send(TAG, "Prepare readFile=" + readFile);
        if (!readFile) {
            LogUtils.i(TAG, "无法读取OTA文件！");
            LogUtils.send(TAG, "无法读取OTA文件！");
        }
        mOTAManager.prepare();
    }

    private void upgrade() {
        if (mOTAManager != null) {
            mOTAManager.upgrade();
        }
    }

    /**
     * Each step checks for null, so repeated calls are harmless; it returns status to IDLE, clears
     * isUpgrading, detaches the GATT listener and takes the connection out of upgrade mode.
     */
    public void releaseOTA() {
        LogUtils.i(TAG, "releaseOTA");
        if (mOTAManager != null) {
            mOTAManager.release();
            mOTAManager = null;
        }
        if (mBluzConnector != null) {
            mBluzConnector.release();
            mBluzConnector = null;
        }
        mOTAStatus = OtaStatus.STATE_IDLE;
        isUpgrading = false;
        MyAppInit.getBleClient().getUteBleConnection().setOnGattCallbackListener(null);
        UteBleClient.getUteBleClient().getUteBleConnection().isUpgrade(false);
    }

    /**
     * Only acts while transferring; it does not call onFail, so the caller's callback hears
     * nothing about the cancel.
     */
    public void cancelOTA() {
        if (mOTAStatus == OtaStatus.STATE_TRANSFERRING) {
            LogUtils.i(TAG, "取消升级");
            releaseOTA();
        }
    }

    public void setmOTAListener(OTAManager.OTAListener listener) {
        this.mOtaListener = listener;
    }

    /**
     * 启动升级（处理文件）
     *
     * @param file        文件
     * @param otaCallback 升级监听
     */
    public void startOTA(File file, FileService.Callback otaCallback) {
        this.otaCallback = otaCallback;
        String filePath = null;
        if (file != null) {
            // Any absolute path containing ".zip" anywhere takes the zip branch, not only ones
            // ending in it.
            if (file.getAbsolutePath().contains(".zip")) {
                LogUtils.i(TAG, "传入文件为ZIP格式");
                LogUtils.send(TAG, "传入文件为ZIP格式");
                int deviceInfoVer = getDeviceInfo(); //获取设备版本号
                filePath = doZip(file, deviceInfoVer);
            } else {
                filePath = file.getPath();
            }
            LogUtils.i(TAG, "开始升级 mOTAStatus filePath=" + filePath);
        }
        // A null file leaves filePath null, which the private startOTA reports as a failure.
        startOTA(filePath);//开始升级
    }

    /**
     * Reads the device version as the last six characters of its system version, e.g. "ABC-001234"
     * yields 1234; a failed response, a shorter string or non-digits all leave 0.
     */
    private int getDeviceInfo() {
        Response<DeviceInfo> response = DeviceManager.getInstance().getDeviceInfo(null);
        int data = 0;
        if (response.isSuccess()) {
            DeviceInfo hwInfo = response.getData();
            String systemVersion = hwInfo.getSystemVersion();
            try {
                data = Integer.valueOf(systemVersion.substring(systemVersion.length() - 6, systemVersion.length()));
            } catch (Exception e) {
            }
            LogUtils.i(TAG, "当前已连接设备的版本号=" + data);
            LogUtils.send(TAG, "当前已连接设备的版本号=" + data);
        }
        return data;
    }

    /**
     * 处理zip
     *
     * @param LocalConfigPathFileName zip文件路径
     * @param deviceInfoVer           设备版本号
     */
    private String doZip(File LocalConfigPathFileName, int deviceInfoVer) {
        String updateFilePicturePaths = "";//升级文件地址
        File[] file1 = null;
        String OtaZipPath = mContext.getExternalCacheDir() + "/OtaZipPath";
        try {
            file1 = ZipUtils.UnZipFolder(LocalConfigPathFileName.getAbsolutePath(), OtaZipPath);
            for (int i1 = 0; i1 < file1.length; i1++) {
                LogUtils.i(TAG, "file1 :" + file1[i1]);
                if (file1[i1].getAbsolutePath().contains(".txt")) { //判断是否为txt文件
                    InputStream localInputStream = new FileInputStream(file1[i1]);
                    String str = ZipUtils.readTextFromSDcard(localInputStream);
                    JSONObject json = new JSONObject(str);
                    String steps = json.getString("steps");
                    JSONArray jsonArray = new JSONArray(steps);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String array2 = jsonArray.get(i).toString();
                        JSONObject json2 = new JSONObject(array2);
                        String fileslist = json2.getString("fileslist");
                        JSONArray jsonArray2 = new JSONArray(fileslist);
                        for (int j = 0; j < jsonArray2.length(); j++) {
                            String array3 = jsonArray2.get(j).toString();
                            JSONObject json3 = new JSONObject(array3);
                            String path = json3.getString("path");
                            String maxVersion = json3.getString("maxVersion");
                            String minVersion = json3.getString("minVersion");
                            int max = Integer.parseInt(maxVersion);
                            int min = Integer.parseInt(minVersion);
                            LogUtils.i(TAG, "MAX =" + max + ",MIN=" + min + ",deviceVer=" + deviceInfoVer);
                            LogUtils.send(TAG, "MAX =" + max + ",MIN=" + min + ",deviceVer=" + deviceInfoVer);
                            if (deviceInfoVer >= min && deviceInfoVer <= max) {
                                // Entries whose path resolves outside the extraction folder, for
                                // instance through ".." segments, are skipped and the next entry
                                // is tried.
                                if (!isInsideFolder(new File(OtaZipPath), new File(OtaZipPath, path))) {
                                    LogUtils.i(TAG, "升级文件路径不在解压目录内: " + path);
                                    LogUtils.send(TAG, "升级文件路径不在解压目录内: " + path);
                                    continue;
                                }
                                updateFilePicturePaths = OtaZipPath + "/" + path;
                                // This break leaves only the fileslist loop; later steps are still
                                // scanned, so a match in a later step overwrites an earlier one.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "file_sel e:" + e);
            LogUtils.send(TAG, "file_sel e:" + e);
        }
        return updateFilePicturePaths;
    }

    /**
     * Canonical paths resolve ".." and links; the appended separator makes a sibling such as
     * "OtaZipPathX" and the base folder itself both fail the check.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    /**
     * 开始升级ota
     *
     * @param filePath 文件路径
     */
    private void startOTA(String filePath) {
        LogUtils.i(TAG, "开始升级 mOTAStatus=" + mOTAStatus);
        LogUtils.send(TAG, "开始升级 mOTAStatus=" + mOTAStatus);
        this.filePath = filePath;
        if (TextUtils.isEmpty(this.filePath)) {
            LogUtils.i(TAG, "文件路径为空，返回失败");
            otaCallback.onFail(100000, new Throwable());
            return;
        }
        LogUtils.i(TAG, "开始升级 filePath=" + this.filePath);
        LogUtils.send(TAG, "开始升级 filePath=" + this.filePath);
        mOTAStatus = OtaStatus.STATE_IDLE;
        LogUtils.i(TAG, "开始升级");
        UteBleClient.getUteBleClient().getUteBleConnection().isUpgrade(true);
        initBluzDevice();
        new Thread() {
            @Override
            public void run() {
                super.run();
                connectService();//连接ble
            }
        }.start();
    }

    /**
     * Lets outside code end an upgrade as failed: flag 5 is reported, then everything is released.
     */
    public void updateFailState() {
        LogUtils.i(TAG, "updateFailState");
        onFail(5);
        releaseOTA();
    }

    /**
     * Service and characteristic UUIDs handed to the connector in connectService.
     */
    private static final String BLE_UUID_SERVICE = "e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE_READ = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String BLE_UUID_SERVICE_WRITE = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1";

    @SuppressLint("MissingPermission")
    private void connectService() {
        BluetoothGatt bluetoothGatt = UteBleClient.getUteBleClient().getBluetoothGatt();
        LogUtils.i(TAG, "connectService mGatt=" + bluetoothGatt);
        HashMap<String, UUID> extras = new HashMap<>();
        MyAppInit.getBleClient().getUteBleConnection().setOnGattCallbackListener(mCharacteristicChangedListener);
        extras.put("keyServiceUUID", UUID.fromString(BLE_UUID_SERVICE));
        extras.put("keyReadCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_READ));
        extras.put("keyWriteCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_WRITE));
        mBluzConnector.connectServiceAndCharacteristic(extras, bluetoothGatt, mOnServiceConnectListener);
    }

    /**
     * 判断OTA是否正在升级
     */
    public static boolean isUpgrading() {
        return isUpgrading;
    }

    /**
     * 标志升级失败
     *
     * @param flag 升级失败的标志（为什么失败）
     */
    private void onFail(int flag) {
        LogUtils.e(TAG, "onFail " + flag + "," + otaCallback);
        LogUtils.send(TAG, "onFail " + flag + "," + otaCallback);
        if (otaCallback != null) {
            otaCallback.onFail(100000, new Throwable());
        }
    }

    /**
     * Bridges the app's GATT callbacks into the connector while an upgrade is wired up; releaseOTA
     * removes it.
     */
    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.debug(TAG, "OTA onCharacteristicWrite status = " + status);
            if (mBluzConnector != null) {
                mBluzConnector.onWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The hex form is built only for the debug log.
            byte[] value = characteristic.getValue();

            String data = null;
            if (value != null && value.length > 0) {
                data = GBUtils.getInstance().bytes2HexString(value);
            }
            LogUtils.debug(TAG, "OTA BLE4--->APK = " + data);
            // 蓝牙接收数据回调
            if (mBluzConnector != null && characteristic.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_READ))) {
                mBluzConnector.readIndicator(characteristic);
            }

        }
    };

    /**
     * Filled in by saveToSDCard; binNameString is the file name setTestPath writes.
     */
    private String binFolderPath = "";
    private String binNameString = "otatest.bin";

    /**
     * 保存文件到Sdcard
     */
    public File saveToSDCard(String filename) throws Throwable {
        binFolderPath = mContext.getExternalFilesDir(null).getAbsolutePath();
        InputStream inputStream = mContext.getResources().openRawResource(R.raw.ota_firmware_v74);
        File file = new File(binFolderPath, filename);
        FileOutputStream fos = new FileOutputStream(file);
        // Stream to read file
        byte[] buf = new byte[10];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        while (true) {
            int numRead = inputStream.read(buf);
            if (numRead == -1) {
                break;
            }
            bos.write(buf, 0, numRead);
        }
        fos.write(bos.toByteArray());
        bos.close();
        inputStream.close();
        fos.flush();
        fos.close();
        return file;
    }

    /**
     * Writes the bundled firmware to otatest.bin and logs its location; errors are only printed,
     * and filePath is not changed.
     */
    private void setTestPath() {
        try {
            saveToSDCard(binNameString);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        LogUtils.i( "路径=" + binFolderPath + ",文件名=" + binNameString);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.i(TAG, "action =" + action);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                LogUtils.i(TAG, "state =" + state);
                // Turning Bluetooth off releases the OTA and, if an upgrade was still running,
                // reports flag 4 through whatever callback the last startOTA left in place.
                if (state == BluetoothAdapter.STATE_OFF) {//BLE OFF
                    // Computed before releaseOTA because release nulls mOTAManager and resets the
                    // status, so checking afterwards would always find no upgrade running.
                    boolean active = mOTAManager != null && mOTAStatus != OtaStatus.STATE_TRANSFERRED;
                    releaseOTA();
                    if (active) {
                        onFail(4);//标志升级失败的返回值
                    }
                }
            }
        }
    };

    /**
     * Listens only for Bluetooth adapter state changes, on the context held since construction.
     */
    private void registerBroadcastReceiver() {
        LogUtils.i(TAG, "注册广播");
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mReceiver, filter);
    }

    /**
     * Exceptions, such as the receiver not being registered, are swallowed.
     */
    private void unregisterBroadcastReceiver() {
        LogUtils.i(TAG, "注销");
        try{
            mContext.unregisterReceiver(mReceiver);
        }catch (Exception e){

        }
    }

}
