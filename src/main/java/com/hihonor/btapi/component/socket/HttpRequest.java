/*
 * Abstract parameter object for one HTTP exchange handled by the socket component. The getters
 * read the request: MTU, ids, method, URL, header and body. The setters each return this, so
 * response fields can be chained. Those fields hold the response code and message, the raw header
 * and body bytes, and how the body is split into packages: sequence and package numbers, totals, a
 * retransmission flag, and which part of the body a package carries.
 * SocketComponent.httpRequestSuccess takes an object of this type.
 */
package com.hihonor.btapi.component.socket;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class HttpRequest {

    /**get方法*/
    public static final int METHOD_TYPE_GET = 0;

    /**post方法*/
    public static final int METHOD_TYPE_POST = 1;

    /** @hide */
    @IntDef({METHOD_TYPE_GET, METHOD_TYPE_POST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MethodTypeDef {}

    /**0：RESPONSE_BODY_ALL 响应body所有內容*/
    public static final int RESPONSE_TYPE_ALL = 0;

    /** 1：RESPONSE_BODY_START 响应body第一段*/
    public static final int  RESPONSE_TYPE_START = 1;

    /**  2：RESPONSE_BODY_MIDDLE 响应body中间段*/
    public static final int  RESPONSE_TYPE_MIDDLE = 2;

    /** 3：RESPONSE_BODY_END 响应body第末尾*/
    public static final int  RESPONSE_TYPE_END = 3;

    /**
     * @hide
     */
    @IntDef({RESPONSE_TYPE_ALL, RESPONSE_TYPE_START, RESPONSE_TYPE_MIDDLE, RESPONSE_TYPE_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseTypeDef {}

    /** 0：响应 头+体*/
    public static final int PAYLOAD_TYPE_RESPONSE_HEADER_AND_BODY = 0;

    /** 1：响应 头*/
    public static final int PAYLOAD_TYPE_RESPONSE_HEADER = 1;

    /** 2：响应 body*/
    public static final int PAYLOAD_TYPE_RESPONSE_BODY = 2;

    /** @hide */
    @IntDef({PAYLOAD_TYPE_RESPONSE_HEADER_AND_BODY, PAYLOAD_TYPE_RESPONSE_HEADER, PAYLOAD_TYPE_RESPONSE_BODY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayloadTypeDef {}

   /**
    * These package-flag values are grouped by PkgFlagDef. Zero is the normal case and one marks a
    * retransmission.
    */
   public static final int PKG_FLAG_NORMAL = 0;
   public static final int PKG_FLAG_RETRANSMISSION = 1;

   /** @hide */
   @IntDef({PKG_FLAG_NORMAL, PKG_FLAG_RETRANSMISSION})
   @Retention(RetentionPolicy.SOURCE)
   public @interface PkgFlagDef {}
    //请求
    public abstract Integer getMtu();

    /**
     * Request and session ids identify the exchange. setReqId and setSessionId let the response
     * carry the same ids.
     */
    public abstract Integer getReqId();

    public abstract Integer getSessionId();

    public abstract Integer getMethod();

    public abstract String getUrl() ;

    public abstract String getReqHeader();

    public abstract String getReqBody();

    //响应
    public abstract HttpRequest setReqId(int reqId);

    public abstract HttpRequest setSessionId(int sessionId);

    /**
     * The response code and its message are set separately. The message is a String, while the
     * header and body set below are raw bytes.
     */
    public abstract HttpRequest setRespCode(int respCode);

    public abstract HttpRequest setRespCodeMsg(String respCodeMsg);

    /**
     * 头部和body都使用byte[]，如需使用String，则使用utf8编解码
     *
     */
    public abstract HttpRequest setRespHeader(byte[] respHeader);

    public abstract HttpRequest setRespBody(byte[] respBody);

    /**
     * Sequence numbering for a body split across packages. It pairs with setRespType, where START,
     * MIDDLE and END mark a segment and ALL means one package holds the whole body.
     */
    public abstract HttpRequest setSeqNum(int seqNum);

    public abstract HttpRequest setTotalSeqNum(int totalSeqNum);

    public abstract HttpRequest setPkgNum(int pkgNum);

    public abstract HttpRequest setReTransFlag(int reTransFlag);

    public abstract HttpRequest setTotalSize(int totalSize);

    public abstract HttpRequest setRespType(@ResponseTypeDef int respType);

    public abstract HttpRequest setPayloadType(@PayloadTypeDef int payloadType);

    /**
     * Boxed like the other request getters, so unboxing a null value would throw.
     */
    public abstract Integer getMaxPkgNum();
}
