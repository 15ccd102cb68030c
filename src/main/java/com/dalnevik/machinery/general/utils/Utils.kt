/*
 * Gathers helpers used across the app: centered custom toasts, image loading through the
 * GlideImage builder, saving bitmaps to disk and the shared image store, relative-time and number
 * formatting, encrypted BLE command frames, network and Google Play checks, and ROM and process
 * detection. Everything lives on one object with no mutable fields, so calls may come in any
 * order. The only shared state read is the stored enterprise id in the application preferences and
 * the application context. saveBitmap builds on getPath, getViewBitmapFile on saveBitmap, and
 * getRomType on getSystemProperty, while the privacy text routes its link taps through
 * navigationWeb.
 */
package com.dalnevik.machinery.general.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.app.Application
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.vallato.framework.image.GlideImage
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dalnevik.ble.BleLeService
import com.dalnevik.ble.BleUtils
import com.dalnevik.commons.utils.CountryUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.activity.WebActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.util.Locale

object Utils {
    /**
     * Inflates layout_toast as a bare TextView, so that layout's root must be a TextView or the
     * cast throws; the toast is centered on screen and shown for the short duration.
     */
    fun showToast(context: Context, msg: Int) {
        val toast =
            LayoutInflater.from(context).inflate(R.layout.layout_toast, null, false) as TextView
        toast.setText(msg)
        val toastView = Toast(context)
        toastView.setGravity(Gravity.CENTER, 0, 0)
        toastView.duration = Toast.LENGTH_SHORT
        toastView.view = toast
        toastView.show()
    }

    /**
     * Same as the resource-id variant, but takes literal text.
     */
    fun showToast(context: Context, msg: String) {
        val toast =
            LayoutInflater.from(context).inflate(R.layout.layout_toast, null, false) as TextView
        toast.text = msg
        val toastView = Toast(context)
        toastView.setGravity(Gravity.CENTER, 0, 0)
        toastView.duration = Toast.LENGTH_SHORT
        toastView.view = toast
        toastView.show()
    }

