/*
 * Robolectric Application for the commons tests, with an English locale and the framework's login,
 * fragment and foreground hooks left empty.
 */
package com.dalnevik.commons

import androidx.fragment.app.Fragment
import com.vallato.framework.app.FrameworkApplication
import java.util.Locale

class CommonsTestApp : FrameworkApplication() {
    override fun createFragment(fragment: Fragment) {}
    override fun getLocale(): Locale = Locale.ENGLISH
    override fun loginOut(message: Int) {}
    override fun appBackstage() {}
    override fun appForeground() {}
}
