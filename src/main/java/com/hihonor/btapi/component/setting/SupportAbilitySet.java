package com.hihonor.btapi.component.setting;

import java.util.List;

/**
 * File types and licenses are separate code spaces. File types are plain values 1 and 2. License
 * values are distinct powers of two (1, 2, 4, 8, 16), so they stay distinct if combined, e.g.
 * privacy plus open source gives 1 | 4 = 5. FILE_SELF_UPLOAD and the privacy license both equal 1,
 * so compare each only within its own list.
 */
public abstract class SupportAbilitySet {
    /**
     * 0x0000_0001: 文件自上传能力（表示手机端/耳机端发起的上传文件）。
     */
    public static final int FILE_SELF_UPLOAD = 1;

    /** 0x0000_0002: 亚健康数据</br>文件睡眠蓝牙传输能力。 */
    public static final int FILE_SCI_SLEEP_BLUETOOTH_TRANSFER = 2;

    /**声明能力<br/>隐私政策声明赋能*/
    public static final int LICENSE_HONOR_CONSUMER_PRIVACY_STATEMENT = 1;

    /** 终端用户许可政策声明赋能 */
    public static final int LICENSE_END_USER_LICENSE_AGREEMENT = 2;

    /**
     * 开源代码许可证声明赋能
     */
    public static final int LICENSE_OPEN_SOURCE_CODE_LICENSE = 4;

    /** 基础服务声明赋能 */
    public static final int LICENSE_BASIC_SERVICE_STATEMENT = 8;

    /**
     * (表示硬件支持H5应用协议栈开源代码声明赋能)
     */
    public static final int LICENSE_APPLICATION_OPEN_SOURCE_STATEMENT = 16;

    /**{@link #FILE_SELF_UPLOAD}or{@link #FILE_SCI_SLEEP_BLUETOOTH_TRANSFER}
     * 支持的文件类型
     */
    public abstract List<Integer> getFileTypeList();

    /**
     * @see {@link #LICENSE_HONOR_CONSUMER_PRIVACY_STATEMENT}
     * @see {@link #LICENSE_END_USER_LICENSE_AGREEMENT}
     * @see {@link #LICENSE_OPEN_SOURCE_CODE_LICENSE}
     * @see {@link #LICENSE_BASIC_SERVICE_STATEMENT}
     * @see {@link #LICENSE_APPLICATION_OPEN_SOURCE_STATEMENT}
     * 能力列表
     */
    public abstract List<Integer> getLicenseList();
}
