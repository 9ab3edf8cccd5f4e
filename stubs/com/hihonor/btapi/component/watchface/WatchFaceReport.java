package com.hihonor.btapi.component.watchface;

/**
 * Stand-in for the watch vendor API type WatchFaceReport (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WatchFaceReport {
    public abstract String getId();

    public abstract Integer getReportType();

    public abstract String getVersion();

    public abstract void setId(String id);

    public abstract void setReportType(int reportType);
}
