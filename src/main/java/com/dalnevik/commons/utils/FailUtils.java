/*
 * Maps the framework's network status codes to localized messages. Any code not listed returns the
 * caller's failed text unchanged, so an unknown code never yields null unless failed is null.
 */
package com.dalnevik.commons.utils;

import android.content.Context;

import com.vallato.framework.Config;
import com.vallato.framework.utils.AppUtils;
import com.dalnevik.commons.R;

public class FailUtils {
    /**
     * Config.NETWORK_TIME_OUT, for example, returns the network_time_out string in the context's
     * locale.
     */
    public static String getNetworkFail(Context context, int networkConnected, String failed) {
        switch (networkConnected) {
            case Config.NETWORK_UNKNOWN:
                return AppUtils.getString(context, R.string.network_unknown);
            case Config.NETWORK_TIME_OUT:
                return AppUtils.getString(context, R.string.network_time_out);
            case Config.CODE_FAIL_REQUEST:
                return AppUtils.getString(context, R.string.code_fail_request);
            case Config.JSON_DATA_ERROR:
                return AppUtils.getString(context, R.string.json_data_error);
            case Config.NETWORK_NOT_CONNECTED:
                return AppUtils.getString(context, R.string.network_not_connected);
            case Config.NETWORK_EMPTY:
                return AppUtils.getString(context, R.string.network_empty);
            case Config.NETWORK_FAILED:
                return AppUtils.getString(context, R.string.network_failed);
            default:
                return failed;
        }
    }

}