    /**
     * Uses the icon layout and puts ic_success or ic_failed above the text depending on success;
     * showSuccess and showFailed below are the fixed-icon forms of this.
     */
    fun showIconToast(context: Context, success: Boolean, msg: Int) {
        val toast =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_success_toast, null, false) as TextView
        toast.setText(msg)
        toast.setCompoundDrawables(
            null,
            AppUtils.getDrawable(if (success) R.drawable.ic_success else R.drawable.ic_failed),
            null,
            null
        )
        val toastView = Toast(context)
        toastView.setGravity(Gravity.CENTER, 0, 0)
        toastView.duration = Toast.LENGTH_SHORT
        toastView.view = toast
        toastView.show()
    }

    /**
     * Fixed-success form of showIconToast, with the same layout, centering and duration.
     */
    fun showSuccess(context: Context, msg: Int) {
        val toast =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_success_toast, null, false) as TextView
        toast.setText(msg)
        toast.setCompoundDrawables(
            null,
            AppUtils.getDrawable(R.drawable.ic_success),
            null,
            null
        )
        val toastView = Toast(context)
        toastView.setGravity(Gravity.CENTER, 0, 0)
        toastView.duration = Toast.LENGTH_SHORT
        toastView.view = toast
        toastView.show()
    }

    /**
     * Fixed-failure form of showIconToast, with the same layout, centering and duration.
     */
    fun showFailed(context: Context, msg: Int) {
        val toast =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_success_toast, null, false) as TextView
        toast.setText(msg)
        toast.setCompoundDrawables(
            null,
            AppUtils.getDrawable(R.drawable.ic_failed),
            null,
            null
        )
        val toastView = Toast(context)
        toastView.setGravity(Gravity.CENTER, 0, 0)
        toastView.duration = Toast.LENGTH_SHORT
        toastView.view = toast
        toastView.show()
    }

    /**
     * With a non-null url the logo serves as placeholder and error image, and false is passed to
     * centerCrop; with null the logo itself is loaded with the same rounding, so the view is never
     * left empty.
     */
    fun loadRounded(imageView: ImageView, url: Any?, rounded: Int) {
        if (url != null) {
            GlideImage.init()
                .place(R.mipmap.ic_logo)
                .rounded(rounded)
                .error(R.mipmap.ic_logo)
                .load(url)
                .centerCrop(false)
                .show(imageView)
        } else {
            GlideImage.init()
                .rounded(rounded)
                .load(R.mipmap.ic_logo)
                .show(imageView)
        }
    }

    /**
     * Same branches as the three-argument form, with the crop flag supplied by the caller; the
     * flag only applies when url is non-null.
     */
    fun loadRounded(imageView: ImageView, url: Any?, rounded: Int, centerCrop: Boolean) {
        if (url != null) {
            GlideImage.init()
                .place(R.mipmap.ic_logo)
                .rounded(rounded)
                .error(R.mipmap.ic_logo)
                .load(url)
                .centerCrop(centerCrop)
                .show(imageView)
        } else {
            GlideImage.init()
                .rounded(rounded)
                .load(R.mipmap.ic_logo)
                .show(imageView)
        }
    }

    /**
     * Variant that always passes true to centerCrop for a non-null url.
     */
    fun loadCropRounded(imageView: ImageView, url: Any?, rounded: Int) {
        if (url != null) {
            GlideImage.init()
                .place(R.mipmap.ic_logo)
                .rounded(rounded)
                .error(R.mipmap.ic_logo)
                .load(url)
                .centerCrop(true)
                .show(imageView)
        } else {
            GlideImage.init()
                .rounded(rounded)
                .load(R.mipmap.ic_logo)
                .show(imageView)
        }
    }

    /**
     * The same resource is used as placeholder and error image; url is non-null here, so there is
     * no logo fallback branch.
     */
    fun loadImage(imageView: ImageView, url: Any, error: Int) {
        GlideImage.init()
            .place(error)
            .error(error)
            .load(url)
            .show(imageView)
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. Drawables without an
     * intrinsic size report -1, which Bitmap.createBitmap rejects with an exception, so only sized
     * drawables such as images or vectors fit here.
     */
    fun getBitmap(draw: Int): Bitmap {
        val drawable = AppUtils.getDrawable(draw)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds default to an empty rectangle, so they must be set before draw or nothing is
        // painted.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Both path fields get the same string, so a URL or file path can be fed to the picture
     * library's preview.
     */
    fun getLocalMedia(s: String): LocalMedia {
        val localMedia = LocalMedia()
        localMedia.realPath = s
        localMedia.path = s
        return localMedia
    }

    /**
     * From Android 10 the app-specific external files directory is used, which needs no storage
     * permission. Before that, the public DCIM/Camera folder is picked for the listed brands and
     * DCIM for every other brand.
     */
    fun getPath(context: Context): String {
        val path: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir("")!!.absolutePath + "/current/"
        } else {
            if ("Xiaomi".equals(Build.BRAND, ignoreCase = true)) { //小米
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("HUAWEI".equals(Build.BRAND, ignoreCase = true)) { //华为
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("HONOR".equals(Build.BRAND, ignoreCase = true)) { //荣耀
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("OPPO".equals(Build.BRAND, ignoreCase = true)) { //oppo
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("vivo".equals(Build.BRAND, ignoreCase = true)) { //vivo
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else if ("samsung".equals(Build.BRAND, ignoreCase = true)) { //samsung
                path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            } else { //其他
                path = Environment.getExternalStorageDirectory().path + "/DCIM/"
            }
        }
        // mkdirs runs on every call and its result is ignored; the returned path always ends with
        // a slash, so callers can append a file name.
        File(path).mkdirs()
        return path
    }

    /**
     * Writes the bitmap as JPEG under getPath, then publishes it to the shared image collection; a
     * null name yields image_<millis>.jpg. With isShare, an existing file of that name is returned
     * as is, skipping compression and publishing; without it, the old file is deleted and
     * rewritten.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String?, isShare: Boolean): File? {
        val file = File(getPath(context), name ?: ("image_" + System.currentTimeMillis() + ".jpg"))
        if (file.exists()) {
            if (isShare) {
                return file
            } else {
                file.delete()
            }
        }
        try {
            FileOutputStream(file).use { out ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush()
                }
            }
            // From Android 10 a new MediaStore row under Pictures/ is created and the JPEG bytes
            // are copied into it, leaving the private file in place as well; a null uri from
            // insert simply skips the copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/")
                    })
                if (uri != null) {
                    context.contentResolver.openOutputStream(uri)?.use { out ->
                        file.inputStream().use { input -> input.copyTo(out) }
                    }
                }
            } else {
                // Older versions insert through the legacy helper, whose failure is only logged,
                // then broadcast a scan request so the gallery picks the file up.
                try {
                    MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        file.absolutePath,
                        name,
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception in writing or publishing ends in null, even if the JPEG was already
            // written to disk.
            e.printStackTrace()
            return null
        }
        return file
    }

    /**
     * Returns null for a missing file. From Android 10 the file is inserted into the image store
     * and its content URI is parsed from the returned string, which gives null if insertion yields
     * nothing or the file cannot be opened; older versions return a plain file URI.
     */
    fun getImageUri(context: Context, file: File): Uri? {
        if (!file.exists()) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var uri: Uri? = null
            try {
                val path = MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                )
                if (!path.isNullOrEmpty()) {
                    uri = Uri.parse(path)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return uri
        } else {
            return Uri.fromFile(file)
        }
    }

    /**
     * Elapsed seconds pick the text: 45 gives 45 plus seconds_ago, 90 gives 1 plus minutes_ago,
     * and 7200 gives 2 plus hours_ago. Up to 2592000 seconds (30 days) the result is a month-day
     * time, beyond that a date with the year. A time in the future yields "--".
     */
    fun getTimeFormat(context: Context, time: Long): String {
        val duration = (System.currentTimeMillis() - time) / 1000
        if (duration < 0) return "--"
        if (duration in 0..59) return duration.toString() + AppUtils.getString(
            context,
            R.string.seconds_ago
        )
        if (duration in 60..3599) return (duration / 60).toString() + AppUtils.getString(
            context,
            R.string.minutes_ago
        )
        if (duration in 3600..86399) return (duration / 3600).toString() + AppUtils.getString(
            context,
            R.string.hours_ago
        )
        // The ranges are closed and contiguous, so exactly 86400 seconds lands here rather than
        // among the hours.
        if (duration in 86400..2592000) return TimeUtils.formatDate("M-d HH:mm", time)
        return TimeUtils.formatDate("yyyy-M-d HH:mm", time)
    }

    /**
     * Unlike getTimeFormat, future times and anything under a minute both read as just_now, and
     * there is no date fallback: 200000 seconds divides by 86400 to give 2 plus day_ago, dropping
     * the remainder.
     */
    fun getLocationTimeFormat(context: Context, time: Long): String {
        val duration = (System.currentTimeMillis() - time) / 1000
        if (duration < 0) return AppUtils.getString(context, R.string.just_now)
        if (duration in 0..59) return AppUtils.getString(context, R.string.just_now)
        if (duration in 60..3599) return (duration / 60).toString() + AppUtils.getString(
            context,
            R.string.minutes_ago
        )
        if (duration in 3600..86399) return (duration / 3600).toString() + AppUtils.getString(
            context,
            R.string.hours_ago
        )
        return (duration / 86400).toString() + AppUtils.getString(context, R.string.day_ago)
    }

    /**
     * Returns null for a null or empty list. A stored enterprise id above zero selects the entry
     * with the matching enid; when none matches, or no id is stored, the first entry is the
     * fallback.
     */
    fun getEnterprise(list: List<EnterpriseVo>?): EnterpriseVo? {
        if (list.isNullOrEmpty()) return null
        val enterpriseId = GeneralAppApplication.get().preferences.enterpriseId
        if (enterpriseId > 0) {
            return list.find { it.enid == enterpriseId } ?: list[0]
        }
        return list[0]
    }

    /**
     * The frame before encryption is a byte of value 1, the length of the UTF-8 secret, then the
     * secret bytes. The buffer reserves exactly three bytes beyond the secret, so shortToBytes
     * must yield two bytes or put throws BufferOverflowException. The encrypted frame is wrapped
     * with command byte 65 by getBytes and written to the service.
     */
    fun writeSecret(mService: BleLeService, key: String, secret: String) {
        val bytes = secret.toByteArray()
        val byteBuffer = ByteBuffer.allocate(bytes.size + 3)
        byteBuffer.put(1)
        byteBuffer.put(BleUtils.shortToBytes(bytes.size))
        byteBuffer.put(bytes)
        mService.writeByte(
            BleUtils.getBytes(
                BleUtils.encryption(byteBuffer.array(), key),
                65.toByte() // 命令字
            )
        )
    }

    /**
     * The frame before encryption is the feature byte, a length byte, then the current time in
     * seconds as an Int. The six-byte buffer only fits a four-byte result from intToBytes. The
     * frame is encrypted with key and wrapped with command byte 68.
     */
    fun deviceLock(mService: BleLeService, key: String?, feature: Byte) {
        val byteBuffer = ByteBuffer.allocate(Byte.SIZE_BYTES + Int.SIZE_BYTES + Byte.SIZE_BYTES)
        byteBuffer.put(feature)
        // The millisecond clock is divided down to seconds before narrowing to Int.
        val toBytes: ByteArray = BleUtils.intToBytes((System.currentTimeMillis() / 1000).toInt())
        byteBuffer.put(toBytes.size.toByte())
        byteBuffer.put(toBytes)
        mService.writeByte(
            BleUtils.getBytes(
                BleUtils.encryption(byteBuffer.array(), key),
                68.toByte() // 命令字
            )
        )
    }

    /**
     * True only when the active network's capabilities carry VALIDATED, meaning the system
     * confirmed internet access; no active network gives null capabilities and therefore false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        return false
    }

    /**
     * Runs the system ping binary and blocks until it exits, up to its deadline, so it must not
     * run on the main thread. The host follows cn unless the property overrides it. Exit status 0
     * counts as reachable; any other status, or an exec failure, gives false.
     */
    fun ping(cn: Boolean): Boolean {
        // The system property "fleet.ping" points the check elsewhere (a test's own machine).
        val hostname: String = System.getProperty("fleet.ping") ?: if (cn) "www.baidu.com" else "www.google.com" //ping 的地址，可以换成任何一种可靠的外网，ip也可以
        val p: Process
        return try {
            p =
                Runtime.getRuntime().exec("ping -c 3 -w 5 $hostname") // ping3次，超时时间5秒
            val status = p.waitFor()
            if (status == 0) true else false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * The cast throws ClassCastException unless drawable is a GradientDrawable, such as a shape
     * resource; i goes through AppUtils.getColor, and setColor changes that drawable instance
     * itself.
     */
    fun setDrawableColor(drawable: Drawable, i: Int) {
        (drawable as GradientDrawable).setColor(AppUtils.getColor(i))
    }

    /**
     * Formats the string resource rid with the two bracketed link titles as its arguments, then
     * turns each title into a tinted, non-underlined clickable span that opens the matching web
     * page.
     */
    fun setPrivacySpannable(textView: TextView, rid: Int) {
        val context = textView.context
        val ua = "《" + AppUtils.getString(context, R.string.user_service_agreement) + "》"
        val pp = "《" + AppUtils.getString(context, R.string.privacy_policy) + "》"
        val color = AppUtils.getColor(R.color.c_fa2d1c)
        val format = AppUtils.format(context, rid, ua, pp)
        val spans = SpannableStringBuilder(format)
        val uaix = format.indexOf(ua)
        val action = uaix + ua.length
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If the text sits on a CheckBox, the tap also flips its checked state before the
                // page opens.
                if (widget is CheckBox) widget.isChecked = !widget.isChecked
                navigationWeb(context, ServiceApi.userAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, uaix, action, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(
            ForegroundColorSpan(color),
            uaix,
            action,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searching from the end of the first title keeps the second span off the first, even when
        // both titles read the same.
        val ppix = format.indexOf(pp, action)
        val ppux = ppix + pp.length
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is CheckBox) widget.isChecked = !widget.isChecked
                navigationWeb(context, ServiceApi.privacyPolicy)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, ppix, ppux, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spans.setSpan(
            ForegroundColorSpan(color),
            ppix,
            ppux,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A zero highlight color hides the tap highlight; LinkMovementMethod is what delivers taps
        // to the ClickableSpans, and without it onClick never fires.
        textView.highlightColor = 0
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spans
    }

    /**
     * Unwraps one ContextWrapper layer to its base context before starting WebActivity; any other
     * context is passed through unchanged.
     */
    private fun navigationWeb(context: Context, url: String) {
        var context = context
        if (context is ContextWrapper) {
            context = context.baseContext
        }
        WebActivity.startActivity(context, url)
    }

    // 非国内且 Google Play 服务可用
    fun isGoogle(context: Context): Boolean {
        // Requires both a non-China country from CountryUtils and available Play services; the
        // country check runs first and short-circuits.
        return !CountryUtils.get().isCn && checkGooglePlayServices(context)
    }

    /**
     * 判断 google play 服务是否可用
     */
    fun checkGooglePlayServices(context: Context): Boolean {
        // Any result other than SUCCESS, such as missing or outdated services, and any exception
        // thrown by the check, gives false.
        try {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(context)
            if (result == ConnectionResult.SUCCESS) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }


    /**
     * Finds value in the string array under the current locale and returns the entry at the same
     * index from the Locale.CHINA resources; value must be present in the current-locale array,
     * since an index of -1 throws.
     */
    fun getStringChina(array: Int, value: String): String {
        val context = GeneralAppApplication.get().applicationContext
        val srcArray = AppUtils.getArray(context, array)
        val index = srcArray!!.indexOf(value)
        val indexArray = AppUtils.getArray(context, array, Locale.CHINA)
        return indexArray[index]
    }

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection. A missing property
     * returns an empty string, and any reflection failure maps to one as well, so callers only
     * test isNotEmpty.
     */
    fun getSystemProperty(key: String): String {
        return try {
            @SuppressLint("PrivateApi") val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            method.invoke(null, key) as String
        } catch (e: Exception) {
            ""
        }
    }

    // 国产ROM标识常量
    const val ROM_TYPE_XIAOMI = 2
    /**
     * These are the codes getRomType returns; they start at 2 and each is distinct.
     */
    const val ROM_TYPE_OPPO = 3
    const val ROM_TYPE_VIVO = 4
    const val ROM_TYPE_HUAWEI_EMUI = 5
    const val ROM_TYPE_HUAWEI_HARMONY = 6
    const val ROM_TYPE_HONOR = 7
    const val ROM_TYPE_UNKNOWN = 8

    /**
     * Checks run in a fixed order and the first hit wins, so a device matching several rules gets
     * the earliest. The HarmonyOS NEXT rule comes before EMUI because both need the same
     * manufacturer match. Build fields are lowercased, with null treated as empty, while property
     * values are compared exactly as read.
     */
    fun getRomType(): Int {
        val brand = (Build.BRAND ?: "").lowercase()
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase()
        val product = (Build.PRODUCT ?: "").lowercase()
        val fingerprint = (Build.FINGERPRINT ?: "").lowercase()
        val miui = getSystemProperty("ro.miui.ui.version.name")
        val oppo = getSystemProperty("ro.build.version.opporom")
        val vivo = getSystemProperty("ro.vivo.os.build.display.id")
        val magicUI = getSystemProperty("ro.honor.version")
        val emui = getSystemProperty("ro.build.version.magic")
        val harmony = getSystemProperty("hw_sc.build.platform.version")
        if (manufacturer.contains("huawei") &&
            (harmony.contains("harmonyos next") || fingerprint.contains(
                "harmonyos_next"
            ))
        ) return ROM_TYPE_HUAWEI_HARMONY
        if (manufacturer.contains("huawei") && emui.isNotEmpty()) return ROM_TYPE_HUAWEI_EMUI

        // 荣耀：单独列出
        if (brand.contains("honor") || manufacturer.contains("honor") || magicUI.isNotEmpty()) return ROM_TYPE_HONOR
        // 小米：MIUI 属性 / 品牌 / 产品
        if (miui.isNotEmpty() || brand.contains("xiaomi") || manufacturer.contains("xiaomi") || brand.contains(
                "redmi"
            ) || product.contains("miui")
        ) return ROM_TYPE_XIAOMI
        // OPPO
        if (oppo.isNotEmpty() || brand.contains("oppo") || manufacturer.contains("oppo") || product.contains(
                "coloros"
            )
        ) return ROM_TYPE_OPPO
        // vivo
        if (vivo.isNotEmpty() || brand.contains("vivo") || manufacturer.contains("vivo") || product.contains(
                "originos"
            ) /* vivo主流系统*/
        ) return ROM_TYPE_VIVO
        // AOSP / Google Pixel / 摩托罗拉 等，结果未使用，均归为未知
        val aosp = listOf(
            "google",
            "motorola",
            "hmd global",
            "sony",
            "asus"
        ).contains(manufacturer) &&
                (fingerprint.startsWith("google/") || fingerprint.contains("aosp") ||
                        fingerprint.contains("generic") ||
                        product.contains("aosp") ||
                        product.contains("aosp_") ||
                        product.contains("pixel"))
        // Every device not caught by an earlier rule ends here.
        return ROM_TYPE_UNKNOWN
    }

    /**
     * The main process is the one named after the package, and processes with a suffix compare
     * unequal. Android 9 and later read the name directly, while older versions parse it from
     * /proc.
     */
    fun isMainProcess(context: Context): Boolean {
        val pid = android.os.Process.myPid()
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else getProcessName(pid)
        return context.packageName == processName
    }

    /**
     * /proc/<pid>/cmdline holds the command line separated by NUL characters, and trimming every
     * char up to space strips those NULs, leaving the bare process name. Any read failure returns
     * null, which isMainProcess treats as not main.
     */
    private fun getProcessName(pid: Int): String? {
        try {
            BufferedReader(FileReader("/proc/$pid/cmdline")).use { reader ->
                return reader.readLine().trim { it <= ' ' }
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * 格式化浮点型，保留小数位数，四舍五入
     *
     * @param value 要转换的值
     * @param maxDecimalPlaces 最多保留的小数位数
     * @return 返回转换结果值
     */
    fun format(value: Float, maxDecimalPlaces: Int): String {
        // Whole values skip formatting, so 3.0 gives 3. Otherwise a pattern such as 0.## for two
        // places rounds half up on the double: 2.345 gives 2.35, 1.25 with one place gives 1.3,
        // and trailing zeros are dropped. The decimal separator follows the default locale.
        if (value == value.toInt().toFloat()) return value.toInt().toString()
        val sb = StringBuilder("0.")
        for (i in 0 until maxDecimalPlaces) {
            sb.append("#") // 0.#### 保留几位小数
        }
        val df = DecimalFormat(sb.toString())
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(value.toDouble())
    }


    /**
     * isShare is true, so a file already saved under the same name is returned without being
     * rewritten or published again.
     */
    fun getViewBitmapFile(context: Context, bitmap: Bitmap): File? =
        saveBitmap(context, bitmap, "view_" + TimeUtils.getSystemTime() + "_.jpg", true)

    /**
     * Wraps url in a one-item LocalMedia list and opens the picture library's preview at index 0,
     * using the Glide engine.
     */
    fun imagePreview(context: Context?, url: String) {
        val selectList = ArrayList<LocalMedia>()
        selectList.add(getLocalMedia(url))
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, selectList)
    }

    /**
     * Splits seconds into two-digit fields, so 3725 gives 01:02:05. Hours are not capped, so
     * 360000 gives 100:00:00.
     */
    fun formatSeconds(seconds: Long): String {
        val hours = (seconds / 3600)
        val minutes = (seconds % 3600 / 60)
        val remainingSeconds = (seconds % 60)
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * 获取list里面类型为T的值
     */
    inline fun <reified T> getAnyOrList(a: Any?): MutableList<T>? =
        (a as? List<*>)?.filterIsInstance<T>()?.toMutableList()
}
