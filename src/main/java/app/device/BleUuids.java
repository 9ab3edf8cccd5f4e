/*
 * Holds, as static fields, the Bluetooth service, characteristic and descriptor identifiers used
 * by the device code. Some are kept as strings and some as java.util.UUID objects, so comparing a
 * string field with a UUID needs UUID.fromString or toString first.
 */
package app.device;

import java.util.UUID;

/**
 * 蓝牙相关的uuid
 */
public class BleUuids {

    /**
     * These string identifiers use the Bluetooth base-UUID suffix, and each notify value differs
     * from its service only in the 16-bit part, for example 35f1 and 35f2.
     */
    public static String dataServiceUuid = "000035f1-0000-1000-8000-00805f9b34fb";
    public static String dataNotifyUuid = "000035f2-0000-1000-8000-00805f9b34fb";

    public static String controlServiceUuid = "000034f1-0000-1000-8000-00805f9b34fb";
    public static String controlNotifyUuid = "000034f2-0000-1000-8000-00805f9b34fb";

    public static String altServiceUuid = "000055ff-0000-1000-8000-00805f9b34fb";
    public static String altNotifyUuid = "000056ff-0000-1000-8000-00805f9b34fb";

    /**
     * The UUID fields are parsed when the class loads, so a malformed literal would make
     * UUID.fromString throw and class initialisation fail.
     */
    public static UUID legacyServiceUuid = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    public static UUID sensorServiceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    public static UUID syncServiceUuid = UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
    public static UUID otaServiceUuid = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    public static UUID logServiceUuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    public static UUID musicServiceUuid = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    public static UUID sleepServiceUuid = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    public static UUID fileServiceUuid = UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212");

    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, which is written to
     * turn notifications or indications on.
     */
    public static String descriptorConfigUuid = "00002902-0000-1000-8000-00805f9b34fb";
    public static String descriptorFormatUuid = "00002903-0000-1000-8000-00805f9b34fb";
    public static String presentationFormatUuid = "00002a06-0000-1000-8000-00805f9b34fb";

    /**
     * 0x2A37 is the standard Heart Rate Measurement characteristic.
     */
    public static UUID heartRateMeasureUuid = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");

    public static UUID fileDataServiceUuid = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");

    public static UUID extraServiceUuid = UUID.fromString("0000ffd3-0000-1000-8000-00805f9b34fb");
}
