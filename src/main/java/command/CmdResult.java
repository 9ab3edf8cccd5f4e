package command;

/**
 * The result of one command: its id, and either the data the watch answered with or the error
 * that ended it.
 */
public class CmdResult {

    public int cmdId;
    public Object data;
    public Throwable exception;
    public int errorCode;

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public void setError(Throwable error) {
        this.exception = error;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public boolean isFailure() {
        return exception != null;
    }
}
