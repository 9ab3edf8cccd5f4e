package com.caldatro.haylou.event;

import base.BaseEvent;

/**
 * Description: 数据库初始化完成
 */
public class DBInitEvent  extends BaseEvent {
}
