/*
 * Abstract parameter object for a WebSocket connect. Getters read the request: MTU, ids, max
 * consecutive times, URL and header. Chainable setters record the outcome, including the close
 * code and reason.
 */
package com.hihonor.btapi.component.socket;

public abstract class WebSocketConnect {

    public abstract Integer getMtu();

    public abstract WebSocketConnect setReqId(int reqId);

    public abstract Integer getReqId();

    public abstract WebSocketConnect setSessionId(int SessionId);

    public abstract Integer getSessionId();

    public abstract Integer getMaxConsecutiveTimes();

    public abstract String getUrl();

    public abstract String getHeader() ;

    public abstract WebSocketConnect setIsConnectSuccess(boolean isConnectSuccess);

    public abstract WebSocketConnect optCloseCode(int closeCode);

    public abstract WebSocketConnect optCloseReasonMsg(String closeReasonMsg);
}
