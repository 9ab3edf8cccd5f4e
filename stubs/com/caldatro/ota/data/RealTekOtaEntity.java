package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/** Stand-in for the OTA library's RealTek update job (not served by any registry): the package file alone. */
public class RealTekOtaEntity extends BaseOtaEntity {
}
