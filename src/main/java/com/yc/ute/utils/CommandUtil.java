/*
 * Sends commands to the connected watch over BLE one at a time and lets a caller block until the
 * command is released. A public request stores its parameters, then asyncToSync resets the shared
 * AsyncToSyncUtils gate, writes the command on a new thread and waits up to five seconds.
 * writeCommand sends at once when no command is in flight, and otherwise appends the id to
 * commandIndex. writeNextCommand clears the busy flag and posts the queue head to the main-thread
 * handler, which makes the actual SDK call. The busy flag, the queue and the gate are shared by
 * every caller of the single instance.
 */
package com.yc.ute.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.component.setting.SupportAbilitySet;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.impl.component.setting.AppPermissionSetImpl;
import com.yc.ute.impl.component.setting.SupportAbilitySetImpl;

import java.util.ArrayList;
import java.util.List;

public class CommandUtil {
    private static final String TAG = "CommandUtil--";
    /**
     * True while no command is in flight; writeCommand sets it false before sending, and
     * writeNextCommand sets it true, then false again when it dispatches a queued id.
     */
    public boolean isCommandFinish = true;
    private static CommandUtil instance;
    private UteBleConnection mUteBleConnection;
    /**
     * Filled by sendPermissionResultList and read when SEND_PERMISSION_RESULT_LIST is written, so
     * the parameters must be stored before the command is queued.
     */
    private AppPermissionSet mAppPermissionSet = new AppPermissionSet();
    public static final int WRITE_COMMAND_MSG = 0;
    public static final int QUERY_SUPPORT_SERVICE = 0X01;
    public static final int QUERY_SUPPORT_COMMAND = 0X02;
    public static final int SET_TIME_DISPLAY = 0x03;
    public static final int SET_TIME_CLOCK = 0x04;
    public static final int GET_TIME_CLOCK = 0x05;
    public static final int GET_DEVICE_INFO = 0x06;
    public static final int GET_DEVICE_BATTERY = 0x07;
    public static final int SET_SCREEN_AUTO_LIGHT = 0x08;
    public static final int RESET_FACTORY = 0x09;
    public static final int GET_DEFAULT_CONFIGURATION = 0x0A;
    public static final int SET_CAMERA_STATUS = 0x0B;
    public static final int SEND_PERMISSION_RESULT_LIST = 0x0C;
    public static final int GET_SCREEN_AUTO_LIGHT_STATE = 0x0D;
    public static final int GET_FIND_WEAR_STATE = 0x0E;
    public static final int SET_FIND_WEAR_CMD = 0x0F;
    public static final int SET_DISCONNECT_REMIND = 0x10;
    public static final int SET_LANGUAGE = 0x11;
    public static final int SET_MOTION_GOAL = 0x12;
    public static final int SET_USER_PHYSICAL_INFO = 0x13;
    public static final int GET_MOTION_SUMMARY_DATA = 0x14;
    public static final int GET_ACTIVITY_REMIND_SWITCH = 0x15;
    public static final int SET_ACTIVITY_REMIND = 0x16;
    public static final int SEND_MESSAGE = 0x17;
    public static final int GET_MESSAGE_CONVENTION = 0x18;
    public static final int SET_NOTIFICATION_CONFIG = 0x19;
    public static final int GET_SUPPORT_MESSAGE_TYPE = 0x1A;
    public static final int DELETE_MESSAGE = 0x1B;
    private MotionGoalConfig mMotionGoalConfig;
    private AsyncToSyncUtils syncUtils;
    /**
     * Pending command ids in send order; a duplicate id is moved to the tail rather than held
     * twice.
     */
    public List<Integer> commandIndex = new ArrayList<>();

    /**
     * Runs on the main looper, so queued commands are written on the main thread 100 ms after
     * writeNextCommand posts them; msg.obj carries the boxed id.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WRITE_COMMAND_MSG) {
                int commandId = (int) msg.obj;
                //写入指令
                writeCommandIndex(commandId);
            }
        }
    };

    private CommandUtil() {
        LogUtils.i(TAG, "CommandUtil 初始化");
        mUteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
        syncUtils = AsyncToSyncUtils.getInstance();
    }

    /**
     * Appends to the queue and moves an existing id to the end: with [5, 7], adding 5 gives [7,
     * 5].
     */
    private List<Integer> addCommandIndex(int commandId) {
        LogUtils.i(TAG, "添加命令 = " + commandId);
        if (commandIndex == null) {
            commandIndex = new ArrayList<>();
        }
        if (commandIndex.contains(commandId)) {
            LogUtils.i(TAG, "命令已存在，移除再添加 = " + commandId);
            // Integer.valueOf selects remove(Object), so the value is removed rather than the
            // element at that position.
            commandIndex.remove(Integer.valueOf(commandId));
        }
        commandIndex.add(commandId);
        LogUtils.i(TAG, "添加完后队列 = " + commandIndex);
        return commandIndex;
    }

