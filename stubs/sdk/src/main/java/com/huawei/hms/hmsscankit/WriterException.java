// Stand-in for the Huawei scan kit (not served): a code bitmap could not be built.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
