package com.hihonor.btapi.component.notification;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 消息提示专业接口。
 * 用于实现与消息提示功能服务的交互。<br>
 */
public interface NotificationComponent {

    /**
     * 第三方通知
     */
    int SUPPORT_TYPE_THIRD_PARTY = 1;

    /**
     * 场景智能化通知
     */
    int SUPPORT_TYPE_HW_SCENE = 2;

    /**
     * 发送消息。<br>
     * <p><b>可设置参数如下：</b></p>
     * <ul>
     *     <li>{@link Message#optId(int)}: 消息id</li>
     *     <li>{@link Message#optSourcePackage(String)}: 消息源</li>
     *     <li>{@link Message#setType(int)}: 消息类型</li>
     *     <li>{@link Message#optContact(String)}: 联系人</li>
     *     <li>{@link Message#optContent(String)}: 消息内容</li>
     *     <li>{@link Message#optTitle(String)}: 消息标题</li>
     *     <li>{@link Message#optAppName(String)}: 消息源别名</li>
     *     <li>{@link Message#optPhoneNumber(String)}: 联系人电话</li>
     *     <li>{@link Message#setVibrate(boolean)}: 是否震动</li>
     * </ul>
     *
     * @param message 消息参数
     * @return {@link Response}<?>
     */
    Response<?> sendMessage(@NonNull Message message);

    /**
     * 设置消息免打扰列表。<br>
     *
     * @param config 通知配置
     * @return {@link Response}<?>
     */
    @NonNull
    Response<?> setNotificationConfig(@NonNull NotificationConfig config);

    /**
     * 上传消息推图标。<br>
     *
     * @param file     文件
     * @param callback 状态回调
     * @return {@link Future}<?>
     */
    @NonNull
    Future<?> uploadNotificationIconFile(@NonNull File file, FileService.Callback callback);

    /**
     * 设置APP推图标。<br>
     *
     * @param appIcon app图标
     */
    void setAppIcon(@NonNull AppIcon appIcon);

    /**
     * 获取设备支持的通知类型。<br>
     *
     * @return {@link Response}<{@link List}<{@link Integer}>>
     */
    @NonNull
    Response<List<Integer>> getSupportMessageType();

    /**
     * deleteMessage取消参数
     */
    @IntDef({
            // deleteMessage takes exactly one of these: 1 for third-party notifications or 2 for
            // scene notifications. Without flag = true, lint rejects combinations such as 3, so
            // clearing both kinds means calling once per type.
            SUPPORT_TYPE_THIRD_PARTY,
            SUPPORT_TYPE_HW_SCENE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface DeleteMessageTypeDef {
    }

    /**
     * 删除消息。<br>
     *
     * @param type 显示删除的消息类型
     * @return {@link Response}<?>
     */
    @NonNull
    Response<?> deleteMessage(@DeleteMessageTypeDef int type);

    /**
     * 设置应用图标列表
     *
     * @param packageInfoList 应用信息列表
     */
    void setAppIconList(@NonNull List<AppIconListConfig.PackageInfo> packageInfoList);

    /**
     * 获取应用图标
     */
    Response<AppIconListConfig> getAppIconList();

    /**
     * 获取消息黄页卡片返回的类型配置
     */
    Response<List<Convention>> getMessageConvention();
    /**
     * 生成指定类型的参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> clazz);
}