    /**
     * Returns true only if the gate was released within five seconds. The write runs on its own
     * thread while this thread waits; ids outside the listed cases, such as QUERY_SUPPORT_SERVICE,
     * start no write, so the wait lasts the full timeout and returns false.
     */
    private boolean asyncToSync(int index) {
        // Must come before the write starts, so that a release from the new command lands on a
        // fresh latch.
        syncUtils.reset();
        //写指令
        switch (index) {
            case SET_TIME_DISPLAY:
            case SET_TIME_CLOCK:
            case GET_TIME_CLOCK:
            case GET_DEVICE_INFO:
            case GET_DEVICE_BATTERY:
            case SET_SCREEN_AUTO_LIGHT:
            case RESET_FACTORY:
            case GET_DEFAULT_CONFIGURATION:
            case SET_CAMERA_STATUS:
            case SEND_PERMISSION_RESULT_LIST:
            case GET_SCREEN_AUTO_LIGHT_STATE:
            case GET_FIND_WEAR_STATE:
            case SET_FIND_WEAR_CMD:
            case SET_DISCONNECT_REMIND:
            case SET_LANGUAGE:
            case SET_MOTION_GOAL:
            case SET_USER_PHYSICAL_INFO:
            case GET_MOTION_SUMMARY_DATA:
            case GET_ACTIVITY_REMIND_SWITCH:
            case SET_ACTIVITY_REMIND:
            case SEND_MESSAGE:
            case GET_MESSAGE_CONVENTION:
            case SET_NOTIFICATION_CONFIG:
            case GET_SUPPORT_MESSAGE_TYPE:
            case DELETE_MESSAGE:
                new Thread(() -> {
                    writeCommand(index);
                }).start();
                break;
            default:
                break;
        }
        syncUtils.await();
        // On timeout the in-flight command is given up: the busy flag is cleared and the next
        // queued id is dispatched, so the queue keeps moving.
        if (!syncUtils.getFinish()) {
            writeNextCommand();
        }
        return syncUtils.getFinish();
    }

    public static CommandUtil getInstance() {
        if (instance == null) {
            instance = new CommandUtil();
        }
        return instance;
    }

    /**
     * Dispatches the next queued command before releasing the waiting caller, so the queue has
     * advanced by the time asyncToSync returns true.
     */
    private void interactionSuccess() {
        writeNextCommand();
        syncUtils.countDown();//返回成功
    }

    /**
     * Pops the queue head by position and returns it, or returns -1 when the queue is empty or
     * null.
     */
    private int removeCommand() {
        int index = -1;
        if (commandIndex != null && commandIndex.size() > 0) {
            index = commandIndex.remove(0);
            LogUtils.i(TAG, "移除的命令 = " + index + ",还剩 =" + commandIndex.size() + "个命令");
        } else {
            LogUtils.i(TAG, "没有命令可以移除");
        }
        return index;
    }

    private boolean removeCommandAll() {
        if (commandIndex != null) {
            commandIndex.clear();
            LogUtils.i(TAG, "移除所有命令");
            return true;
        }
        LogUtils.i(TAG, "没有命令可以移除All");
        return false;
    }

    /**
     * Removes one id by value; returns true only when it was present, and false on an empty queue
     * or a missing id.
     */
    private boolean removeTheCommand(int index) {
        boolean isFinish = false;
        if (commandIndex != null && commandIndex.size() > 0) {
            if (commandIndex.contains(index)) {
                LogUtils.i(TAG, "存在不再需要执行的命令，移除 = " + index);
                isFinish = commandIndex.remove(Integer.valueOf(index));
            }
            LogUtils.i(TAG, "移除的命令 = " + index + ",还剩 =" + commandIndex.size() + "个命令");
        }
        return isFinish;
    }

