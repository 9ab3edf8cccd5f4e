package sdkcore;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleDevice;

/**
 * Stand-in for the watch SDK's internal data helper (the SDK is not served by any registry):
 * the device that notifications come from is the one the client is connected to.
 */
public class DataUtils {
    public static UteBleDevice current() {
        UteBleClient client = UteBleClient.getUteBleClient();
        return client == null ? null : client.getConnectedDevice();
    }
}
