package com.hihonor.btapi.device;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Stand-in for the watch vendor API's device handle (not served by any registry): the members
 * that the project's Device implements and its callers use.
 */
public abstract class Device implements Parcelable {
    public abstract void bond(Callback callback);

    public abstract void connect(Callback callback);

    public abstract void disconnect(Callback callback);

    public abstract void unBond(Callback callback);

    public abstract String getAddress();

    public abstract String getId();

    public abstract String getName();

    public abstract boolean isBleDevice();

    public abstract boolean isBonded();

    public abstract boolean isConnected();

    /** Outcome of a bond, connect, disconnect or unbond. */
    public interface Callback {
        void onSuccess();

        void onFail(int errorCode, @Nullable Throwable throwable);
    }
}
