/*
 * Sends asynchronous HTTP requests through one OkHttp client. The client has 30-second timeouts
 * and keeps up to 20 idle connections for 20 seconds. request picks a builder by type: GET puts
 * the parameters into an encoded query string, while both POST kinds send them as a multipart
 * form, or as a JSON body when a JSON-typed parameter is present. Requests sent through request
 * carry the caller's headers and a string tag, which cancelTag and cancelTags match against queued
 * and running calls. Results reach the caller only through the OkHttp Callback.
 */
package com.vallato.framework.network;

import android.net.Uri;
import android.text.TextUtils;

import com.vallato.framework.network.bean.HttpRequestType;
import com.vallato.framework.network.bean.NameValueParams;
import com.vallato.framework.utils.StringUtils;
import com.elvishew.xlog.XLog;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpTool {

    /**
     * Shared instance, created by the first get() call; the public constructor still allows
     * separate clients.
     */
    private static HttpTool instance;

    private final String TAG = HttpTool.class.getSimpleName();

    private OkHttpClient okHttpClient;

    /**
     * Values are in milliseconds, so 30000 is 30 seconds for connecting, reading and writing.
     */
    private final long CONNECT_TIME_OUT = 30000;
    private final long READ_WRITE_TIME_OUT = 30000;

    public HttpTool() {
        //创建OkHttpClient对象的Builder
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //通过Builder配置OkHttpClient
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(READ_WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(20, 20, TimeUnit.SECONDS));
        okHttpClient = builder.build();
    }

    public static HttpTool get(){
        if(instance == null){
            instance = new HttpTool();
        }
        return instance;
    }

    /**
     * Dispatches by type. A type not matched here sends nothing, and its callback is never
     * invoked. headMap and params are iterated, so neither may be null.
     */
    public void request(String url, HttpRequestType type, Map<String,String> headMap, List<NameValueParams> params, String tag, Callback callback){
        switch (type){
            case GET_:
                get(url,tag,params,headMap,callback);
                break;
            case POST_:
                post(url,tag,params,headMap,callback);
                break;
            case JSON_:
                postJson(url,tag,params,headMap,callback);
                break;
        }
    }

    /**
     * A plain GET with no tag, headers or parameters, so only cancelAll can reach this call.
     */
    public void get(String url, Callback callback){
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    private void get(String url, String tag, List<NameValueParams> params, Map<String,String> headParams, Callback callback){
        String newUrl = constructUrl(url, params);
        XLog.d(newUrl);
        Request.Builder builder = new Request.Builder();
        builder.url(newUrl).tag(tag);
        // header() sets the value for that name, replacing any earlier one.
        for(String headKey : headParams.keySet()){
            String headValue = headParams.get(headKey);
            builder.header(headKey,headValue);
        }
        Request request = builder
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    private void post(String url, String tag, List<NameValueParams> params, Map<String,String> headParams, Callback callback){
        XLog.d(url +"--"+ params.toString());
        //创建一个Request
        Request.Builder builder = new Request.Builder();
        builder.url(url).tag(tag);
        for(String headKey : headParams.keySet()){
            String headValue = headParams.get(headKey);
            builder.header(headKey,headValue);
        }
        Request request = builder.post(buildRequestBody(params)).build();
        //new call
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(callback);
    }

    /**
     * Builds the same body as post. A JSON body comes from a JSON_ parameter in the list, not from
     * this method.
     */
    private void postJson(String url, String tag, List<NameValueParams> params, Map<String,String> headParams, Callback callback){
        XLog.d(url +"--"+ params.toString());
        //创建一个Request
        Request.Builder builder = new Request.Builder();
        builder.url(url).tag(tag);
        for(String headKey : headParams.keySet()){
            String headValue = headParams.get(headKey);
            builder.header(headKey,headValue);
        }
        Request request = builder.post(buildRequestBody(params)).build();
        //new call
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(callback);
    }

    /**
     * Text parts get a hand-built Content-Disposition header and no content type. Files get a MIME
     * type guessed from their name. A JSON_ parameter replaces the whole body, and the last one
     * wins: with [text a=1, JSON x], only x is sent. An empty list gives a zero-length body,
     * because MultipartBody.Builder.build throws when no parts were added.
     */
    private RequestBody buildRequestBody(List<NameValueParams> params){
        RequestBody postBody = null;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for(NameValueParams param : params){
            switch (param.getType()){
                case Text_:
                    builder.addPart(Headers.of("Content-Disposition","form-data; name=\"" + param.getName() + "\""),
                            RequestBody.create(null, param.getValue()));
                    break;
                case File_:
                    File file = param.getFile();
                    // The name taken from the absolute path is both the part's filename and the
                    // key for the MIME lookup.
                    String fileName = StringUtils.getFileName(file.getAbsolutePath());
                    RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(fileName)),file);
                    builder.addFormDataPart(param.getName(), fileName, body);
                    break;
                case JSON_:
                    postBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),param.getValue());
                    break;
            }
        }
        if(postBody == null){
            postBody = params.isEmpty() ? RequestBody.create(null, new byte[0]) : builder.build();
        }
        return postBody;
    }

    /**
     * Looks the name up in the JDK's extension map; any name it does not know falls back to
     * application/octet-stream.
     */
    private static String guessMimeType(String path)
    {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null)
        {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * Appends "?", then name=value& for each parameter with both sides Uri.encode'd, then drops
     * the last character. For example, base with a=1 and b="x y" gives base?a=1&b=x%20y. With no
     * parameters the dropped character is the "?" itself, so the URL comes back unchanged.
     */
    private String constructUrl(String url, List<NameValueParams> params) {
        StringBuilder newUrl = new StringBuilder(url).append("?");
        for (NameValueParams nameValueParams : params) {
            newUrl.append(Uri.encode(nameValueParams.getName())).append("=").append(Uri.encode(nameValueParams.getValue())).append("&");
        }
        if (newUrl.length() > 0) {
            newUrl.deleteCharAt(newUrl.length() - 1);
        }
        return newUrl.toString();
    }

    /**
     * Checks queued calls first, then running ones, and compares the tag by equals. Cancelled
     * calls report through their callback's onFailure. A null or empty tag does nothing.
     */
    public void cancelTag(String tag){
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if(call != null){
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if(call != null){
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Matches the string form of each call's tag against the list, so every queued and running
     * call is expected to carry a tag.
     */
    public void cancelTags(List<String> tags){
        if(tags == null || tags.size() == 0){
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tags.contains(call.request().tag().toString())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tags.contains(call.request().tag().toString())) {
                call.cancel();
            }
        }
    }

    /**
     * Cancels every queued and running call on this client, including untagged ones from get(url,
     * callback).
     */
    public void cancelAll(){
        okHttpClient.dispatcher().cancelAll();
    }
}
