package com.dalnevik.commons.utils;

import android.content.Context;

import com.vallato.framework.utils.AppUtils;
import com.dalnevik.commons.R;

public class FailUtils {
    public static String getNetworkFail(Context context, int networkConnected, String failed) {
        switch (networkConnected) {
            case 16390:
                return AppUtils.getString(context, R.string.network_unknown);
            case 16387:
                return AppUtils.getString(context, R.string.network_time_out);
            case 16386:
                return AppUtils.getString(context, R.string.code_fail_request);
            case 16389:
                return AppUtils.getString(context, R.string.json_data_error);
            case 16391:
                return AppUtils.getString(context, R.string.network_not_connected);
            case 16388:
                return AppUtils.getString(context, R.string.network_empty);
            case 16385:
                return AppUtils.getString(context, R.string.network_failed);
            default:
                return failed;
        }
    }

}
