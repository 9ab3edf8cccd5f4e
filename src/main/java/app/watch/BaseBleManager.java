package app.watch;

import android.content.Context;
import app.ble.BleOperateBase;
import com.brarivia.protocol.base.BleManagerCallbacks;
import com.brarivia.protocol.base.IWatchControl;

/**
 * The part of a watch controller that holds the BLE transport: the context, the client it writes
 * through, and whether a watch is there to take commands.
 */
public abstract class BaseBleManager implements IWatchControl, BleManagerCallbacks {

    protected final Context context;
    protected final BleOperateBase bleClient;

    public BaseBleManager(Context context, BleOperateBase bleClient) {
        this.context = context;
        this.bleClient = bleClient;
    }

    public Context getContext() {
        return context;
    }

    public BleOperateBase getBleClient() {
        return bleClient;
    }

    /** Commands run only while the client reports a connected watch. */
    public boolean isReady() {
        return bleClient.isConnected();
    }

    @Override
    public void initialize() {
        bleClient.initialize(context);
    }

    @Override
    public void release() {
    }
}
