/*
 * Holds one request parameter: a named text value, a named file, or a nameless JSON string. Each
 * public constructor picks the HttpParamType and passes through the private one, so the type
 * always matches whichever of value or file is set.
 */
package com.vallato.framework.network.bean;

import com.elvishew.xlog.XLog;

import java.io.File;

public class NameValueParams {
    private HttpParamType type;

    private String name;

    private String value;

    private File file;

    public NameValueParams(String name, String value) {
        this(HttpParamType.Text_, name, value, null);
    }

    /**
     * Any object is stored as String.valueOf, so a null object becomes the text "null".
     */
    public NameValueParams(String name, Object value) {
        this(HttpParamType.Text_, name, String.valueOf(value), null);
    }

    public NameValueParams(String name, File file) {
        this(HttpParamType.File_, name, null, file);
    }

    private NameValueParams(HttpParamType type, String name, String value, File file) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.file = file;
    }

    public NameValueParams(String jsonValue) {
        this(HttpParamType.JSON_, "", jsonValue, null);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        // Never returns null; file parameters give an empty string here.
        return value == null ? "" : value;
    }

    public File getFile() {
        if (type == HttpParamType.File_)
            return file;
        else {
            XLog.e("没有file类型的参数");
            return null;
        }
    }

    public HttpParamType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "{" + name + ":" + value + "}";
    }
}
