/*
 * Downloads diagnostic logs from a BLE watch through the Actions log SDK and writes them into
 * local files that a FileService callback supplies. downloadBetaLogFiles names three files, queues
 * their paths and connects. Once the service connects, the first file is opened, a writer thread
 * is started and the SDK is prepared. Status 3 then starts sendNextCmd, which pops one path per
 * call and posts the matching command to the main-looper handler. Incoming log messages pass
 * through the writer thread's queue into the file for their type. Each stop, error or 40 second
 * timeout moves to the next path, and an emptied queue releases the connector and the file.
 */
package com.yc.ute.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.actions.actionslog.LogManager;
import com.actions.ibluz.factory.BluzDeviceFactory;
import com.actions.ibluz.factory.IBluzDevice;
import com.google.gson.Gson;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.ute.MyAppInit;
import com.yc.ute.module.component.BetaLogManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide singleton. SDK callbacks, the main-thread handler and the writer thread all share
 * its status, path queue and open file.
 */
public class ActsFileLogUtil {

    private String TAG = "ActsFileLogUtil---";
    private static ActsFileLogUtil instance;
    /**
     * Mirrors the last LogManager status. 1 means idle or not connected and is the only value
     * prepareRF acts on; 3 means ready and is the only value that lets the getLogType methods
     * send.
     */
    private int mOTAStatus = 1;
    private String mLogPath;
    private File mFileLog;
    private File betaRuntimeFile;
    private RandomAccessFile mRandomAccessFileLog;
    private String mSdCardPath;
    /**
     * Filled from slot 0 in the order the callback accepted files. writeLog reads slot type-1, so
     * log type 1 goes to the first file.
     */
    private String[] mListLogPaths = new String[256];
    /**
     * Paths still to fetch. sendNextCmd consumes this list from the front, and each path's suffix
     * chooses the command.
     */
    private List<String> logQueue = new ArrayList<>();
    /**
     * Per-type flag, cleared by getLogPath and set after a type's first message. It lets LogData
     * mark only the first message of each type.
     */
    private int[] mListLogWrite = new int[256];
    private LogManager mLogManager;
    private FileService.MultiCallback mMultiCallback;
    public String logs;
    private LogThread logThread = null;
    /**
     * Type whose file mRandomAccessFileLog currently holds. getLogPath resets it to 0, so the
     * first message of any type reopens its file.
     */
    private int mLastLogType = 0;
    private Context mContext;
    private boolean mTimestamp = true;
    private boolean mIsTime = true;
    private IBluzDevice mBluzConnector;


    // 以下部分为蓝牙相关信息
    private static final String BLE_UUID_SERVICE = "e49a3001-f69a-11e8-8eb2-f2801f1b9fd1";
    // write service
    private static final String BLE_UUID_SERVICE_WRITE = "e49a3002-f69a-11e8-8eb2-f2801f1b9fd1";
    // read service
    private static final String BLE_UUID_SERVICE_READ = "e49a3003-f69a-11e8-8eb2-f2801f1b9fd1";
    private static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";


