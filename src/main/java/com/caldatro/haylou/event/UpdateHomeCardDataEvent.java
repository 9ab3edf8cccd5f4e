/*
 * Event with no fields or state; listeners get only its type.
 */
package com.caldatro.haylou.event;

import base.BaseEvent;

/**
 *  桌面卡片数据更新
 */

public class UpdateHomeCardDataEvent extends BaseEvent {
    public UpdateHomeCardDataEvent() {
    }
}
