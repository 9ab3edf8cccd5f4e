package com.yc.ute.impl.component.watchface;

import com.hihonor.btapi.component.watchface.WatchFaceReport;

/**
 * It represents a report about a certain watch face.
 *
 * <li><code>id</code>: the watch face reported.</li>
 * - {@link WatchFaceReportImpl#setId(String)}
 *
 * <li><code>reportType</code></li>
 *  - {@link WatchFaceReportImpl#setReportType(int)}
 *
 * <li><code>version</code>: version of the watch face.</li>
 * - {@link WatchFaceReportImpl#setVersion(String)}
 */
public class WatchFaceReportImpl extends WatchFaceReport {


    /**
     * The unique identifier of a watch face.
     */
    private String id;

    /**
     * getReportType boxes this int, so it is never null and reads 0 until set.
     */
    private int reportType;

    /**
     * the version of a watch face.
     */
    private String version;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getReportType() {
        return reportType;
    }

    @Override
    public String getVersion() {
        return version;
    }

    /**
     * These setters return void, so unlike ApplyWatchFaceImpl they cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