    private static final int SEND_COMMAND_MSG_0X10 = 0x01;
    private static final int SEND_COMMAND_MSG_0X11 = 0x02;
    private static final int SEND_COMMAND_MSG_0X12 = 0x03;
    private static final int RELEASE_OTA_MSG = 0x04;
    private static final int OPEN_NOTIFY_MSG = 0x05;
    private static final int WRITE_NEXT_CMD_MSG = 0x06;
    private static final int PREPARE_MSG = 0x07;
    /**
     * Bound to the main looper, so every command, release and prepare step below runs on the UI
     * thread, whichever callback thread posted it.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEND_COMMAND_MSG_0X10:
                    getLogType10();
                    break;
                case SEND_COMMAND_MSG_0X11:
                    getLogType11();
                    break;
                case SEND_COMMAND_MSG_0X12:
                    // The runtime log is not requested over RF; BetaLogManager downloads it
                    // straight into the file remembered by downloadBetaLogFiles.
                    BetaLogManager.getInstance(mContext).downloadRuntimeBetaLogFile(mMultiCallback, betaRuntimeFile);
                    break;
                // The connector's notify is closed first, while mBluzConnector is still set;
                // releaseOTA then drops it to null.
                case RELEASE_OTA_MSG:
                    LogUtils.i(TAG, "释放资源 关闭通知");
                    if (mBluzConnector != null) {
                        mBluzConnector.closeNotify();
                    }
                    releaseOTA();
                    releaseLogFile();
                    break;
                case OPEN_NOTIFY_MSG:
                    LogUtils.i(TAG, "打开UTE通知");
                    break;
                case WRITE_NEXT_CMD_MSG:
                    sendNextCmd();
                    break;
                case PREPARE_MSG:
                    prepareRF();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Must run after initBluzDevice has built a fresh connector, because a previous release nulls
     * it. Service discovery completes in mOnServiceConnectListener.
     */
    public void connectDevice() {
        LogUtils.d(TAG, "连接设备");
        BluetoothGatt bluetoothGatt = UteBleClient.getUteBleClient().getBluetoothGatt();
        LogUtils.i(TAG, "connectService mGatt=" + bluetoothGatt);
        initBluzDevice();
        // Routes the shared BLE connection's characteristic events to this class, so notifications
        // reach the Actions connector.
        MyAppInit.getBleClient().getUteBleConnection().setOnGattCallbackListener(mCharacteristicChangedListener);
        HashMap<String, UUID> uuidMap = new HashMap<String, UUID>();
        uuidMap.put("keyServiceUUID", UUID.fromString(BLE_UUID_SERVICE));
        uuidMap.put("keyReadCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_READ));
        uuidMap.put("keyWriteCharacteristicUUID", UUID.fromString(BLE_UUID_SERVICE_WRITE));
        // The map keys are the names the connector expects; the values are the vendor log service
        // and its read and write characteristics.
        mBluzConnector.connectServiceAndCharacteristic(uuidMap, bluetoothGatt, mOnServiceConnectListener);
    }


    /**
     * Returns three names sharing one timestamp, for example <mac>_<time>_betaSysLogFile_0.log,
     * then _betaDumpFile_1 and _betaRuntimeFile_2. With no device address, all three entries stay
     * null.
     */
    private String[] setLogType() {
        String[] filename = new String[3];
        String deviceMac = UteBleClient.getUteBleClient().getDeviceAddress();
        if (!TextUtils.isEmpty(deviceMac)) {
            String mTimeStr = "";
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            mTimeStr = simpleDateFormat.format(date);
            String temp = "betaFile.log";
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        temp = deviceMac + "_" + mTimeStr + "_betaSysLogFile_" + i + ".log";
                        break;
                    case 1:
                        temp = deviceMac + "_" + mTimeStr + "_betaDumpFile_" + i + ".log";
                        break;
                    case 2:
                        temp = deviceMac + "_" + mTimeStr + "_betaRuntimeFile_" + i + ".log";
                        break;
                    default:
                        break;
                }
                filename[i] = temp;
            }
        }
        return filename;
    }

    /**
     * Resets per-type write state and opens the first queued file in "rwd" mode, so each write
     * reaches the storage device synchronously. It replaces any previous file handle and writer
     * thread.
     */
    private void getLogPath() {
        LogUtils.d(TAG, "准备保存日志的路径 getLogPath");
        mLastLogType = 0;
        for (int i = 0; i < 256; i++) {
            mListLogWrite[i] = 0;
        }
        mLogPath = mListLogPaths[0];
        mFileLog = new File(mLogPath);
        LogUtils.d(TAG, "mLogPath: " + mLogPath);
        try {
            // The old handle and thread are closed before new ones are made. Otherwise two threads
            // could write into different handles.
            if (mRandomAccessFileLog != null) {
                mRandomAccessFileLog.close();
            }
            if (logThread != null) {
                logThread.stopThread();
            }
            // If slot 0 is null, constructing the File throws; the catch logs it and no writer
            // thread starts.
            mRandomAccessFileLog = new RandomAccessFile(mFileLog, "rwd");
            logThread = new LogThread("");
            logThread.start();
        } catch (Exception e) {
            LogUtils.e(TAG, "getLogPath err: " + e.getMessage());
        }
    }


    /**
     * Answers connectServiceAndCharacteristic. Success opens the files and schedules preparation;
     * failure skips to the next queued log.
     */
    private IBluzDevice.OnServiceConnectListener mOnServiceConnectListener = new IBluzDevice.OnServiceConnectListener() {

        @Override
        public void onServiceConnected() {
            LogUtils.i(TAG, "beta SDK 设置通知成功 onServiceConnected. mtu=" + SPUtil.getInstance().getPhoneMtu());
            getLogPath();
            mBluzConnector.setMtu(SPUtil.getInstance().getPhoneMtu());
            // The 1.5 s delay comes before prepareRF. prepareRF only acts while mOTAStatus is
            // still 1.
            mHandler.sendEmptyMessageDelayed(PREPARE_MSG, 1500);

        }

        @Override
        public void onServiceConnectFail() {
            LogUtils.i(TAG, "beta SDK 设置通知失败 onServiceConnectFail");
            releaseLogFile();
            // Putting status back to 1 lets a later connection pass prepareRF's check.
            mOTAStatus = 1;//未连接，重置状态
            sendNextCmd();//获取下一条日志
        }

    };

    /**
     * Hands BLE events to the Actions connector. The hex string is built only for logging.
     */
    public GattCallbackListener mCharacteristicChangedListener = new GattCallbackListener() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            byte[] value = characteristic.getValue();
            String valueString = null;
            if (value != null && value.length > 0) {
                valueString = GBUtils.getInstance().bytes2HexString(value);

            }
            LogUtils.i(TAG, "BETA BLE4--->APK = " + valueString);

            // Only notifications from the log read characteristic are parsed; other
            // characteristics on the shared connection are ignored.
            if (mBluzConnector != null && characteristic.getUuid().equals(UUID.fromString(BLE_UUID_SERVICE_READ))) {
                mBluzConnector.readIndicator(characteristic);
            }

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.i(TAG, "BETA onCharacteristicWrite status = " + status);

            // Forwards write completions so the connector learns each write has finished.
            if (mBluzConnector != null) mBluzConnector.onWrite(gatt, characteristic, status);
        }
    };

    /**
     * Drives the download sequence from SDK events. Error, stop and status 0 each advance the
     * queue through sendNextCmd.
     */
    private LogManager.RFListener mRFListener = new LogManager.RFListener() {

        @Override
        public void onError(int errNo, String error) {
            LogUtils.v(TAG, "LogManager Error: " + errNo + " " + error);
            // Release is delayed 200 ms, while sendNextCmd runs at once. A command it queues fires
            // after 2 s or more, so after the release.
            mHandler.sendEmptyMessageDelayed(RELEASE_OTA_MSG, 200);
            sendNextCmd();
        }

        @Override
        public void onStatus(int status) {
            LogUtils.v(TAG, "LogManager Status: " + status);
            mOTAStatus = status;
            switch (status) {
                case 0:
                    LogUtils.i(TAG, "BETA status---" + "未知");
                    sendNextCmd();//获取下一条日志
                    break;
                case 3:
                    LogUtils.i(TAG, "BETA status---已准备完成,可以beta");
                    // Ready: after 1 s the first queued path is turned into its command.
                    mHandler.sendEmptyMessageDelayed(WRITE_NEXT_CMD_MSG, 1000);
                    break;
                case 2:
                    LogUtils.i(TAG, "BETA status---" + "准备中");
                    break;

            }
        }

        @Override
        public void onLogStop() {
            // The device has finished the current log, so the next path is taken. sendNextCmd also
            // cancels the pending timeout.
            LogUtils.i(TAG, "onLogStop 当前日志已结束 0xF1");
            sendNextCmd();

        }

        @Override
        public void onLogMessage(int type, String log, String timestamp) {
            Log.v(TAG, "LogManager log: " + log + " type: " + type + " timestamp: " + timestamp);
            if (logThread != null) {
                // The firstLog flag is true only for the first message of this type since
                // getLogPath. The write itself happens later on the writer thread.
                logThread.appendLog(type, log, timestamp, mTimestamp, mListLogWrite[type] == 0);
            }
            mListLogWrite[type] = 1;    // 当写入消息后更改flag标识
        }

    };

    /**
     * Builds a new BLE connector and log manager on every connect, and attaches the status and log
     * listener.
     */
    private void initBluzDevice() {
        LogUtils.i(TAG, "initBluzDevice");
        mBluzConnector = BluzDeviceFactory.getDevice(mContext, "BLE");
        mLogManager = new LogManager(mBluzConnector.getIO());
        mLogManager.setLogListener(mRFListener);
    }

    /**
     * Requests the system log. The command is silently dropped unless the SDK has reported ready
     * (3) and the manager exists.
     */
    public void getLogType10() {
        byte[] logCommandType10 = new byte[]{(byte) 0x10, (byte) 0x00};
        LogUtils.i(TAG, " getLogType10 mOTAStatus=" + mOTAStatus);
        if (mOTAStatus == 3 && mLogManager != null) {
            mLogManager.sendCommandRF(logCommandType10);
        }
    }

    public void getLogType11() {
        byte[] logCommandType11 = new byte[]{(byte) 0x11, (byte) 0x00};
        LogUtils.i(TAG, " getLogType11 mOTAStatus=" + mOTAStatus);
        if (mOTAStatus == 3 && mLogManager != null) {
            mLogManager.sendCommandRF(logCommandType11);
        }
    }

    public void getLogType12() {
        byte[] logCommandType11 = new byte[]{(byte) 0x12, (byte) 0x00};
        LogUtils.i(TAG, " getLogType11 mOTAStatus=" + mOTAStatus);
        if (mOTAStatus == 3) {
            mLogManager.sendCommandRF(logCommandType11);
        }
    }

    public void getLogType20() {
        byte[] logCommandType20 = new byte[]{(byte) 0x20, (byte) 0x00};
        LogUtils.i(TAG, " getLogType20 mOTAStatus=" + mOTAStatus);
        if (mOTAStatus == 3) {
            mLogManager.sendCommandRF(logCommandType20);
        }
    }

    public void getLogType21() {
        byte[] logCommandType21 = new byte[]{(byte) 0x21, (byte) 0x00};
        LogUtils.i(TAG, " getLogType21 mOTAStatus=" + mOTAStatus);
        if (mOTAStatus == 3) {
            mLogManager.sendCommandRF(logCommandType21);
        }
    }

    /**
     * Starts SDK preparation only while idle. Progress comes back through onStatus: 2 while
     * preparing, 3 when ready.
     */
    private void prepareRF() {
        LogUtils.i(TAG, "prepareRF " + mOTAStatus);
        if (mOTAStatus == 1) {
            mLogManager.prepareRF();
        }
    }


    /**
     * Posted for 40 s after each RF command. If neither a stop nor an error arrives in time, it
     * moves on to the next path anyway.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.i(TAG, "已超时，下一个");
            sendNextCmd();
        }
    };

    /**
     * The fileType argument is ignored; every call asks for the full set of three files.
     */
    public void downloadBetaLogFiles(FileService.MultiCallback mMultiCallback, int fileType) {
        downloadBetaLogFiles(mMultiCallback);
    }

    public void downloadBetaLogFiles(FileService.MultiCallback mMultiCallback) {
        this.mMultiCallback = mMultiCallback;
        // Names are offered to the callback, and each onStart returns the target file or null. A
        // null skips that log entirely.
        String[] listNames = setLogType();
        if (mMultiCallback != null) {
            mMultiCallback.onFound(listNames);
            int logNumber = 0;
            for (int i = 0; i < listNames.length; i++) {
                String name = listNames[i];
                File file = mMultiCallback.onStart(name);
                LogUtils.i("beta onstart file=" + file);
                if (file != null) {
                    // Paths are packed from slot 0, so a skipped name does not leave a gap for
                    // writeLog's type-1 lookup.
                    mListLogPaths[logNumber] = file.getAbsolutePath();
                    logNumber++;
                    logQueue.add(file.getAbsolutePath());
                    if (file.getAbsolutePath().contains("_betaRuntimeFile_")) {
                        betaRuntimeFile = file;
                    }
                }
            }
        }
        LogUtils.i("mListLogPaths=" + new Gson().toJson(mListLogPaths));
        LogUtils.i("logQueue=" + new Gson().toJson(logQueue));
        LogUtils.i("betaRuntimeFile=" + betaRuntimeFile);

        // Connecting last guarantees the queue and paths are ready before any SDK callback can
        // consume them.
        connectDevice();


    }

    /**
     * 共三个文件，一个文件获取到之后获取下一个
     */
    private void sendNextCmd() {

        LogUtils.i(TAG, "sendNextCmd logQueue=" + new Gson().toJson(logQueue));
        if (logQueue != null && logQueue.size() > 0) {
            String path = logQueue.get(0);
            LogUtils.i(TAG, "sendNextCmd path=" + path);

            // With the usual queue [sys, dump, runtime], the first call posts 0x10 in 2 s. The
            // queue becomes [dump, runtime], and a 40 s timeout is armed.
            if (path.contains(CMD_TYPE_0X10)) {
                mHandler.sendEmptyMessageDelayed(SEND_COMMAND_MSG_0X10, 2000);
            } else if (path.contains(CMD_TYPE_0X11)) {
                mHandler.sendEmptyMessageDelayed(SEND_COMMAND_MSG_0X11, 2000);
            } else if (path.contains(CMD_TYPE_0X12)) {
                // The runtime path gets a 4 s delay. Before that, the 200 ms release below has
                // already closed the RF connector.
                mHandler.sendEmptyMessageDelayed(SEND_COMMAND_MSG_0X12, 4000);  // 4秒之后下载运行时日志
            }
            logQueue.remove(0);
            // Any earlier timeout is cancelled before a new one is armed, so only one is ever
            // pending.
            mHandler.removeCallbacks(timeoutRunnable);
            // A last RF log keeps its timeout and releases once it has come (below); the runtime
            // log, fetched apart, releases here.
            if (logQueue.size() > 0 || !path.contains(CMD_TYPE_0X12)) {
                LogUtils.i(TAG, "启动超时处理");
                mHandler.postDelayed(timeoutRunnable, 40 * 1000);
            } else {
                LogUtils.i(TAG, "logQueue size=0");
                mHandler.sendEmptyMessageDelayed(RELEASE_OTA_MSG, 200);
                mOTAStatus = 1;
            }
        } else {
            // Reached when a call finds the queue empty, for example the stop or timeout after a
            // final RF log. The completion callback receives only the first file's path.
            mHandler.removeCallbacks(timeoutRunnable);
            mHandler.sendEmptyMessageDelayed(RELEASE_OTA_MSG, 200);
            mOTAStatus = 1;
            if (mMultiCallback != null) {
                mMultiCallback.onCompleted(mListLogPaths[0]);
            }
        }
    }

    /**
     * Runs on the writer thread. Type n writes into mListLogPaths[n-1], and the file is reopened
     * whenever the type changes from the previous message.
     */
    private void writeLog(int type, String log) {
        Log.d(TAG, "writeLog type: " + type + " count: " + log.length() + " mLastLogType: " + mLastLogType);
        // Types above 255 would index beyond the 256-slot path table, so they are dropped.
        if (type > 0xff) {
            Log.d(TAG, "writeLog type > 255");
            return;
        }
        try {
            if (mLastLogType != type) {
                LogUtils.d(TAG, "mLastLogType != type path:" + mListLogPaths[type - 1]);
                mFileLog = new File(mListLogPaths[type - 1]);
                if (mRandomAccessFileLog != null) {
                    mRandomAccessFileLog.close();
                }
                mRandomAccessFileLog = new RandomAccessFile(mFileLog, "rwd");
                writeLog(log);
            } else {
                writeLog(log);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "write log err: " + e.getMessage());
        }
        // Recorded even when the write failed, so the next message of the same type reuses the
        // current handle.
        mLastLogType = type;
    }

    /**
     * Creates the file and its parent directories if needed, then appends at the current file
     * length. The string is encoded with the platform default charset.
     */
    private void writeLog(String log) throws Exception {
        if (mFileLog != null) {
            if (!mFileLog.exists()) {
                mFileLog.getParentFile().mkdirs();
                mFileLog.createNewFile();
                Log.d(TAG + " nick", "nick_crateFile: " + mFileLog.getAbsolutePath());
            }
            Log.d(TAG + " nick", "crateFile: " + mFileLog.getAbsolutePath());
            if (mRandomAccessFileLog != null) {
                try {
                    // Seeking to the length on every write keeps writes appending, even though the
                    // handle may have been reopened.
                    mRandomAccessFileLog.seek(mFileLog.length());
                    mRandomAccessFileLog.write(log.getBytes());
                    Log.d(TAG, "writeLog count: " + log.length());
                } catch (Exception e) {
                    Log.d(TAG, "write exception: " + e.getMessage());
                }

            }
        }
    }

    /**
     * Closes the current file and stops the writer thread. Any messages still queued in that
     * thread are left unwritten.
     */
    private void releaseLogFile() {
        LogUtils.e(TAG, "releaseLogFile");
        try {

            if (mRandomAccessFileLog != null) {
                mRandomAccessFileLog.close();
            }
            mFileLog = null;
            // Throws if no writer thread was ever started; the catch only logs it.
            logThread.stopThread();
        } catch (Exception e) {
            LogUtils.e(TAG, "releaseLogFile err: " + e.getMessage());
        }
    }

    /**
     * Releases the connector and drops the references. A later connectDevice builds new ones
     * through initBluzDevice.
     */
    private void releaseOTA() {
        LogUtils.i(TAG, " releaseBeta");
        if (mLogManager != null) {
            mLogManager = null;
        }
        if (mBluzConnector != null) {
            mBluzConnector.release();
            mBluzConnector = null;
        }

    }

    /**
     * Stored only; no method shown here reads this path.
     */
    public void setSdCardPath(String path) {
        this.mSdCardPath = path;
        LogUtils.d(TAG, "setSdCardPath mSdCardPath: " + mSdCardPath);
    }

    private ActsFileLogUtil(Context context) {
        mContext = context;
        // Throws if external storage is unavailable, since getExternalCacheDir can return null.
        mSdCardPath = context.getExternalCacheDir().getAbsolutePath();
        LogUtils.d(TAG, "mSdCardPath: " + mSdCardPath);
    }


    /**
     * Lazily creates the single instance from the first non-null context. Until then a null
     * context returns null.
     */
    public static synchronized ActsFileLogUtil getInstance(Context context) {
        if (instance == null) {
            if (context != null) {
                instance = new ActsFileLogUtil(context);
            } else {
                LogUtils.i("The provided context must not be null!");
            }

        }
        return instance;
    }

    /**
     * Suffixes shared by setLogType's file names and sendNextCmd's command choice. Changing one
     * side breaks the match.
     */
    public static final String CMD_TYPE_0X10 = "_betaSysLogFile_";
    public static final String CMD_TYPE_0X11 = "_betaDumpFile_";
    public static final String CMD_TYPE_0X12 = "_betaRuntimeFile_";

    /**
     * 日志写入线程
     */
    public class LogThread extends Thread {

        private String log = "";
        /**
         * Lock-free queue: SDK callbacks add to it while this thread polls it.
         */
        private Queue<LogData> vecLogs = new ConcurrentLinkedQueue<LogData>();
        /**
         * Volatile, so a stop set from another thread ends the loop on its next check.
         */
        private volatile boolean mLogThreadRunning = true;

        private void stopThread() {
            mLogThreadRunning = false;
        }

        public LogThread(String log) {
            super();
            this.log = log;
        }

        public void appendLog(int type, String log, String timestamp, boolean addTimestamp, boolean firstLog) {
            LogData logData = new LogData(type, log, timestamp, addTimestamp, firstLog);
            vecLogs.add(logData);
        }

        @Override
        public void run() {
            LogUtils.e(TAG, "RUN " + mLogThreadRunning);
            // Drains one entry per pass and sleeps 1 ms when the queue is empty. Once stopped,
            // remaining entries are discarded.
            while (mLogThreadRunning) {
                try {
                    if (vecLogs.size() > 0) {
                        LogData log = vecLogs.poll();
                        if (log != null) {
                            writeLog(log.getType(), log.getLog());
                        }
                    } else {
                        Thread.sleep(1);
                    }
                } catch (InterruptedException e) {
                    LogUtils.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One queued message plus what it needs for formatting. Being an inner class, it also reads
     * the outer mIsTime flag.
     */
    public class LogData {

        private int type;
        private String log;
        private String timestamp;
        private boolean addTimestamp;
        private boolean firstLog;

        public LogData(int type, String log, String timestamp, boolean addTimestamp, boolean firstLog) {
            this.type = type;
            this.log = log;
            this.timestamp = timestamp;
            this.addTimestamp = addTimestamp;
            this.firstLog = firstLog;
        }

        public int getType() {
            return type;
        }

        public String getLog() {
            // Both flags must be set to format. The first message of a type also has its timestamp
            // prepended to the text before formatting.
            if (addTimestamp && mIsTime) {
                if (firstLog) {
                    return Utils.formatLog(timestamp + log, timestamp);
                } else {
                    return Utils.formatLog(log, timestamp);
                }
            }
            return log;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
