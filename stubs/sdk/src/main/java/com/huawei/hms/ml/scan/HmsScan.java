// Stand-in for the Huawei scan kit (not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int OTHER_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;
    private final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }
}
