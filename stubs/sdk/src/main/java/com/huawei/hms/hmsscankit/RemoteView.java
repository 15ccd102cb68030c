// Stand-in for the Huawei scan kit (not served): a plain camera-less scan view; a test or the start feeds it frames or results.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private OnResultCallback callback;
    private boolean running;
    private boolean paused;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    public void onStop() {
        running = false;
    }

    public void onDestroy() {
        running = false;
        callback = null;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Hands a camera frame to the scanner; returns whether a decoded code reached the callback. */
    public boolean feedFrame(Bitmap frame) {
        HmsScan[] scans = ScanUtil.decodeWithBitmap(getContext(), frame, new HmsScanAnalyzerOptions.Creator().create());
        return scans.length > 0 && deliver(scans);
    }

    /** Hands an already decoded QR text to the scanner, as if the camera had read it. */
    public boolean feedResult(String text) {
        return deliver(new HmsScan[]{new HmsScan(text, HmsScan.QRCODE_SCAN_TYPE)});
    }

    private boolean deliver(HmsScan[] scans) {
        if (!running || paused || callback == null) return false;
        callback.onResult(scans);
        return true;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
