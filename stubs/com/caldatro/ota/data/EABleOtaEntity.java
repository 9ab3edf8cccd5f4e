package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** Stand-in for the OTA library's EA (EABle) update job (not served by any registry). */
public class EABleOtaEntity extends BaseOtaEntity {
}
