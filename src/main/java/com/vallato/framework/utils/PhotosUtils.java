/*
 * Captures photos with the camera or picks them from the gallery for a FragmentActivity,
 * compresses each image through FileUtils.compression and hands the result to one receiver: a
 * single-photo listener, a multi-photo listener or a WebView ValueCallback. The constructor
 * registers both activity-result launchers, and pickPhoto and takePhoto start them. Each launcher
 * callback sets fileSize and starts compression. compressListener then routes every compressed
 * file by the multiple flag and by which receiver is set, and it answers a pending WebView
 * callback with null on cancel or error.
 */
package com.vallato.framework.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public class PhotosUtils {

    private Context context;
    private boolean multiple = false;
    private ActivityResultLauncher<String> pickLauncher;
    private ActivityResultLauncher<Uri> takeLauncher;
    private OnPhotosListener onPhotosListener;
    private OnMultiplePhotosListener multiplePhotosListener;
    /**
     * Number of compressed files expected before the multi-photo listener is called.
     */
    private int fileSize;
    /**
     * Collects compressed files in multiple mode until fileSize is reached.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Camera output file, set by takePhoto before launching and read again by the take callback.
     */
    private File file;
    private ValueCallback<Uri[]> valueCallback;
    private static PhotosUtils instance;

    /**
     * Each call builds a new instance, replacing the static one and registering a new pair of
     * launchers.
     */
    public static PhotosUtils init(Context context) {
        instance = new PhotosUtils(context);
        return instance;
    }

    public PhotosUtils(Context context) {
        this.context = context;
        // Both launchers are registered here; AndroidX rejects registerForActivityResult once the
        // activity's lifecycle has reached STARTED. take resets multiple before pick reads it to
        // choose its contract, and the context must be a FragmentActivity for the casts.
        take();
        pick();
    }

    /**
     * 设置可多选
     */
    public void multiple() {
        multiple = true;
    }

    /**
     * WebView选单张照片
     *
     * @param valueCallback callback
     */
    public void valueCallback(ValueCallback<Uri[]> valueCallback) {
        // Clearing the single-photo listener makes onSuccess route a single result to
        // valueCallback instead.
        onPhotosListener = null;
        this.valueCallback = valueCallback;
    }

    /**
     * WebView接收照片
     *
     * @param file file
     */
    private void receiveValue(File file) {
        if (file != null) {
            valueCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
        } else {
            valueCallback.onReceiveValue(null);
        }
        // Cleared so the callback is answered once; receiveValue therefore needs a non-null
        // valueCallback each time.
        valueCallback = null;
    }

    /**
     * 选取单张照片监听
     *
     * @param onPhotosListener onPhotosListener
     */
    public void listener(OnPhotosListener onPhotosListener) {
        this.onPhotosListener = onPhotosListener;
    }

    /**
     * 多选照片监听
     *
     * @param multiplePhotosListener multiplePhotosListener
     */
    public void listener(OnMultiplePhotosListener multiplePhotosListener) {
        this.multiplePhotosListener = multiplePhotosListener;
    }

    /**
     * 拍摄照片
     */
    private void take() {
        multiple = false;
        takeLauncher = ((FragmentActivity) context).registerForActivityResult(new ActivityResultContracts.TakePicture(),
                success -> {
                    // success is false when the capture was cancelled or failed; only then is a
                    // pending WebView callback answered with null.
                    if (success) {
                        fileSize = 1;
                        FileUtils.compression(context, file, compressListener);
                    } else {
                        if (valueCallback != null) {
                            receiveValue(null);
                        }
                    }
                });
    }

    /**
     * 照片选取
     */
    private void pick() {
        FragmentActivity activity = (FragmentActivity) context;
        if (multiple) {
            pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), result -> {
                if (result != null && result.size() > 0 && onPhotosListener != null) {
                    List<File> files = new ArrayList<>();
                    for (Uri uri : result) {
                        // Each content URI is turned into a file path before compression.
                        files.add(new File(FileUtils.getImageAbsolutePath(context, uri)));
                    }
                    // Set to the number of picked images, so compressListener waits for that many
                    // successes.
                    fileSize = files.size();
                    FileUtils.compression(context, files, compressListener);
                } else {
                    if (valueCallback != null) {
                        receiveValue(null);
                    }
                }
            });
        } else {
            pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
                if (result != null) {
                    String path = FileUtils.getImageAbsolutePath(context, result);
                    // An empty path ends the pick; a pending WebView callback is answered with null.
                    if (!TextUtils.isEmpty(path)) {
                        fileSize = 1;
                        FileUtils.compression(context, new File(path), compressListener);
                    } else if (valueCallback != null) {
                        receiveValue(null);
                    }
                } else {
                    if (valueCallback != null) {
                        receiveValue(null);
                    }
                }
            });
        }
    }

    /**
     * 从相册选取图片
     */
    public void pickPhoto() {
        pickLauncher.launch("image/*");
    }

    /**
     * 相机拍摄照片
     */
    public void takePhoto() {
        file = FileUtils.getImageFile(context);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        // The camera writes into the URI of the file just created; the authority must match a
        // FileProvider declared for this package.
        takeLauncher.launch(uri);
    }

    private OnCompressListener compressListener = new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
            // Example: with fileSize 3, the first two successes only add files; the third delivers
            // a list of three and starts a new list for the next batch.
            if (multiple) {
                fileList.add(file);
                if (fileList.size() == fileSize) {
                    multiplePhotosListener.onMultiple(fileList);
                    fileList = new ArrayList<>();
                }
            } else {
                // The single-photo listener takes precedence; valueCallback is used only when no
                // listener is set.
                if (onPhotosListener != null) {
                    onPhotosListener.onPhoto(file);
                } else {
                    if (valueCallback != null) {
                        receiveValue(file);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are logged; a pending WebView callback is answered with null.
            e.printStackTrace();
            if (valueCallback != null) {
                receiveValue(null);
            }
        }
    };

    public interface OnPhotosListener {
        void onPhoto(File file);
    }

    public interface OnMultiplePhotosListener {
        void onMultiple(List<File> fileList);
    }
}
