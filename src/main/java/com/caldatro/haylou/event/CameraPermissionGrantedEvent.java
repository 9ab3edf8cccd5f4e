package com.caldatro.haylou.event;

import base.BaseEvent;

/**
 * description: 相机权限允许事件
 */
public class CameraPermissionGrantedEvent extends BaseEvent {
}
