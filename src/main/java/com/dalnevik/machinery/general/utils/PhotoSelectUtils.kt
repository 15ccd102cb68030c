/*
 * Lets the user choose between picking a stored photo and taking a new one, with a runtime
 * permission request before each choice. init stores a context and a PhotosUtils bound to it.
 * create builds the SelectPopupWindow and passes the ValueCallback along, and show displays it. A
 * popup choice at position 0 or 1 goes to pickPhoto or takePhoto. Each of these records the
 * pending action in type and asks ApplyPermission, and onPermission reads type to run the matching
 * step. Calls must go init, then create, then show, because context is lateinit and popup is read
 * with !!.
 */
package com.dalnevik.machinery.general.utils

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallato.framework.utils.PhotosUtils
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.commons.popup.SelectPopupWindow
import com.dalnevik.machinery.general.R

class PhotoSelectUtils : ApplyPermission.OnPermissionListener, SelectPopupWindow.OnPopupSelectListener {

    companion object {
        private var instance: PhotoSelectUtils? = null
        /**
         * Returns one shared instance, creating it on the first call, so the state set by init and
         * create carries over to later callers.
         */
        fun get(): PhotoSelectUtils {
            if (instance == null) {
                instance = PhotoSelectUtils()
            }
            return instance!!
        }
    }

    private lateinit var context: Context

    private lateinit var photos: PhotosUtils

    private var popup: SelectPopupWindow? = null

    /**
     * Tells onPermission which step is waiting: 0 shows the popup, 1 picks a photo and 2 takes a
     * photo.
     */
    private var type = 0

    var elements: List<Int> = arrayListOf(R.string.carme_stored_permission_tips, R.string.carme_stored_permission_tips)

    private var valueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * One of the init overloads must run before any create, because create reads the lateinit
     * context and the one-argument create uses photos.
     */
    fun init(fragment: Fragment) {
        context = fragment.requireContext()
        photos = PhotosUtils.init(context)
    }

    fun init(activity: FragmentActivity) {
        context = activity
        photos = PhotosUtils.init(context)
    }

    fun create(title: Int, valueCallback: ValueCallback<Array<Uri>>?): PhotoSelectUtils {
        this.valueCallback = valueCallback
        popup = SelectPopupWindow.init(context)
            .title(title, 15, R.color.c_6d707a, R.drawable.back_photo_bottom_line)
            .size(20).color(R.color.c_26292e).back(R.drawable.back_photo_bottom_line)
            .cancel(R.string.cancel, 20, R.color.c_fa2d1c).select(R.array.photo_array)
            .listener(this).valueCallback(valueCallback)
        return this
    }

    fun create(valueCallback: ValueCallback<Array<Uri>>?): PhotoSelectUtils {
        // The callback reaches PhotosUtils only when it is non-null, but the popup gets it either
        // way.
        valueCallback?.let {
            photos.valueCallback(valueCallback)
        }
        create(R.string.photo_select_title, valueCallback)
        return this
    }

    fun create(): PhotoSelectUtils {
        create(R.string.photo_select_title, null)
        return instance!!
    }

    /**
     * When true, show opens the popup at once and each action asks only for its own permission.
     * When false, show first asks for storage and camera together, and the actions then call
     * PhotosUtils directly.
     */
    private var single = true

    fun single(): PhotoSelectUtils {
        single = true
        return this
    }

    fun listener(listener: PhotosUtils.OnPhotosListener): PhotoSelectUtils {
        photos.listener(listener)
        return this
    }

    override fun onPermission() {
        when (type) {
            0 -> popup!!.show()
            1 -> photos.pickPhoto()
            2 -> photos.takePhoto()
        }
    }

    fun show() {
        if (single) {
            popup!!.show()
            return
        }
        type = 0
        ApplyPermission.get().cancel().elements(elements).listener(this).storage().camera().permission()
    }


    fun pickPhoto() {
        // type is set before the branch so that onPermission can tell which action asked for
        // permission.
        type = 1
        if (single) {
            ApplyPermission.get().listener(this).cancel().elements(elements).storage().permission()
            return
        }
        photos.pickPhoto()
    }

    fun takePhoto() {
        type = 2
        if (single) {
            ApplyPermission.get().listener(this).elements(elements).cancel().camera().permission()
            return
        }
        photos.takePhoto()
    }

    override fun onSelect(position: Int) {
        when (position) {
            0 -> {
                pickPhoto()
            }

            1 -> {
                takePhoto()
            }
        }
    }
}
