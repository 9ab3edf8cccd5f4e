/*
 * Wraps a response type code and its payload in the API's Response type.
 */
package com.yc.ute.impl.data;

import com.hihonor.btapi.data.Response;

public class ResponseImpl extends Response {

    public ResponseImpl(int type, Object data) {
        super(type, data);
    }
}
