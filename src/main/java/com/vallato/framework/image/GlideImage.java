/*
 * Collects image-load options through chained setters on a new instance held in a static field,
 * then show turns them into one Glide bitmap request into an ImageView. show skips loading when no
 * live Activity is found behind the view's context. It then applies placeholder and error
 * drawables and chooses the load overload by the source's type. When size is set, it rewrites
 * web-address strings to a sized file name, and it finally adds rounded corners, a fixed size and
 * a circle crop.
 */
package com.vallato.framework.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vallato.framework.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GlideImage {
    private static GlideImage instance;
    /**
     * A value of zero leaves the matching option off.
     */
    private int place, error = 0, rounded = 0, size = 0;
    private boolean circle = false, centerCrop = false;
    /**
     * Filled in width and height pairs; show uses only the first pair.
     */
    private List<Integer> override = new ArrayList<>();
    private Object load;

    /**
     * Each call replaces the static instance, and every setter returns that static instance.
     */
    public static GlideImage init() {
        instance = new GlideImage();
        return instance;
    }

    //默认显示
    public GlideImage place(int place) {
        this.place = place;
        return instance;
    }

    //错误显示
    public GlideImage error(int error) {
        this.error = error;
        return instance;
    }

    //头像大小
    public GlideImage size(int size) {
        this.size = size;
        return instance;
    }

    //圆角
    public GlideImage rounded(int rounded) {
        this.rounded = rounded;
        return instance;
    }

    //裁剪
    public GlideImage centerCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return instance;
    }

    //圆圈
    public GlideImage circle() {
        this.circle = true;
        return instance;
    }

    //全局尺寸可使图片变大或变小 宽 高
    public GlideImage override(int width, int height) {
        this.override.add(width);
        this.override.add(height);
        return instance;
    }

    //加载
    public GlideImage load(Object load) {
        this.load = load;
        return instance;
    }


    /**
     * 加载图片
     *
     * @param imageView 加载的imageView
     */
    public void show(ImageView imageView) {
        if (isDestroy(imageView.getContext())) {
            return;
        }
        RequestBuilder builder = Glide.with(imageView.getContext())
                .asBitmap().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(0.5f).dontAnimate();
        if (place != 0) {
            builder.placeholder(place);
        }
        if (error != 0) {
            builder.error(error);
        }
        // Integer, File and String sources use their own overloads; any other object goes through
        // the generic load.
        if (load instanceof Integer) {
            builder.load((Integer) load);
        } else if (load instanceof File) {
            builder.load((File) load);
        } else if (load instanceof String) {
            String str = (String) load;
            // Only strings that StringUtils.isHttp accepts get the size suffix; other strings load
            // unchanged.
            if (StringUtils.isHttp(str)) {
                if (size > 0) {
                    str = getAvatarUrl(str,size);
                }
            }
            builder.load(str);
        } else {
            builder.load(load);
        }
        if (rounded > 0) {
            // CenterCrop is listed first, so the corners are rounded on the cropped image.
            if (centerCrop) {
                builder.transform(new CenterCrop(),
                        new RoundedCornersTransformation(rounded));
            } else {
                builder.transform(new RoundedCornersTransformation(rounded));
            }
        }
        if (override.size() > 0) {
            // Fixes the decoded width and height to the first pair passed to override.
            builder.override(override.get(0), override.get(1));
        }
        if (circle) {
            builder.circleCrop();
        }
        builder.into(imageView);
    }

    /**
     * 根据上下文返回Activity
     */
    public Activity getActivityFromContext(Context context) {
        Context realContext = context;
        // Unwraps base contexts until an Activity is found. An application context, or any other
        // context that does not lead to an Activity, gives null.
        while (realContext instanceof ContextWrapper) {
            if (realContext instanceof Activity) {
                return (Activity) realContext;
            }
            realContext = ((ContextWrapper) realContext).getBaseContext();
        }
        return null;
    }

    /**
     * 判断activity是否已经销毁
     */
    public boolean isDestroy(Context context) {
        Activity activity = getActivityFromContext(context);
        // When no Activity is found, the view counts as destroyed, so show loads nothing.
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * 在扩展名前插入 _尺寸x尺寸
     */
    private String getAvatarUrl(String requestUrl, int size) {
        if (TextUtils.isEmpty(requestUrl) || size <= 0) {
            System.out.println(requestUrl);
            return requestUrl;
        }
        int dotIndex = requestUrl.lastIndexOf(".");
        // The dot must come after the last slash, so dots in the host or folder names are not
        // taken as an extension.
        if (dotIndex <= requestUrl.lastIndexOf("/")) {
            return requestUrl;
        }
        // Holds the extension with its dot; for example, a url ending in "/p.jpg" with size 100
        // becomes one ending in "/p_100x100.jpg".
        String fileName = requestUrl.substring(dotIndex);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("_")
                .append(size)
                .append("x")
                .append(size)
                .append(fileName);
        return requestUrl.replace(fileName, stringBuilder.toString());
    }
}
