/*
 * Drives one Bluetooth LE GATT connection: it connects, discovers services, then runs queued
 * requests (MTU, bonding, notification setup, reads, writes) one at a time against the device.
 * Callers go through enqueue, which hands connect and disconnect requests straight to their
 * handlers and posts every other request to a per-device worker thread. Requests flagged as init
 * requests wait in their own queue until the device is ready and are served before the normal
 * queue. Only one request is in flight in currentRequest; a GATT callback, a bond broadcast or the
 * request timeout completes or fails it, which clears it and posts the next. Disconnection resets
 * the shared flags, empties both queues and the observers, fails pending work and closes the GATT
 * after a delay on the supplied handler.
 */
package no.nordicsemi.android.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import status.GattStatus;
import util.ByteHexUtil;
import util.DeviceUtil;

import java.lang.reflect.Method;
import java.util.Deque;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Subclasses supply isDeviceSupported and onDisconnected. initialize must run before enqueue,
 * because destroyed starts true and enqueue drops every request while it is set.
 */
@SuppressLint("MissingPermission")
public abstract class GattRequestHandler extends RequestDispatcher {
    /**
     * Supplies the context, the log sink and the callbacks that connection, discovery and bond
     * events are reported to. It is set by initialize and must be non-null before any logging
     * method runs.
     */
    public AppInfo2 manager;
    /**
     * Guards the bluetoothGatt reference during connectGatt and the delayed close in
     * disconnectDelayed. The synchronized methods lock on this instance instead, so the two locks
     * are independent.
     */
    public final Object lock = new Object();

    /**
     * The caller-supplied handler. It runs connects requested off the main looper, both
     * handler-owned timeouts, the discovery delays, the delayed close and the connected and ready
     * notifications.
     */
    public Handler handler;
    /**
     * Bound to handlerThread. Queueing and handleNextRequest are posted here, so requests are
     * added and started in the order they were posted.
     */
    public Handler workerHandler;
    /**
     * Named from the device address in initialize and renamed in connect. destroy quits its
     * looper.
     */
    public HandlerThread handlerThread;
    @Nullable
    public BluetoothDevice bluetoothDevice;
    /**
     * The connect in progress, non-null from connect until connectDone. While it is set and less
     * than 23000 ms have passed since lastConnectTime, a new connect is refused with -11.
     */
    public ConnectRequest connectRequest;

    public BluetoothGatt bluetoothGatt;
    /**
     * The single request in flight; null means the worker may start the next one. It is volatile
     * because GATT callbacks, the bond receiver and the worker read it from different threads.
     */
    public volatile Request currentRequest;
    /**
     * Normal requests, served only after initRequestQueue is empty.
     */
    public final Deque<Request> requestQueue = new LinkedBlockingDeque<>();
    /**
     * Holds init-flagged requests enqueued before the device became ready.
     */
    public final Deque<Request> initRequestQueue = new LinkedBlockingDeque<>();
    /**
     * Starts at 23, the default BLE ATT MTU, and is overwritten by MTU callbacks that arrive while
     * a request is in flight.
     */
    public int mtu = 23;
    /**
     * Keyed by whatever requester getObserverFor was given. Notification and read events look up
     * by the characteristic, so only observers stored under that characteristic receive values.
     * Cleared on every disconnect.
     */
    public final HashMap<Object, ValueObserver> observers = new HashMap<>();
    /**
     * Set by a connect that gets as far as connectGatt and cleared on disconnect. While it is
     * false, enqueueRequest fails each request with -10.
     */
    public volatile boolean started = false;
    public volatile boolean connected = false;
    /**
     * Set when discovery reports back, before the support check runs, and cleared on disconnect.
     */
    public volatile boolean servicesDiscovered = false;
    /**
     * Becomes true when an init request is released and no other init request is waiting. Until
     * then, init requests are diverted to initRequestQueue.
     */
    public volatile boolean ready = false;
    /**
     * True from the start of disconnectInternal until the delayed close runs. connect refuses with
     * -12 during that window.
     */
    public volatile boolean disconnecting = false;
    /**
     * Records that a GATT cache refresh succeeded. If it is still set, the next disconnect with no
     * request in flight waits 1000 ms before closing.
     */
    public boolean cacheRefreshed = false;
    /**
     * Starts true, so nothing is accepted before initialize. destroy sets it again.
     */
    public boolean destroyed = true;

    /**
     * elapsedRealtime of the last connect attempt that passed the repeat guard. It is reset to 0
     * when a connection comes up.
     */
    public long lastConnectTime;
    /**
     * Counts consecutive discovery timeouts. Discovery results and disconnects reset it to 0.
     */
    public int discoverRetries = 0;
    public int connectionState = BluetoothGatt.STATE_DISCONNECTED;

    // Enables verbose queue logging
    public static boolean debugEnabled;

    @Deprecated
    public void deprecatedHook() {

    }

