package com.hihonor.btapi.component.contact;

/**
 * 拒绝的消息
 */
public abstract class RejectMessage {
    /**
     * 获取电话号码
     *
     * @return 电话号码
     */
    public abstract String getNumber();

    /**
     * 文本消息内容
     *
     * @return 文本消息内容
     */
    public abstract String getContent();

}
