// Stand-in for Luban (not served in the API the app calls): a small image compressor on Android's Bitmap (decode, scale, re-encode as JPEG).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 75;

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    public Luban load(String path) {
        files.add(new File(path));
        return this;
    }

    /** Each item is a File or a path string. */
    public <T> Luban load(List<T> items) {
        for (T item : items) files.add(item instanceof File ? (File) item : new File(String.valueOf(item)));
        return this;
    }

    /** Files at or below this size (in KB) are handed back unchanged. */
    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a worker thread; the listener is called on the main thread, once per file. */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        List<File> sources = new ArrayList<>(files);
        OnCompressListener l = listener;
        new Thread(() -> {
            for (File source : sources) {
                if (l != null) main.post(l::onStart);
                try {
                    File out = compress(source);
                    if (l != null) main.post(() -> l.onSuccess(out));
                } catch (Throwable e) {
                    if (l != null) main.post(() -> l.onError(e));
                }
            }
        }).start();
    }

    /** Compresses on the calling thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (File source : files) out.add(compress(source));
        return out;
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) throw new IOException("not a file: " + source);
        if (source.length() <= ignoreByKb * 1024L) return source;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Sampling halves until the next halving would take the longer side under 1280, then
        // scaling caps it at exactly 1280. For example, a 5000x3000 image decodes at sample 2 as
        // 2500x1500 and is scaled by 0.512 to 1280x768. Luban instead derives its own sample size
        // from the aspect ratio and turns JPEGs by their EXIF orientation; this stub does neither.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("cannot decode: " + source);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
        try (OutputStream stream = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) throw new IOException("cannot encode " + source);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