    /**
     * Clears destroyed, starts the per-device worker thread and registers the bond-state receiver.
     * Any exception from registration is swallowed, and without the receiver no bonding result or
     * bond-triggered discovery is ever seen.
     */
    public void initialize(@NonNull AppInfo2 manager, @NonNull Handler handler, String deviceAddress) {
        this.destroyed = false;
        this.manager = manager;
        this.handler = handler;
        this.handlerThread = new HandlerThread("Ble_" + deviceAddress);
        this.handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        try {
            manager.getContext().registerReceiver(bondStateReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        } catch (Exception e) {

        }
    }

    /**
     * Returns getObserver() of the observer stored for requester, creating and storing one on
     * first use. A null requester gets a new observer on every call that is never stored, so the
     * notification and read handlers can never find it.
     */
    @NonNull
    public synchronized ValueObserver getObserverFor(@Nullable Object requester) {
        ValueObserver observer = observers.get(requester);
        if (observer == null) {
            observer = new ValueObserver(handler);
            if (requester != null) {
                observers.put(requester, observer);
            }
        }
        return observer.getObserver();
    }

    public final boolean isConnected() {
        return connected;
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    public BluetoothDevice getConnectedDevice() {
        return bluetoothDevice;
    }

    /**
     * Entry point for all requests. After destroy, or before initialize, the request is dropped
     * with only a log line and no callback. Connects are reposted to handler when called off the
     * main looper and otherwise run inline. Disconnects run synchronously on the caller's thread.
     * All other requests pass through the worker thread, so they are queued in the order enqueue
     * posted them.
     */
    @Override
    public void enqueue(@NonNull Request request) {
        if (destroyed) {
            logError("GattTask", "handler isDestroy");
            return;
        }
        if (debugEnabled) {
            logDebug("GattTask", "Enqueue:" + request.type.name());
        }
        if (request instanceof ConnectRequest) {
            // Makes connect, and so connectGatt, run on handler's thread when the caller is on any
            // thread other than the main one.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                logInfo("GattTask", "ConnectRequest not myLooper");
                handler.post(() -> {
                    connect((ConnectRequest) request);
                });
            } else {
                connect((ConnectRequest) request);
            }
        } else if (request instanceof DisconnectRequest) {
            disconnectWithCallback((DisconnectRequest) request);
        } else {
            workerHandler.post(() -> {
                enqueueRequest(request);
            });
        }
    }

    /**
     * Runs on the worker thread. An init-flagged request goes to initRequestQueue only while the
     * device is not ready; after that it joins the normal queue. Processing starts at once only
     * when the link is connected, services are discovered and nothing is in flight. Otherwise the
     * request waits for the next post from a release, a failure or onServicesDiscovered2.
     */
    private void enqueueRequest(Request request) {
        if (!started) {
            logInfo("GattTask", "not running");
            request.fail(bluetoothDevice, -10);
            return;
        }
        if (request.initRequest && !ready) {
            logInfo("GattTask", "addInitReq:" + request.type.name());
            this.initRequestQueue.add(request);
        } else {
            if (debugEnabled) {
                logDebug("GattTask", "AddTaskReq:" + request.type.name());
            }
            this.requestQueue.add(request);
        }
        request.queued = true;
        // Requests queued before discovery is not lost: the postNext in onServicesDiscovered2
        // picks them up once the device is accepted.
        if (connected && servicesDiscovered) {
            if (currentRequest == null) {
                postNext("add");
            } else if (debugEnabled) {
                logDebug("GattTask", "enqueue handler busy:" + request.type.name());
            }
        } else {
            if (debugEnabled) {
                logDebug("GattTask", "no handler: serviceDiscovery" + servicesDiscovered + " connected:" + connected);
            }
        }
    }

    /**
     * Always posts instead of calling directly, so handleNextRequest runs later on the worker
     * thread and not inside the completion or callback that triggered it. The tag only appears in
     * debug logs.
     */
    public final void postNext(String tag) {
        this.workerHandler.post(() -> {
            handleNextRequest(tag);
        });
    }

    /**
     * Clears the in-flight request and schedules the next one. Releasing an init request when
     * initRequestQueue is already empty marks the device ready and posts notifyDeviceReady. For
     * example, with two init requests queued, the first release still sees one waiting and leaves
     * ready false; the second release sets it. With nothing in flight, it only posts the next
     * request.
     */
    public final synchronized void releaseCurrentRequest() {
        if (currentRequest != null) {
            if (currentRequest.initRequest && initRequestQueue.isEmpty()) {
                ready = true;
                logInfo("GattTask", "call onDeviceReady");
                handler.post(this::notifyDeviceReady);
            }
            if (debugEnabled) {
                logDebug("GattTask", "release CR:" + currentRequest.type.name());
            }
            this.currentRequest = null;
        }
        postNext("next");
    }

    /**
     * A failed init request clears currentRequest and posts the next request. It does not set
     * ready.
     */
    public final synchronized void releaseAfterFailure() {
        // A failed init request does not reach the ready check in releaseCurrentRequest, so a
        // later init request has to succeed before notifyDeviceReady is posted. Any other failure
        // takes the normal release path.
        if (currentRequest != null && currentRequest.initRequest) {
            this.currentRequest = null;
            logError("GattTask", "handle fail is InitRequest");
            postNext("init fail");
        } else {
            releaseCurrentRequest();
        }
    }

    /**
     * Takes the next request and starts its GATT or bond operation. It returns without change
     * while a request is in flight, both queues are empty, or the link is not connected and
     * discovered. The init queue is always drained first. A true result means an operation was
     * started whose result arrives later through a callback or broadcast, so the timeout is armed
     * to fail it if nothing arrives.
     */
    public final synchronized void handleNextRequest(String tag) {
        if (debugEnabled) {
            logDebug("GattTask", "handlerRequest tag:" + tag);
        }
        if (currentRequest != null) {
            if (debugEnabled) {
                logDebug("GattTask", "handler busy:" + currentRequest.type.name());
            }
            // The handler is busy. Request will be handled after previous completes or times out.
            return;
        }
        if (requestQueue.isEmpty() && initRequestQueue.isEmpty()) {
            if (debugEnabled) {
                logDebug("GattTask", "handler queue is empty");
            }
            // No requests in the queue.
            return;
        }

        if (!connected || !servicesDiscovered) {
            logError("GattTask", "no connection :" + connected + servicesDiscovered);
            // Not connected or services not discovered yet; requests stay queued.
            return;
        }
        boolean result = false;
        String initStr = "";
        if (!initRequestQueue.isEmpty()) {
            initStr = " by init";
            currentRequest = this.initRequestQueue.remove();
        } else {
            currentRequest = this.requestQueue.remove();
        }
        logInfo("GattTask", "handler req:" + this.currentRequest.type.name() + initStr);
        switch (currentRequest.type) {
            case REQUEST_MTU:
                final MtuRequest mtuRequest = (MtuRequest) currentRequest;
                final int mtu = mtuRequest.getMtu();
                result = requestMtu(mtu);
                break;
            case CREATE_BOND:
                result = createBond(currentRequest);
                break;
            case REMOVE_BOND:
                result = removeBond(currentRequest);
                break;
            case ENABLE_NOTIFICATIONS:
            case ENABLE_INDICATIONS:
            case DISABLE_INDICATIONS:
            case DISABLE_NOTIFICATIONS:
                result = setNotification(currentRequest);
                break;
            case READ:
                result = readCharacteristic(currentRequest);
                break;
            case WRITE:
                final WriteRequest writeRequest = (WriteRequest) currentRequest;
                result = writeCharacteristic(writeRequest);
                break;
            default:
                // Any type not listed here fails immediately with -999, and the next request is
                // posted.
                failCurrentRequest(-999, "not implemented\uff1a" + currentRequest.type.name());
                break;
        }
        if (result)
            startRequestTimeout(currentRequest);
    }

    public final void logAtLevel(int level, @NonNull String message) {
        this.manager.log(level, message);
    }

    /**
     * The tag is wrapped in brackets ahead of the message; tag GattTask and message x give
     * [GattTask]x.
     */
    public final void logInfo(String tag, String message) {
        this.manager.log(Log.INFO, "[" + tag + "]" + message);
    }

    public final void logError(String tag, String message) {
        this.manager.log(Log.ERROR, "[" + tag + "]" + message);
    }

    /**
     * Debug lines are dropped unless the static debugEnabled flag is set.
     */
    public final void logDebug(String tag, String message) {
        if (debugEnabled) {
            this.manager.log(Log.DEBUG, "[" + tag + "]" + message);
        }
    }

    /**
     * Replaces any pending request timeout with a new one on handler: 3000 ms for most types and
     * 30000 ms for CREATE_BOND. Because one shared Runnable is used, at most one request timeout
     * is ever pending.
     */
    public final synchronized void startRequestTimeout(Request request) {
        cancelRequestTimeout();
        if (request == null) {
            return;
        }
        int timeout = 3000;
        if (request.type == Request.Type.CREATE_BOND) {
            timeout = 30000;
        }
        this.handler.postDelayed(requestTimeoutTask, timeout);
        if (debugEnabled) {
            logDebug("GattTask", "startRequestTimeout");
        }
    }

    public final void cancelRequestTimeout() {
        handler.removeCallbacks(requestTimeoutTask);
    }

    /**
     * Kept in a field so cancelRequestTimeout and cancelTimeouts can remove exactly this instance.
     * A new method reference created on each call would not match the posted one.
     */
    public final Runnable requestTimeoutTask = this::handleTimeout;

    /**
     * Fails the in-flight request with -5 and releases it through the failure path, so a timed-out
     * init request does not make the device ready. With nothing in flight, it only nudges the
     * queue.
     */
    public final synchronized void handleTimeout() {
        Request request = currentRequest;
        if (request != null) {
            logError("GattTask", "handle timeout " + request.type.name());
            request.fail(bluetoothDevice, -5);
            releaseAfterFailure();
        } else {
            logError("GattTask", "handle timeout cr is null");
            postNext("by timeout");
        }
    }

    /**
     * Shared failure path for the operation methods and the callbacks. It cancels the timeout,
     * passes status to the request and moves on. When an operation method calls it from inside
     * handleNextRequest, the next request is posted rather than run inline.
     */
    public final synchronized void failCurrentRequest(int status, String message) {
        cancelRequestTimeout();
        Request request = currentRequest;
        if (request != null) {
            logError("GattTask", String.format("handlerRequestFail type:%s errCode(%s) errMsg(%s) ", request.type.name(), status, message));
            request.fail(bluetoothDevice, status);
            releaseAfterFailure();
        } else {
            logError("GattTask", String.format("handlerRequestFail errCode(%s) errMsg(%s) ", status, message));
            postNext("by Fail cr is null");
        }
    }


    /**
     * Success counterpart of failCurrentRequest. With nothing in flight, it only posts the next
     * request.
     */
    public final synchronized void completeCurrentRequest() {
        cancelRequestTimeout();
        Request request = currentRequest;
        if (request != null) {
            request.succeed(bluetoothDevice);
            releaseCurrentRequest();
        } else {
            postNext("by succeed cr is null");
        }
    }


    /**
     * Posted from releaseCurrentRequest; it skips the callback if the GATT was closed before it
     * ran.
     */
    public void notifyDeviceReady() {
        if (bluetoothGatt != null) {
            manager.callbacks.onDeviceReady(bluetoothGatt.getDevice());
        }
    }

    /**
     * Used for the delayed retry after a cache refresh, because the link may drop during the 1000
     * ms wait.
     */
    private void discoverServicesIfConnected() {
        if (connected) {
            startDiscoverGattService();
        }
    }


    /**
     * Held in a field for the same reason as requestTimeoutTask: startDiscoverGattService posts it
     * and processServicesDiscovered and cancelTimeouts remove it.
     */
    public final Runnable discoverTimeoutTask = this::onDiscoverServiceTimeout;

    /**
     * Handles repeated timeouts of the 3000 ms discovery timer. The second timeout refreshes the
     * GATT cache and retries after 1000 ms. The third clears the bond if the device reports one
     * and disconnects with reason 7, reporting onDeviceDisconnected. A timeout that fires after
     * discovery has finished is ignored.
     */
    private void onDiscoverServiceTimeout() {
        if (servicesDiscovered) {
            return;
        }
        discoverRetries++;
        logError("Connect", "discoverServiceTimeout:" + discoverRetries);
        if (discoverRetries >= 3) {
            if (bluetoothGatt != null) {
                boolean bonded = bluetoothGatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
                if (bonded) {
                    DeviceUtil.clearBondState(bluetoothGatt.getDevice());
                }
            }
            // disconnectInternal resets discoverRetries to 0, so the next connection counts
            // timeouts from zero.
            disconnectInternal(true, 7, null);
        } else {
            // Note: on 1st timout we only restart the service discovery.
            if (discoverRetries == 2) {
                cacheRefreshed = refreshDeviceCache();
                handler.postDelayed(this::discoverServicesIfConnected, 1000L);
            } else {
                startDiscoverGattService();
            }
        }
    }

    /**
     * Starts service discovery according to the device's bond state. A bonded device waits 1600 ms
     * first. A device that is still bonding waits for the BONDED broadcast to call this again. Any
     * other device starts at once. Every discovery it starts arms the 3000 ms discovery timeout
     * just before the call. It also clears cacheRefreshed, so a refresh made before a retry does
     * not delay a later close.
     */
    public final void startDiscoverGattService() {
        logInfo("Connect", "startDiscoverGattService:" + bluetoothGatt);
        if (bluetoothGatt == null) {
            logInfo("Connect", "startDiscoverGattService mBluetoothGatt is null");
        } else if (!connected) {
            logInfo("Connect", "startDiscoverGattService no connection");
        } else {
            cacheRefreshed = false;
            final BluetoothGatt gatt = bluetoothGatt;
            boolean bonded = gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
            if (bonded) {
                logError("Connect", "device is bonded...");
                // Bonded devices are discovered after a short delay.
                handler.postDelayed(() -> discoverServicesDelayed(gatt), 1600L);
            } else if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDING) {
                logError("Connect", "bonding...");
                // Discovery is started from the bond state broadcast once bonded.
            } else {
                handler.postDelayed(discoverTimeoutTask, 3000L);
                gatt.discoverServices();
            }
        }
    }

