package com.caldatro.ota.data;

import com.caldatro.ota.core.BaseOtaEntity;

/**
 * Stand-in for the OTA library's SiFli update job (the maker's OTA module, not served by any
 * registry): the package's files (control packet, resources, application, fonts) and whether an
 * interrupted update resumes.
 */
public class SiFLiOtaEntity extends BaseOtaEntity {
    private boolean resumeModel;
    private String initFilePath;
    private String resFilePath;
    private String hCpuFilePath;
    private String fontFilePath;

    public boolean isResumeModel() {
        return resumeModel;
    }

    public void setResumeModel(boolean resumeModel) {
        this.resumeModel = resumeModel;
    }

    public String getInitFilePath() {
        return initFilePath;
    }

    public void setInitFilePath(String initFilePath) {
        this.initFilePath = initFilePath;
    }

    public String getResFilePath() {
        return resFilePath;
    }

    public void setResFilePath(String resFilePath) {
        this.resFilePath = resFilePath;
    }

    public String getHCpuFilePath() {
        return hCpuFilePath;
    }

    public void setHCpuFilePath(String hCpuFilePath) {
        this.hCpuFilePath = hCpuFilePath;
    }

    public String getFontFilePath() {
        return fontFilePath;
    }

    public void setFontFilePath(String fontFilePath) {
        this.fontFilePath = fontFilePath;
    }
}
