/*
 * Inflates every layout listed in the generated data-binding mapper and checks that each yields
 * the binding class its file name implies, collecting all mismatches into one failure.
 */
package com.dalnevik.machinery.general

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalnevik.commons.CommonsTestApp
import com.dalnevik.engineering.machinery.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonsTestApp::class)
class LayoutBindingsTest {

    /**
     * Reads the mapper's private static map from "layout/<name>_0" keys to layout ids.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mapperLayouts(): Map<String, Int> =
        Class.forName("com.dalnevik.machinery.general.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>

    @After
    fun end() = AppStart.end()

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so that views needing an AppCompat theme can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        val layouts = mapperLayouts()
        // A floor on the count, so an empty or partial lookup cannot pass.
        assertTrue(layouts.size >= 145)
        val failures = layouts.toSortedMap().mapNotNull { (tag, layoutId) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // Snake case to Pascal case: "layout/activity_main_0" gives ActivityMainBinding, whose
            // generated class is ActivityMainBindingImpl, or ActivityMainBindingLandImpl for a
            // landscape variant.
            val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val found = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layoutId, parent, false)?.javaClass?.simpleName
            }.getOrElse { it.toString() }
            if (found == "${binding}Impl" || found == "${binding}LandImpl") null else "$name: $found"
        }
        // Comparing against "" prints every failing layout in one message.
        assertEquals("", failures.joinToString("\n"))
    }
}