    /**
     * Uses the gatt captured before the 1600 ms delay and arms the same discovery timeout as the
     * immediate path.
     */
    private void discoverServicesDelayed(BluetoothGatt gatt) {
        handler.postDelayed(discoverTimeoutTask, 3000L);
        gatt.discoverServices();
    }

    /**
     * Starts a connection, refusing the request in this order: -12 while a disconnect is still
     * closing, -11 if another connect began under 23000 ms ago and is still pending, -10 if
     * already connected, -100 if the adapter is off. For example, a second connect 5 s after a
     * pending first one fails with -11; at 30 s it replaces connectRequest and proceeds. started
     * is set only when connectGatt is reached.
     */
    public final synchronized void connect(ConnectRequest request) {
        if (handlerThread != null)
            handlerThread.setName("Ble" + ByteHexUtil.normalizeAddress(request.getDevice().getAddress()));
        logInfo("Connect", "connect...");
        if (disconnecting) {
            request.fail(request.getDevice(), -12);
            return;
        }
        long dValue = Math.abs(SystemClock.elapsedRealtime() - lastConnectTime);
        if (connectRequest != null && dValue <= 23000L) {
            logInfo("Connect", "repetition...");
            request.fail(request.getDevice(), -11);
            return;
        }
        lastConnectTime = SystemClock.elapsedRealtime();
        connectRequest = request;
        if (connected) {
            logInfo("Connect", "already connect...");
            request.fail(request.getDevice(), -10);
            // The request became connectRequest two lines above, so connectDone clears it again
            // after the refusal.
            connectDone();
            return;
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            logInfo("Connect", "bluetooth disable...");
            request.fail(request.getDevice(), -100);
            connectDone();
            return;
        }
        started = true;
        connectGatt(request.getDevice(), request);
    }

