package com.actions.ibluz.factory;

/**
 * Stand-in for the Actions chip SDK's byte channel to the watch (the SDK is not served by any
 * registry).
 */
public interface IBluzIO {
    int read() throws Exception;

    int read(byte[] buffer, int offset, int length) throws Exception;

    void write(byte[] buffer) throws Exception;

    void flush() throws Exception;
}
