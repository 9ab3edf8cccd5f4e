package standin.watch;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A file transfer between the phone and the stand-in watch, as the SDK stand-ins hand it back. It
 * runs at once, so it is done when returned; its plain fields let the project's code log it.
 */
public class Transfer implements Future<String> {
    private final String name;
    private final int errorCode;

    public Transfer(String name, int errorCode) {
        this.name = name;
        this.errorCode = errorCode;
    }

    /** The error code of a failed transfer, or StandInWatch.OK. */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public String get() {
        return name;
    }

    @Override
    public String get(long timeout, TimeUnit unit) {
        return name;
    }
}