    /**
     * The connect timeout is started on the request itself, not on handler like the request and
     * discovery timeouts.
     */
    public final void startConnectTimeout(ConnectRequest request) {
        logInfo("Connect", "startConnectTimeout");
        request.startTimeout(bluetoothDevice);
    }

    /**
     * Only connect timeouts are acted on. The attempt is torn down with reason 2 and no disconnect
     * callback. disconnectInternal fails the pending connect with -7 and clears it when a device
     * is set; connectDone here clears it when none is.
     */
    @Override
    public void onTimeout(@NonNull final Request request) {
        if (request instanceof ConnectRequest) {
            logError("Connect", "connect timeout");
            disconnectInternal(false, 2, null);
            connectDone();
        }
    }

    /**
     * request.isCallback decides whether onDeviceDisconnected is reported, and reason 1 is passed
     * through to the log and that callback.
     */
    public final synchronized void disconnectWithCallback(DisconnectRequest request) {
        disconnectInternal(request.isCallback(), 1, request);
    }

    /**
     * Tears the connection down in two stages. First, under this object's lock, it resets every
     * state flag, cancels both handler timeouts, and drops all queued requests and observers
     * without failing them. It fails the pending connect and the in-flight request with -7. The
     * GATT is closed later by disconnectDelayed: after 1000 ms when a request was in flight or the
     * cache was just refreshed, otherwise on the next handler turn. With no device set it returns
     * at once, so a repeated call does nothing until the next connect.
     */
    public final synchronized void disconnectInternal(final boolean aData, final int reason, final DisconnectRequest disconnectRequest) {
        if (bluetoothDevice == null) {
            logError("Disconnect", "disconnect bt device is null");
            return;
        }
        // Stays true until the delayed close runs, so connect cannot start a new GATT while the
        // old one is still open.
        disconnecting = true;
        logInfo("Disconnect", String.format("isCallback(%s) source %s", aData, GattStatus.describe(reason)));
        connected = false;
        servicesDiscovered = false;
        ready = false;
        started = false;
        discoverRetries = 0;
        cancelTimeouts();
        requestQueue.clear();
        initRequestQueue.clear();
        observers.clear();
        if (connectRequest != null) {
            connectRequest.fail(connectRequest.getDevice(), -7);
            connectDone();
            logError("Disconnect", "disconnect current is connecting");
        }
        logInfo("Disconnect", "begin disconnect... " + bluetoothGatt);
        final boolean isCallback = aData;
        final BluetoothDevice device = bluetoothDevice;
        if (currentRequest != null) {
            logInfo("Disconnect", "disconnectDelayed  " + currentRequest.type.name());
            currentRequest.fail(bluetoothDevice, -7);
            currentRequest = null;
            disconnectDelayed(device, isCallback, reason, disconnectRequest, 1000);
        } else {
            disconnectDelayed(device, isCallback, reason, disconnectRequest, cacheRefreshed ? 1000 : 0);
            cacheRefreshed = false;
        }
        // Cleared before the delayed close, so bond broadcasts and further disconnect calls are
        // ignored from this point.
        bluetoothDevice = null;
    }

