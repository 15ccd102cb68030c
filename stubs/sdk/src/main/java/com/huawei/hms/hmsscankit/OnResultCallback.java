// Stand-in for the Huawei scan kit (not served): receives the codes the scan view decodes.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
