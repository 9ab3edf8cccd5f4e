/*
 * Accumulates a fixed-size payload that may arrive over several reads and tracks how many bytes
 * are filled. LogManager creates one per log frame and keeps reading into it until readAllData is
 * true.
 */
package com.actions.actionslog;

import com.actions.ibluz.factory.IBluzIO;

class CommandLog {
    private byte[] data;
    private int readCount;
    private int totalCount;

    public CommandLog(int count) {
        totalCount = count;
        readCount = 0;
        data = new byte[count];
    }

    public byte[] getData() {
        return data;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean readAllData() {
        return readCount >= totalCount;
    }

    /**
     * Copies at most the missing bytes. For example, with total 10, already read 6 and count 8, it
     * copies 4 and returns 4.
     */
    public int readData(byte[] buffer, int count) {
        int i = count;
        if (totalCount < count + readCount) {
            i = totalCount - readCount;
        }
        System.arraycopy(buffer, 0, data, readCount, i);
        readCount += i;
        return i;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * Requests only the remaining bytes into the tail of data; when nothing remains, no read
     * happens and 0 is returned.
     */
    public int readData(IBluzIO io) throws Exception {
        int lenght = totalCount - readCount;
        int readlen = 0;
        if (lenght > 0) {
            readlen = io.read(data, readCount, lenght);
        }

        readCount += readlen;
        return readlen;
    }
}