    /**
     * Runs on handler after delay. It reports onDeviceDisconnected when aData is true. Then, under
     * lock, it closes and drops the GATT, succeeds the disconnect request with a null device and
     * clears disconnecting. Finally it calls the subclass hook outside the lock. It closes
     * whatever bluetoothGatt holds when it runs, not a reference captured when it was scheduled.
     */
    public final void disconnectDelayed(final BluetoothDevice device, final boolean aData, final int reason,
                                   final DisconnectRequest disconnectRequest, final long delay) {
        handler.postDelayed(() -> {
            if(aData)
                manager.callbacks.onDeviceDisconnected(device, reason);
            synchronized (lock) {
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                }
                if (disconnectRequest != null) {
                    disconnectRequest.succeed(null);
                }
                disconnecting = false;
                bluetoothGatt = null;
                logInfo("Disconnect", "end disconnect... " + GattStatus.describe(reason));
            }
            onDisconnected();
        }, delay);
    }

    /**
     * Returns the result of device.createBond, so a started bond makes handleNextRequest arm the
     * 30000 ms timeout, and the outcome arrives through bondStateReceiver. An already bonded
     * device completes at once and returns false, so no timeout is armed.
     */
    public final boolean createBond(Request request) {
        final BluetoothGatt gatt = bluetoothGatt;
        final BluetoothDevice device = bluetoothDevice;
        final boolean connected = isConnected();
        if (device == null || gatt == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }

        logAtLevel(Log.VERBOSE, "Starting pairing...");
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            logAtLevel(Log.DEBUG, "device.createBond()");
            return device.createBond();
        } else {
            logAtLevel(Log.WARN, "Device already bonded");
            completeCurrentRequest();
        }
        return false;
    }

    /**
     * Always returns false, because the request is finished before returning. A device with no
     * bond completes at once. Otherwise the hidden removeBond method is called through reflection,
     * and the request completes as soon as that call returns, without waiting for the bond
     * broadcast. Any reflection exception fails it with -8.
     */
    public final boolean removeBond(Request request) {
        final BluetoothGatt gatt = bluetoothGatt;
        final BluetoothDevice device = bluetoothDevice;
        final boolean connected = isConnected();
        if (device == null || gatt == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }

        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            logAtLevel(Log.WARN, "Device is not bonded");
            completeCurrentRequest();
            return false;
        }

        try {
            final Method removeBond = device.getClass().getMethod("removeBond");
            logAtLevel(Log.DEBUG, "device.removeBond() (hidden)");
            removeBond.invoke(device);
            completeCurrentRequest();
        } catch (final Exception e) {
            failCurrentRequest(-8, "");
            Log.w("ys_ble_handler", "An exception occurred while removing bond", e);
        }
        return false;
    }

    /**
     * Records the device, reports onDeviceConnecting and starts the request's timeout before
     * connecting. autoConnect is false, and the LE transport and the request's PHY are passed;
     * this five-argument connectGatt overload exists only on API 26 and later.
     */
    public final void connectGatt(@NonNull final BluetoothDevice device, @NonNull final ConnectRequest request) {
        Context context = manager.getContext();
        bluetoothDevice = device;
        manager.callbacks.onDeviceConnecting(device);
        startConnectTimeout(request);
        synchronized (lock) {
            connectionState = BluetoothGatt.STATE_CONNECTING;
            logInfo("Connect", "device.connectGatt 26");
            int phy = request.getPhy();
            bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, phy);
            logInfo("Connect", "BluetoothGatt:" + bluetoothGatt);
        }
    }

    /**
     * Unregisters the bond receiver, ignoring errors, and tears down any connection with reason 8
     * and no callback. It then marks the handler destroyed so later enqueue calls are dropped, and
     * quits the worker looper, which discards requests already posted there. The delayed close
     * still runs on handler.
     */
    public void destroy() {
        try {
            manager.getContext().unregisterReceiver(bondStateReceiver);
        } catch (Exception e) {

        }
        disconnectInternal(false, 8, null);
        destroyed = true;
        if (workerHandler != null) {
            workerHandler.getLooper().quit();
        }
    }

    private void notifyDeviceConnected(BluetoothGatt gatt) {
        manager.callbacks.onDeviceConnected(gatt.getDevice());
    }

    /**
     * Decides, after a successful discovery, whether the connection is kept. Returning false
     * reports onDeviceNotSupported and disconnects with reason 5 and a disconnect callback.
     */
    public abstract boolean isDeviceSupported(@NonNull BluetoothGatt gatt);

    /**
     * Reads the live bond state from the GATT's device and returns false when no GATT is held.
     */
    public boolean isBonded() {
        if (bluetoothGatt == null)
            return false;
        boolean bonded = bluetoothGatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
        return bonded;
    }

    /**
     * Called on handler after disconnectDelayed has closed and dropped the GATT.
     */
    public abstract void onDisconnected();

    /**
     * Hook run on handler after the device is accepted, just before the queue is started.
     */
    public void onDiscovered() {

    }

    /**
     * Runs on handler after a successful discovery. A supported device reports
     * onServicesDiscovered with the subclass's bond answer and then starts the queue, so requests
     * that waited since the connection began start running.
     */
    private void onServicesDiscovered2(BluetoothGatt gatt) {
        if (isDeviceSupported(gatt)) {
            final boolean bonded = isBondedAfterDiscovery(gatt);
            manager.callbacks.onServicesDiscovered(bluetoothDevice, bonded);
            logInfo("Discover", "Discovered done");
            onDiscovered();
            postNext("Discovered");
        } else {
            logError("Discover", "DeviceNotSupport");
            manager.callbacks.onDeviceNotSupported(gatt.getDevice());
            disconnectInternal(true, 5, null);
        }
    }

    /**
     * Default answer passed to onServicesDiscovered; subclasses may override it.
     */
    public boolean isBondedAfterDiscovery(@NonNull final BluetoothGatt gatt) {
        return false;
    }


    /**
     * Each callback forwards to a method of this class and arrives on a platform thread, not on
     * handler. All of those methods except handleNotification synchronize on this object;
     * handleNotification locks only for the observer lookup.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, final int newState) {
            handleConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            handleNotification(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            handleReadEvent(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            handleWriteEvent(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            handleDescriptorWriteEvent(gatt, descriptor, status);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            processMtuChange(gatt, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            processServicesDiscovered(gatt, status);
        }

    };

    /**
     * Logs the value as hex and passes it to the observer stored under this characteristic, if
     * there is one and shouldNotify accepts the value. The lock is held only for the map lookup,
     * so observer code runs without blocking the queue.
     */
    public final void handleNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        final byte[] value = characteristic.getValue();
        String data = ByteHexUtil.toHexString(value);
        logAtLevel(Log.INFO, "Received from " + ByteHexUtil.uuidToString(characteristic.getUuid()) + ", value: " + data);
        final ValueObserver observer;
        synchronized (this) {
            observer = observers.get(characteristic);
        }
        if (observer != null && observer.shouldNotify(value)) {
            observer.notifyValue(gatt.getDevice(), value);
        }
    }

    /**
     * Completes an in-flight READ whatever the status and logs a non-success status afterwards. A
     * read callback while another type is in flight is only logged. In every case the value is
     * then offered to the characteristic's observer, while this object's lock is held.
     */
    public final synchronized void handleReadEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Request request = currentRequest;
        if (request != null) {
            if (request.type == Request.Type.READ) {
                completeCurrentRequest();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    logAtLevel(Log.ERROR, "ReadEvent status err:" + status);
                }
            } else {
                logAtLevel(Log.ERROR, "currentRequest type(" + request.type + ") not Read ");
            }
        } else {
            logAtLevel(Log.ERROR, "ReadEvent currentRequest is null");
        }
        final byte[] value = characteristic.getValue();
        String data = ByteHexUtil.toHexString(value);
        logAtLevel(Log.INFO, "ReadCharacteristicData  from " + ByteHexUtil.uuidToString(characteristic.getUuid()) + ", value: " + data);
        final ValueObserver observer = observers.get(characteristic);
        if (observer != null && observer.shouldNotify(value)) {
            observer.notifyValue(gatt.getDevice(), value);
        }
    }

    /**
     * Completes an in-flight WRITE whatever the status. Unlike reads, the written value is not
     * offered to observers.
     */
    public final synchronized void handleWriteEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Request request = currentRequest;
        if (request != null) {
            if (request.type == Request.Type.WRITE) {
                logAtLevel(Log.INFO, "WriteEvent succeed:" + request.getLogName());
                completeCurrentRequest();
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    logAtLevel(Log.ERROR, "WriteEvent status err:" + status);
                }
            } else {
                logAtLevel(Log.ERROR, "currentRequest type(" + currentRequest.type + ") not writeReq ");
            }
        } else {
            logAtLevel(Log.ERROR, "WriteEvent currentRequest is null");
        }
    }

    /**
     * Only a success status together with STATE_CONNECTED counts as a connection; every other
     * combination takes the teardown branch. A connection with no pending connect is dropped with
     * reason 3. On a real connection, the pending connect succeeds, onDeviceConnected is posted
     * and discovery starts. On teardown, a pending connect fails with the platform status and no
     * disconnect callback is sent. Without a pending connect, the app gets onDeviceDisconnected
     * with reason 4.
     */
    public final synchronized void handleConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        logInfo("Connect", String.format("onConnectionStateChangeEvent status(%s) newState(%s)", status, newState));
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            if (connectRequest == null) {
                logError("Connect", "Gatt success but connect request is null");
                disconnectInternal(true, 3, null);
                return;
            }
            // Resets the repeat-connect time so the next connect is not measured against this one.
            lastConnectTime = 0L;
            connectionState = BluetoothGatt.STATE_CONNECTED;
            connected = true;
            notifyConnectSucceed();
            handler.post(() -> notifyDeviceConnected(gatt));
            startDiscoverGattService();
        } else {
            connectionState = BluetoothGatt.STATE_DISCONNECTED;
            // Only the log message differs between a link that had been up and one that never came
            // up.
            if (connected) {
                logInfo("Connect", "\u8bbe\u5907\u4e3b\u52a8\u65ad\u5f00\u4e86\u94fe\u63a5");
            } else {
                logInfo("Connect", "\u8fde\u63a5\u5931\u8d25");
            }
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                // A successful refresh sets cacheRefreshed, which delays the GATT close in the
                // disconnect below by 1000 ms when no request is in flight.
                cacheRefreshed = refreshDeviceCache();
            }
            if (connectRequest != null) {
                connectRequest.fail(connectRequest.getDevice(), status);
                connectDone();
                disconnectInternal(false, 4, null);
            } else {
                disconnectInternal(true, 4, null);
            }
        }
    }

    /**
     * Succeeds the pending connect and clears it, which lifts the 23000 ms repeat guard in
     * connect.
     */
    public final void notifyConnectSucceed() {
        if (connectRequest != null) {
            logInfo("Connect", "callConnectSucceed ");
            ConnectRequest request = connectRequest;
            request.succeed(request.getDevice());
            connectDone();
        } else {
            logError("Connect", "callConnectSucceed connectRequest is null");
        }
    }

    /**
     * Acts on system bond changes, but only for the current device while connected, taking this
     * object's lock before touching currentRequest. BONDED reports onBonded, completes an
     * in-flight CREATE_BOND and starts discovery if it had been deferred. BOND_NONE fails an
     * in-flight CREATE_BOND with -7 when the previous state was BONDING or BONDED; onBondingFailed
     * is reported only in the BONDING case.
     */
    public final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            final int previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
            // bluetoothDevice is cleared once a disconnect starts, so broadcasts after that point
            // are ignored.
            if (bluetoothDevice != null && device != null) {
                if (device.getAddress().equals(bluetoothDevice.getAddress())) {
                    logAtLevel(Log.DEBUG, "[Broadcast] Action received: " + BluetoothDevice.ACTION_BOND_STATE_CHANGED + ", bond state changed to: " + ByteHexUtil.bondStateToString(bondState) + " (" + bondState + ")  old stata(" + ByteHexUtil.bondStateToString(previousBondState));
                    if (!isConnected()) {
                        return;
                    }
                    synchronized (GattRequestHandler.this) {
                        switch (bondState) {
                            case BluetoothDevice.BOND_BONDING:
                                manager.callbacks.onBondingRequired(device);
                                return;

                            case BluetoothDevice.BOND_BONDED:
                                logAtLevel(Log.INFO, "Device bonded");
                                manager.callbacks.onBonded(device);

                                if (currentRequest != null && currentRequest.type == Request.Type.CREATE_BOND) {
                                    completeCurrentRequest();
                                }

                                // Connected but services not discovered yet: discover them now
                                if (!servicesDiscovered && connected)
                                    handler.post(this::discoverAfterBond);
                                break;
                            case BluetoothDevice.BOND_NONE:
                                if (previousBondState == BluetoothDevice.BOND_BONDING) {
                                    manager.callbacks.onBondingFailed(device);
                                    logAtLevel(Log.WARN, "Bonding failed");

                                    if (currentRequest != null && currentRequest.type == Request.Type.CREATE_BOND) {
                                        failCurrentRequest(-7, "\u7528\u6237\u672a\u786e\u5b9a\u914d\u5bf9");
                                    }
                                }
                                else if (previousBondState == BluetoothDevice.BOND_BONDED && currentRequest != null && currentRequest.type == Request.Type.CREATE_BOND) {
                                    failCurrentRequest(-7, "\u7528\u6237\u53d6\u6d88\u4e86\u914d\u5bf9");
                                }
                                break;
                        }
                    }
                }
            }
        }

        // Posted to handler, so it runs after the receiver has released the lock.
        // startDiscoverGattService then sees BONDED and waits 1600 ms before discovering.
        private void discoverAfterBond() {
            logAtLevel(Log.VERBOSE, "Discovering services by BOND_BONDED...");
            startDiscoverGattService();
        }
    };

    /// =============android.bluetooth.BluetoothGattCallback=api===================

    public final synchronized void processServicesDiscovered(BluetoothGatt gatt, int status) {
        // The flag is set even for a failure status; the failure branch then disconnects, which
        // clears it again. Because it is set before the posted support check, a request enqueued
        // in between may already start. Removing the discovery timeout and resetting the count
        // stop a pending timeout from restarting discovery.
        servicesDiscovered = true;
        discoverRetries = 0;
        handler.removeCallbacks(discoverTimeoutTask);

        if (status == BluetoothGatt.GATT_SUCCESS) {
            handler.post(() -> onServicesDiscovered2(gatt));
        } else {
            logError("Discover", "status not GATT_SUCCESS:" + status);
            disconnectInternal(true, 6, null);
        }
    }

    /**
     * Checks the status given in {@link BluetoothGattCallback#onMtuChanged(BluetoothGatt, int, int)}.
     */
    public final synchronized void processMtuChange(BluetoothGatt gatt, int mtu, int status) {
        // An MTU callback with nothing in flight returns before the mtu field is updated. With a
        // REQUEST_MTU in flight, a success status completes it and any other status fails it with
        // -8.
        Request request = currentRequest;
        if (request == null) {
            logAtLevel(Log.ERROR, "MTU changed, currentRequest is null");
            return;
        }
        if (request.type == Request.Type.REQUEST_MTU) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                logAtLevel(Log.INFO, "MTU changed to: " + mtu);
                completeCurrentRequest();
            } else {
                failCurrentRequest(-8, "mtu errStatus:" + status);
                logAtLevel(Log.ERROR, "onMtuChanged error: " + status + ", mtu: " + mtu);
            }
        } else {
            logAtLevel(Log.ERROR, "currentRequest type(" + currentRequest.type + ") not request_mtu ");
        }
        // The reported MTU is stored even if the change reported an error.
        this.mtu = mtu;
    }


    /**
     * Removes the discovery and request timeouts from handler. The connect timeout is started
     * through the request and is not removed here.
     */
    public final void cancelTimeouts() {
        handler.removeCallbacks(discoverTimeoutTask);
        handler.removeCallbacks(requestTimeoutTask);
    }

    /**
     * Completes an in-flight enable or disable request when the CCCD write reports back, whatever
     * the status. A descriptor write while another type is in flight is only logged.
     */
    public final synchronized void handleDescriptorWriteEvent(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
        Request request = currentRequest;
        if (request != null) {
            switch (request.type) {
                case ENABLE_NOTIFICATIONS:
                case ENABLE_INDICATIONS:
                case DISABLE_INDICATIONS:
                case DISABLE_NOTIFICATIONS:
                    completeCurrentRequest();
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        logAtLevel(Log.ERROR, "DescriptorWriteEvent status err:" + status);
                    }
                    break;
                default:
                    logAtLevel(Log.ERROR, "currentRequest type(" + currentRequest.type + ") not enable/disable request ");
                    break;
            }
        } else {
            logAtLevel(Log.ERROR, "DescriptorWriteEvent currentRequest is null");
        }
    }

    ///-=========api manager operate=================

    public final boolean readCharacteristic(final Request request) {
        // Checks run in this order: attribute (-3), connection (-1), read property (-2). A false
        // return from the platform read fails with -8. True means the read callback will finish
        // the request.
        final BluetoothGattCharacteristic characteristic = request.characteristic;
        if (characteristic == null) {
            failCurrentRequest(-3, "null attribute");
            return false;
        }
        final BluetoothGatt gatt = bluetoothGatt;
        final boolean connected = isConnected();
        if (gatt == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            failCurrentRequest(-2, "property not support");
            return false;
        }
        logInfo("GattTask", "readCharacteristic:" + ByteHexUtil.uuidToString(characteristic.getUuid()));
        final boolean success = gatt.readCharacteristic(characteristic);
        if (!success) {
            failCurrentRequest(-8, "system error");
        }
        return success;
    }

    /**
     * Sets the notification state to the given one. Returns <code>true</code> if everything
     * went OK, <code>false</code> if the characteristic does not exist or does not have the
     * CCCD, or if it does not have required properties. Final result will be delivered in a
     * callback.
     *
     * @return true if operation succeed
     */
    public final boolean setNotification(final Request request) {
        // Every false return has already failed the current request, so handleNextRequest has
        // nothing left to do. When a characteristic supports both notify and indicate, the
        // notification value is written.
        final BluetoothGatt gatt = bluetoothGatt;
        final boolean connected = isConnected();
        if (gatt == null || request == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }

        final BluetoothGattCharacteristic characteristic = request.characteristic;
        if (characteristic == null) {
            failCurrentRequest(-3, "null attribute");
            return false;
        }
        final int properties = characteristic.getProperties();
        final boolean notify = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
        final boolean indicate = (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        boolean suppport = notify || indicate;
        if (!suppport) {
            failCurrentRequest(-2, "property not support");
            return false;
        }
        // The request completes only on the CCCD write callback, so a missing descriptor fails it
        // with -3 before the local notification state changes.
        final BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(AppInfo2.CLIENT_CONFIG_UUID);
        if (clientConfig == null) {
            logError("GattTask", "setCharacteristicNotification getDescriptor is null (2902) ");
            failCurrentRequest(-3, "null attribute");
            return false;
        }
        final boolean enabled = request.type == Request.Type.ENABLE_NOTIFICATIONS || request.type == Request.Type.ENABLE_INDICATIONS;
        if (enabled) {
            logInfo("GattTask", "setCharacteristicNotification true:" + ByteHexUtil.uuidToString(characteristic.getUuid()));
            gatt.setCharacteristicNotification(characteristic, true);
        } else {
            logInfo("GattTask", "setCharacteristicNotification false:" + ByteHexUtil.uuidToString(characteristic.getUuid()));
            gatt.setCharacteristicNotification(characteristic, false);
        }

        if (notify) {
            clientConfig.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            logInfo("GattTask", "gattDescriptor by notification");
        } else if (indicate) {
            clientConfig.setValue(enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            logInfo("GattTask", "gattDescriptor by indication");
        }

        return writeDescriptor(clientConfig);
    }

    /**
     * <b>Requires API 21 or newer</b>
     * <p>
     * Requests the given MTU; the result is reported in the MTU callback.
     *
     * @param mtu new MTU to be negotiated
     * @return false if not connected or the request could not be started.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final boolean requestMtu(@IntRange(from = 23L, to = 517L) final int mtu) {
        // The annotation documents the 23 to 517 range. Completion and the new mtu value arrive
        // through processMtuChange.
        final BluetoothGatt gatt = bluetoothGatt;
        final boolean connected = isConnected();
        if (gatt == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }

        logAtLevel(Log.VERBOSE, "Requesting new MTU...");
        boolean result = gatt.requestMtu(mtu);
        if (!result) {
            failCurrentRequest(-8, "system error");
        }
        return result;
    }

    /**
     * Checks run in this order: attribute (-3), write property (-2), connection (-1), payload
     * (-9); an empty array counts as missing. The payload is set on the shared characteristic
     * object. The write type changes only when the request asks for a non-default one, so
     * otherwise the type left by an earlier write stays in place.
     */
    public final boolean writeCharacteristic(final WriteRequest writeRequest) {
        final BluetoothGattCharacteristic characteristic = writeRequest.characteristic;
        if (characteristic == null) {
            failCurrentRequest(-3, "null attribute");
            return false;
        }

        boolean writable = isWritable(characteristic);
        if (!writable) {
            failCurrentRequest(-2, "property not support");
            return false;
        }
        final BluetoothGatt gatt = bluetoothGatt;
        final boolean connected = isConnected();
        if (gatt == null || !connected) {
            failCurrentRequest(-1, "no connection");
            return false;
        }
        final byte[] data = writeRequest.getValue();
        if (data == null || data.length == 0) {
            failCurrentRequest(-9, "writeRequest data is null");
            return false;
        }
        characteristic.setValue(data);
        if (writeRequest.getWriteType() != BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) {
            characteristic.setWriteType(writeRequest.getWriteType());
        }
        logInfo("GattTask", "WriteEvent(" + writeRequest.getLogName() + "):" + ByteHexUtil.uuidToString(characteristic.getUuid()));
        final boolean success = gatt.writeCharacteristic(characteristic);
        if (!success) {
            failCurrentRequest(-8, "system error");
        }
        return success;
    }

    /**
     * The owning characteristic's write type is set to default only around the descriptor write
     * and restored right after the call. Later characteristic writes therefore keep their type.
     */
    public final boolean writeDescriptor(@Nullable final BluetoothGattDescriptor gattDescriptor) {
        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null || gattDescriptor == null) {
            failCurrentRequest(-3, "null attribute");
            return false;
        }
        final BluetoothGattCharacteristic characteristic = gattDescriptor.getCharacteristic();
        final int writeType = characteristic.getWriteType();
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        logInfo("GattTask", "writeDescriptor:" + ByteHexUtil.uuidToString(characteristic.getUuid()));
        final boolean success = gatt.writeDescriptor(gattDescriptor);
        characteristic.setWriteType(writeType);
        if (!success) {
            failCurrentRequest(-8, "system error");
            logAtLevel(Log.ERROR, "internalWriteDescr err");
        }
        return success;
    }

    /**
     * Returns true when any of the write, write-without-response or signed-write bits is set. Each
     * test masks a single bit, so it equals a non-zero check. A characteristic with only
     * PROPERTY_READ, for example, returns false.
     */
    public static boolean isWritable(final BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) return false;

        final int properties = characteristic.getProperties();
        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) == BluetoothGattCharacteristic.PROPERTY_WRITE)
            return true;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
            return true;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) == BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE)
            return true;
        return false;
    }

    /**
     * Calls the hidden BluetoothGatt.refresh method through reflection and returns its result.
     * With no GATT, or on any reflection exception, it returns false. Callers store the result in
     * cacheRefreshed.
     */
    public final boolean refreshDeviceCache() {
        final BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) return false;
        logAtLevel(Log.VERBOSE, "Refreshing device cache..." + gatt.getDevice().getAddress());
        /*
         * There is a refresh() method in BluetoothGatt class but for now it's hidden. We will call it using reflections.
         */
        try {
            final Method refresh = gatt.getClass().getMethod("refresh");
            if (refresh != null) {
                final boolean success = (boolean) refresh.invoke(gatt);
                return success;
            }
        } catch (Exception e) {
            Log.w("ys_ble_handler", "faield to refresh gatt servie,has exception..");
        }
        return false;
    }

    /**
     * Clears the pending connect. The success, failure and timeout paths call it, so the 23000 ms
     * guard in connect stops applying once an attempt has ended.
     */
    public final synchronized void connectDone() {
        logInfo("Connect", "connectDone ");
        connectRequest = null;
    }
}
