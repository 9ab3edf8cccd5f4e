/*
 * Interface through which the outcomes of socket, WebSocket and HTTP operations are passed.
 * generateParams builds the parameter objects those outcomes carry. Operations come in success and
 * failure pairs. A success call takes either a populated parameter object or a session id. A
 * failure call takes either a session id or an error code. Error codes 160001 to 160010 form
 * ErrorCodeDef, and the single HTTP failure code has its own HttpErrorCodeDef. Phone network
 * status goes through responseForPhoneNetStatus and setPhoneNetStatus.
 */
package com.hihonor.btapi.component.socket;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 套接字组件，
 */
public interface SocketComponent {

    /**套接字连接失败*/
    int ERROR_CODE_CONNECT_FAIL = 160001;

    /**套接字连接超时*/
    int ERROR_CODE_CONNECT_TIME_OUT = 160002;

    /**套接字发送数据超时*/
    int ERROR_CODE_SEND_TIME_OUT = 160003;

    /**套接字接收数据超时*/
    int ERROR_CODE_RECEIVE_TIME_OUT = 160004;

    /**网络异常断开链接*/
    int ERROR_CODE_NETWORK_DISCONNECT = 160005;

    /**套接字已经被释放*/
    int ERROR_CODE_SOCKET_IS_CLOSE = 160006;

    /**套接字被重置*/
    int ERROR_CODE_CONNECTION_RESET = 160007;

    /**套接字读取数据异常*/
    int ERROR_CODE_SOCKET_READ_EXCEPTION = 160008;

    /**套接字写入数据异常*/
    int ERROR_CODE_SOCKET_WRITE_EXCEPTION = 160009;

    /**套接字关闭异常*/
    int ERROR_CODE_SOCKET_CLOSE_EXCEPTION = 160010;

    /** httpUrlConnection失败，底层不会上报该错误码*/
    int HTTP_ERROR_CODE_FAIL = 160011;

    /**
     * @hide
     */
    @IntDef({ERROR_CODE_CONNECT_FAIL, ERROR_CODE_CONNECT_TIME_OUT, ERROR_CODE_SEND_TIME_OUT,
            ERROR_CODE_RECEIVE_TIME_OUT, ERROR_CODE_NETWORK_DISCONNECT, ERROR_CODE_SOCKET_IS_CLOSE,
            ERROR_CODE_CONNECTION_RESET, ERROR_CODE_SOCKET_READ_EXCEPTION, ERROR_CODE_SOCKET_WRITE_EXCEPTION,
            ERROR_CODE_SOCKET_CLOSE_EXCEPTION
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ErrorCodeDef {}

    /**
     * HttpErrorCodeDef admits only HTTP_ERROR_CODE_FAIL, so httpRequestFail is lint-checked
     * against that one value and not against ErrorCodeDef.
     */
    @IntDef({HTTP_ERROR_CODE_FAIL})
    @Retention(RetentionPolicy.SOURCE)
    @interface HttpErrorCodeDef {}

    /**
     * 生成一个参数对象
     *
     * @param paramClass 需要生成的参数类型
     * @param <T>        参数类型
     * @return 指定的参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> paramClass);

    /** 套接字连接操作*/
    void responseForConnectSuccess(@NonNull int sessionId);

    /**
     * A connect failure carries only the session id, so no error code is passed through this call.
     */
    void responseForConnectFail(int sessionId);

    /** 套接字关闭操作*/
    void responseForCloseConnectSuccess(int sessionId);

    void responseForCloseConnectFail(int sessionId);

    /** 套接字发送数据*/
    void responseForSendDataSuccess(@NonNull SendSocketData socketData);

    /**
     * Unlike the connect and close failures, a send failure passes an error code rather than a
     * session id.
     */
    void responseForSendDataFail(int errorCode);

    /** 套接字接收数据回调*/
    void responseForReceiveDataSuccess(@NonNull ReceiveSocketData receiveSocketData);

    void responseForReceiveDataFail(int sessionId);

    /** websocket连接回调*/
    void webSocketConnectSuccess(@NonNull WebSocketConnect webSocketConnect);

    /**
     * WebSocket connect and close failures pass an error code. Their success variants pass the
     * whole WebSocketConnect or WebSocketClose object.
     */
    void webSocketConnectFail(int errorCode);

    /** websocket数据接收回调*/
    void webSocketReceive(@NonNull WebSocketReceive webSocketReceive);

    /** webSocket关闭操作*/
    void webSocketCloseSuccess(@NonNull WebSocketClose webSocketClose);

    void webSocketCloseFail(int errorCode);

    /** http请求数据回调*/
    void httpRequestSuccess(@NonNull HttpRequest httpRequest);

    /**
     * Annotated with HttpErrorCodeDef, whose only value is documented as never reported by the
     * lower layer.
     */
    void httpRequestFail(@HttpErrorCodeDef int errorCode);

    /** http取消操作回调*/
    void httpCancelSuccess(@NonNull HttpCancel httpCancel);

    /**
     * A cancel failure, like the connect and close failures, identifies the exchange by session
     * id.
     */
    void httpCancelFail(int sessionId);

    /**
     * 手机端网络变化回调(网络断开/连接上恢复：仅网络断开类）--耳机->手机通知耳机相关，无需上报上层
     *
     * @param phoneNetStatus 手机端网络的状态
     */
    void responseForPhoneNetStatus(int phoneNetStatus);

    /** 同步手机端网络变化状态*/
    void setPhoneNetStatus(int phoneNetStatus);

}
