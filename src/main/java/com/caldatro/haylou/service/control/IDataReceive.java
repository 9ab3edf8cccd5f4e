package com.caldatro.haylou.service.control;

/** Receives the bytes the watch sends on a characteristic of a service (UUIDs as text). */
public interface IDataReceive {
    void dataReceive(String serviceUUID, String charaUUID, byte[] data);
}
