package com.huawo.sdk.bluetoothsdk.interfaces.ota;

/**
 * Stand-in for the HuaWo watch SDK type OtaData (the SDK is not served by any registry): one firmware file and the part it is for.
 */
public class OtaData {
    private final OtaDataType type;
    private final byte[] data;

    public OtaData(OtaDataType type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public OtaDataType getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
