package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaData;

import java.util.List;

/**
 * Stand-in for the OTA library's HuaWo update job (not served by any registry): the package's
 * parts (platform, pictures, touch panel) as the HuaWo SDK takes them.
 */
public class HuaWoOtaEntity extends BaseOtaEntity {
    private List<OtaData> otaDataList;

    public List<OtaData> getOtaDataList() {
        return otaDataList;
    }

    public void setOtaDataList(List<OtaData> otaDataList) {
        this.otaDataList = otaDataList;
    }
}
