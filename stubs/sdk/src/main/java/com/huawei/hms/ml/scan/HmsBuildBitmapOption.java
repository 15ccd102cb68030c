// Stand-in for the Huawei scan kit (not served): options for building a code bitmap (quiet-zone margin in modules).
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public final int margin;

    private HmsBuildBitmapOption(int margin) {
        this.margin = margin;
    }

    public static class Creator {
        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(1);
        }
    }
}
