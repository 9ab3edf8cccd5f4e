/*
 * Streams device logs over an IBluzIO link. prepareRF starts a polling thread and sends a status
 * query framed as service 0x1D, command 0x10, while a single-thread scheduled executor performs
 * every write and fires a 2000 ms handshake timeout. The polling thread scans for 0x1D frames,
 * cancels the timeout on a 0x10 reply, and reports STATE_PREPARED when its code is 100000. It
 * assembles 0xF0 log payloads, possibly across several passes through a CommandLog, and hands
 * level, text and arrival time to the RFListener. Any I/O exception clears the shared mRunning
 * flag, which ends the loop and makes later sends return without writing.
 */
package com.actions.actionslog;

import android.util.Log;

import com.actions.ibluz.factory.IBluzIO;
import com.actions.ibluz.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LogManager {
    private static final int FRAME_SIZE = 256;
    /**
     * Milliseconds before the timeout runnable reports STATE_UNKNOWN.
     */
    private static final int HANDSHAKE_TIMEOUT = 2000;

    /**
     * Values passed to RFListener.onStatus; notifyStatus only delivers changes.
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_TRANSFERRING = 4;
    public static final int STATE_TRANSFERRED = 5;

    /**
     * Poll-loop phases: RF_STATE_LEN means a log payload is only partly read and mCommandLog still
     * waits for the rest.
     */
    public static final int RF_STATE_IDLE = 0x01;
    public static final int RF_STATE_HEAD = 0x02;
    public static final int RF_STATE_LEN = 0x03;

    private String TAG = "LogManager";
    /**
     * Payload buffer of the current 0xF0 log frame, replaced by each new frame header.
     */
    private CommandLog mCommandLog;
    /**
     * Read by the poll thread and written by caller and executor threads, hence volatile.
     */
    private volatile boolean mRunning;
    private IBluzIO mIO;
    private ProcessRFRunnable mProcessRFRunnable;
    private int mRFRunningState;
    private Thread mPollThread;
    private int mState;


    private RFListener mListener;
    /**
     * The pending handshake timeout, kept so the 0x10 reply handler can remove it from the
     * executor queue.
     */
    private RunnableScheduledFuture<Void> mSFRemoteTimeout;

    /**
     * Runs on the executor thread if no 0x10 reply removed it first, moving the state to
     * STATE_UNKNOWN.
     */
    private final Runnable mRemoteHandshakeTimeout = new Runnable() {
        public synchronized void run() {
            notifyStatus(STATE_UNKNOWN);
        }
    };

    /**
     * One thread, so writes run in submission order, and the timeout runs on the same thread as
     * the writes.
     */
    private ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor;


    /**
     * No polling thread exists until prepareRF.
     */
    public LogManager(IBluzIO io) {
        mProcessRFRunnable = new ProcessRFRunnable();
        mRFRunningState = 0;
        mCommandLog = null;
        mIO = io;
        mState = STATE_IDLE;
        mScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        mRunning = false;
    }

    /**
     * Frame layout: id, cmd, a 0x81 header whose little-endian length is the total sub-TLV size,
     * then the sub-TLVs. Example: checkRemoteStatusRF's 5-byte sub-TLV gives 1D 10 81 05 00 00 02
     * 00 01 00.
     */
    private byte[] assembleCommandRF(int id, int cmd, ArrayList<byte[]> subArray) {
        int length = 0;

        if (subArray != null && subArray.size() > 0) {
            for (byte[] data : subArray) {
                length += data.length;
            }
        }

        byte[] head = assembleTLV(0x81, length, null);

        byte[] cmd1 = new byte[2 + head.length + length];
        cmd1[0] = (byte) id;
        cmd1[1] = (byte) cmd;
        System.arraycopy(head, 0, cmd1, 0 + 2, head.length);

        int index = 0 + 2 + head.length;

        if (subArray != null && subArray.size() > 0) {
            for (byte[] data : subArray) {
                System.arraycopy(data, 0, cmd1, index, data.length);
                index += data.length;
            }
        }

        return cmd1;
    }

    /**
     * Writes tag, low length byte, high length byte, then data. The length comes from the
     * argument, not from data.length, and only its low 16 bits survive: 300 becomes 2C 01.
     */
    private byte[] assembleTLV(int tag, int length, byte[] data) {
        byte[] tmp = null;

        if (data == null) {
            tmp = new byte[3];
        } else {
            tmp = new byte[3 + data.length];
        }

        tmp[0] = (byte) tag;
        tmp[1] = (byte) (length);
        tmp[2] = (byte) (length >> 8);
        if (data != null && data.length > 0) {
            System.arraycopy(data, 0, tmp, 3, data.length);
        }

        return tmp;
    }

    /**
     * The handshake query; its reply is handled by the 0x10 case of the poll loop.
     */
    private void checkRemoteStatusRF() {
        ArrayList<byte[]> subArray = new ArrayList<>();
        subArray.add(assembleTLV(0x00, 2, new byte[]{0x01, 0x00}));
        byte[] cmd = assembleCommandRF(0x1D, 0x10, subArray);
        send(cmd);
    }

    /**
     * Clearing mRunning stops the poll loop after its current pass and makes send drop commands
     * until startPullRF sets the flag again.
     */
    private void handleException(Exception e) {
        e.printStackTrace();
        mRunning = false;
    }

    /**
     * Without a listener, neither the query nor the timeout is issued, though the poll thread has
     * already started.
     */
    private void handshakeRF() {
        if (mListener == null) {
            return;
        }
        notifyStatus(STATE_PREPARING);
        checkRemoteStatusRF();
        // The write is queued on the executor before the timeout is scheduled, so the 2000 ms
        // count starts after the query is queued.
        mSFRemoteTimeout = (RunnableScheduledFuture<Void>) mScheduledThreadPoolExecutor.schedule(
                mRemoteHandshakeTimeout,
                HANDSHAKE_TIMEOUT,
                TimeUnit.MILLISECONDS);
    }

    /**
     * A repeated state, such as a second timeout, produces no callback; calls come from both the
     * poll thread and the executor thread.
     */
    private void notifyStatus(int state) {
        if (mState == state) {
            // No change to current mState, ignore.
            return;
        }
        mState = state;
        if (mListener != null) {
            mListener.onStatus(mState);
        }
    }

    /**
     * Reads the 3-byte header, then tries to read the whole payload into a new CommandLog. It
     * returns RF_STATE_IDLE when complete, RF_STATE_LEN when short, and -1 on a short header; -1
     * matches no phase, so the loop just resumes scanning for a service byte.
     */
    private int readRFSubTLVs(IBluzIO io) throws Exception {
        byte[] tmp = new byte[3];
        int count = io.read(tmp, 0, 3);

        if (count < 3) {
            Log.e(TAG, "Un-handle Error occur(read super TLV)! Read count: " + count + "/" + 3);
            Utils.printHexBuffer(TAG, tmp);
            return -1;
        }

        // Little-endian: header bytes 10 01 give 0x10 + (0x01 << 8) = 272.
        int size = (tmp[1] & (0x00ff)) + ((tmp[2] & (0x00ff))<<8);
        mCommandLog = new CommandLog(size);

        byte[] buffer = new byte[size];
        count = io.read(buffer, 0, size);
        mCommandLog.readData(buffer, count);

        if (count < size) {
            Log.e(TAG, "Un-handle Error occur(read sub TLV)! Read count: " + count + "/" + size);
            // The rest of the payload is read on the following loop passes
            return RF_STATE_LEN;
        }
        Log.d(TAG,"readSubTLVs count: " + count + "/" + size);
        return RF_STATE_IDLE;
    }

    /**
     * Same header parsing, but all-or-nothing: any short read drops the frame by returning null.
     * Used for 0x10 replies.
     */
    private byte[] readSubTLVs(IBluzIO io) throws Exception {
        byte[] tmp = new byte[3];
        int count = io.read(tmp, 0, 3);
        Log.v(TAG,"readSubTLVs count:"+count);
        if (count < 3) {
            Log.e(TAG, "Un-handle Error occur(read super TLV)! Read count: " + count + "/" + 3);
            Utils.printHexBuffer(TAG, tmp);
            return null;
        }
        int left = tmp[1] & (0x00ff);
        int right = tmp[2] & (0x00ff);
        Log.v(TAG,"sub1:"+left+"; sub2:"+right);
        int size = (left)+ (right<<8);
        Log.d(TAG,"subTLVsLen:"+size);
        byte[] buffer = new byte[size];
        count = io.read(buffer, 0, size);

        if (count < size) {
            Log.e(TAG, "Un-handle Error occur(read sub TLV)! Read count: " + count + "/" + size);
            Utils.printHexBuffer(TAG, buffer);
            return null;
        }
        Log.d(TAG,"readSubTLVs count: " + count + "/" + size);
        return buffer;
    }

    /**
     * Commands issued before prepareRF, or after an I/O error, are dropped here; write failures
     * themselves surface on the executor thread inside writeBuffer.
     */
    private void send(byte[] buffer) {
        if(!mRunning){
            return;
        }

        try {
            writeBuffer(buffer);
        } catch (Exception e) {
            handleException(e);
        }
    }

    private void startPullRF() {
        if (mPollThread != null) {
            Log.d(TAG, "start() thread state: " + mPollThread.getState());
        }

        // The existing thread is kept only while it is alive. Otherwise a new one is
        // created and started.
        if (mPollThread == null || !mPollThread.isAlive()) {
            // The flag is set before start so the new thread's loop condition sees true.
            mRunning = true;
            mPollThread = new Thread(mProcessRFRunnable);
            mPollThread.start();
            return;
        }

        mRunning = true;
    }

    /**
     * Runs the write on the executor so callers never block on I/O, flushing before and after the
     * write; a failure clears mRunning.
     */
    private void writeBuffer(final byte[] buffer) {
        mScheduledThreadPoolExecutor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    mIO.flush();
                    mIO.write(buffer);
                    mIO.flush();
                } catch (Exception e) {
                    handleException(e);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The poll thread must run first: send needs mRunning, and the handshake reply must be read.
     */
    public void prepareRF() {
        startPullRF();
        handshakeRF();
    }

    public class ProcessRFRunnable implements Runnable {

        @Override
        public void run() {
            byte[] tmp;
            byte[] buffer;
            int serviceId;
            int commandId;
            int count;
            String message;
            int errorCode;
            int logLevel;

            Log.v(TAG,"ProcessRFRunnable pollThread run: "+mRunning);
            // Each run starts scanning from the idle phase.
            mRFRunningState = RF_STATE_IDLE;
            while (mRunning) {
                try {

                    // Finishes a partial log payload. While it is incomplete, the pass ends here,
                    // so no new frame is scanned until the payload is whole.
                    if (mRFRunningState == RF_STATE_LEN && mCommandLog != null) {
                        mCommandLog.readData(mIO);
                        if (!mCommandLog.readAllData()) {
                            continue;
                        }
                        mRFRunningState = RF_STATE_IDLE;
                        buffer = mCommandLog.getData();
                        // A payload shorter than 3 bytes has no level and length fields and is
                        // discarded.
                        if (buffer.length < 3) {
                            continue;
                        }
                        // Byte 0 is the log level, bytes 1-2 the message length, and the text
                        // starts at byte 3. The check keeps offset 3 plus length inside the
                        // buffer.
                        int length = Utils.byteArrayToShort(buffer, 1);
                        if (length < 0 || length > buffer.length - 3) {
                            Log.e(TAG, "Invalid log message length: " + length + "/" + buffer.length);
                            continue;
                        }
                        // The level is a signed byte, so 0xFF arrives as -1.
                        logLevel = buffer[0];
                        message = Utils.byteArrayToString(buffer, 3, length);
                        Date date = new Date(System.currentTimeMillis());
                        // The timestamp is this device's receive time, not a value from the
                        // payload.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[HH:mm:ss.SSS]  ");
                        String time = simpleDateFormat.format(date);
                        if (mListener != null) {
                            mListener.onLogMessage(logLevel, message, time);
                        }
                    }

                    // Bytes other than 0x1D are discarded one at a time until a frame start is
                    // found.
                    serviceId = mIO.read();

                    if (serviceId != 0x1D) {
                        Log.v(TAG,"pollThread serviceId: "+serviceId);
                        continue;
                    }

                    commandId = mIO.read();
                    Log.v(TAG,"pollThread run: "+serviceId+" "+commandId);
                    // Marks the frame header as consumed; the 0xF0 case overwrites it with
                    // readRFSubTLVs' result.
                    mRFRunningState = RF_STATE_HEAD;
                    // Unknown command ids fall through with no action, and scanning continues.
                    switch (commandId) {
                        case 0x10:
                            tmp = readSubTLVs(mIO);
                            // A reply must be at least 7 bytes and start with 0x7F; the code is
                            // taken from offset 3.
                            if (tmp == null || tmp.length < 7 || tmp[0] != 0x7F) {
                                continue;
                            }
                            errorCode = Utils.byteArrayToInt(tmp, 3);
                            // The timeout is removed whatever the code, so an error reply also
                            // prevents STATE_UNKNOWN; remove returns false if the timeout already
                            // ran.
                            boolean ret = mScheduledThreadPoolExecutor.remove(mSFRemoteTimeout);
                            Log.v(TAG,"error code: " + errorCode + ", remove ret: " + ret);
                            // Only 100000 leads to STATE_PREPARED; any other code goes to onError
                            // with a fixed description.
                            if (errorCode == 100000) {
                                notifyStatus(STATE_PREPARED);
                            }else{
                                if (mListener != null) {
                                    Log.v(TAG,"0x1D10 Error: "+errorCode);
                                    mListener.onError(errorCode, "Unknown error");
                                }
                            }
                            break;
                        case 0xF0:
                            // On RF_STATE_LEN, the top of the loop finishes the payload on later
                            // passes and parses it there.
                            mRFRunningState = readRFSubTLVs(mIO);
                            if (mRFRunningState == RF_STATE_IDLE) {
                                buffer = mCommandLog.getData();
                                if (buffer.length < 3) {
                                    continue;
                                }
                                // Same length checks as the partial-payload path.
                                int length = Utils.byteArrayToShort(buffer, 1);
                                if (length < 0 || length > buffer.length - 3) {
                                    Log.e(TAG, "Invalid log message length: " + length + "/" + buffer.length);
                                    continue;
                                }
                                logLevel = buffer[0];
                                message = Utils.byteArrayToString(buffer, 3, length);
                                Date date = new Date(System.currentTimeMillis());
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("[HH:mm:ss.SSS]  ");
                                String time = simpleDateFormat.format(date);
                                if (mListener != null) {
                                    mListener.onLogMessage(logLevel, message, time);
                                }
                            }
                            break;
                        // Ends only the listener's log session; the poll loop keeps running.
                        case 0xF1:
                            Log.e(TAG,"0xF1, onLogStop");
                            if (mListener != null) {
                                mListener.onLogStop();
                            }
                            break;
                    }
                } catch (Exception e) {
                    Log.w(TAG,"run Exception"+e);
                    // The loop ends after this pass because mRunning is now false.
                    handleException(e);
                }
                Log.v(TAG,"run command finish");
            }
            Log.v(TAG,"run exit!");
        }

    }

    /**
     * The sub-TLV's declared length is 2 whatever cmd's size; with cmd {0x01, 0x00}, this sends
     * the same frame as checkRemoteStatusRF.
     */
    public void sendCommandRF(byte[] cmd) {
        ArrayList<byte[]> subArray = new ArrayList<>();
        subArray.add(assembleTLV(0x00, 0x02, cmd));
        byte[] command = assembleCommandRF(0x1D, 0x10, subArray);
        send(command);
    }

    public void sendCommandRF(String cmd){
        ArrayList<byte[]> subArray = new ArrayList<>();
        // Uses the platform default charset; "ab" gives sub-TLV 01 02 00 61 62 and frame 1D 10 81
        // 05 00 01 02 00 61 62.
        byte[] cd = cmd.getBytes();
        subArray.add(assembleTLV(0x01,cd.length,cd));
        byte[] command = assembleCommandRF(0x1D,0x10,subArray);
        Log.d(TAG,"send cmd: "+ Utils.hexBuffer2String(command));
        send(command);
    }

    /**
     * Must be set before prepareRF for the handshake to run. onStatus may arrive on the poll or
     * executor thread; other callbacks arrive on the poll thread.
     */
    public void setLogListener(RFListener listener) {
        mListener = listener;
    }

    public interface RFListener {
        void onStatus(int state);

        void onError(int errorCode, String description);

        void onLogMessage(int level, String message, String timestamp);

        void onLogStop();
    }


}