    /**
     * Synchronized with writeNextCommand, so the check and the update of isCommandFinish cannot
     * interleave between the threads that asyncToSync starts.
     */
    private synchronized void writeCommand(int commandId) {
        LogUtils.i(TAG, " 写指令 " + commandId + " ," + isCommandFinish);
        if (isCommandFinish) {
            isCommandFinish = false;
            //写入指令
            writeCommandIndex(commandId);
        } else {
            //写入队列
            addCommandIndex(commandId);
        }
    }

    /**
     * Maps an id to its SDK call, and ids with no case here send nothing; the SDK calls' return
     * values are ignored.
     */
    private void writeCommandIndex(int commandId) {
        LogUtils.i(TAG, " 执行指令 " + commandId + " ," + isCommandFinish);
        switch (commandId) {
            case GET_DEVICE_INFO:
                mUteBleConnection.getDeviceInfo(null);
                break;
            case GET_TIME_CLOCK:
                mUteBleConnection.getTimeClock();
                break;
            case RESET_FACTORY:
                mUteBleConnection.resetFactory(0);
                break;
            case GET_DEFAULT_CONFIGURATION:
                mUteBleConnection.getDefaultConfiguration();
                break;
            case SEND_PERMISSION_RESULT_LIST:
                mUteBleConnection.sendPermissionResultList(mAppPermissionSet);
                break;
            case GET_DEVICE_BATTERY:
                mUteBleConnection.getBatteryInfo();
                break;
            case GET_SCREEN_AUTO_LIGHT_STATE:
                mUteBleConnection.getScreenAutoLightState();
                break;
            case GET_FIND_WEAR_STATE:
                mUteBleConnection.getFindWearState();
                break;
            case SET_MOTION_GOAL:
                mUteBleConnection.setMotionGoal(mMotionGoalConfig);
                break;
            case GET_ACTIVITY_REMIND_SWITCH:
                mUteBleConnection.getActivityRemind();
                break;
            case GET_MOTION_SUMMARY_DATA:
                mUteBleConnection.getMotionSummaryData();
                break;
            default:
                break;
        }
    }

    /**
     * Marks the link idle. If commands are waiting, it takes the head, marks the link busy again
     * and posts the head with a 100 ms delay, then removes it from the queue, since the message
     * already carries the id.
     */
    private synchronized void writeNextCommand() {
        isCommandFinish = true;
        List<Integer> indexList = getCommandIndex();
        if (indexList != null && indexList.size() > 0) {
            int commandId = 0;
            try {
                // If reading the head throws, id 0 is posted, and writeCommandIndex has no case
                // for it.
                commandId = indexList.get(0);
            } catch (Exception e) {
                LogUtils.i(TAG, "正在执行的命令 Exception = " + e);
            }
            LogUtils.i(TAG, "正在执行的命令 = " + commandId);
            isCommandFinish = false;
            Message message = new Message();
            message.what = WRITE_COMMAND_MSG;
            message.obj = commandId;
            mHandler.sendMessageDelayed(message, 100);
            removeCommand();
        } else {
            LogUtils.i(TAG, "没有待执行的指令");
        }
    }

    /**
     * Calls the SDK synchronously, bypassing both the queue and the gate.
     */
    public Response<SupportAbilitySet> querySupportAbilitySet() {
        LogUtils.i(TAG, "querySupportAbilitySet");
        com.yc.nadalsdk.bean.Response response = this.mUteBleConnection.querySupportAbilitySet();
        // The SDK's error code is kept as is, with its data mapped to the ability set.
        return new Response<>(response.getErrorCode(), GsonUtil.getInstance().fromJson(response.getData(), SupportAbilitySetImpl.class));
    }
    
    /**
     * Only AppPermissionSetImpl is accepted; any other implementation makes the cast throw
     * ClassCastException. The permission list is copied into the shared set before the command is
     * queued, and the result tells whether the write was released within five seconds.
     */
    public boolean sendPermissionResultList(com.hihonor.btapi.component.setting.AppPermissionSet appPermissionSet) {
        LogUtils.i(TAG, "sendPermissionResultList appPermissionSet=" + new Gson().toJson(appPermissionSet));
        AppPermissionSetImpl appPermissionSetImpl = (AppPermissionSetImpl) appPermissionSet;
        mAppPermissionSet.setPermissionResultList(appPermissionSetImpl.getPermissionList());
        return asyncToSync(SEND_PERMISSION_RESULT_LIST);
    }

    /**
     * Returns the live queue, not a copy, so writeNextCommand reads the same list that
     * removeCommand changes.
     */
    public List<Integer> getCommandIndex() {
        return commandIndex;
    }

}
