/*
 * Drives WheelView, AssortView and TitleBar on Robolectric and checks what their listeners and
 * accessors report. Each test lays its view out through layout() and feeds it MotionEvents through
 * touch(). The wheel test also lets the paused main looper run the settle that follows the drag.
 * After every test, AppStart.end() cancels requests, dismisses dialogs and closes activities that
 * are still open, because Robolectric keeps static state from one test to the next.
 */
package com.dalnevik.commons

import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalnevik.commons.view.AssortView
import com.dalnevik.commons.view.title.TitleBar
import com.dalnevik.commons.view.wheelview.WheelView
import com.dalnevik.commons.view.wheelview.adapter.NumericWheelAdapter
import com.dalnevik.engineering.machinery.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonsTestApp::class)
class CommonsViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The width is always exact. A height of 0 or less is measured as unspecified, so the view
     * chooses its own height.
     */
    private fun layout(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The view is placed at the origin, so the y values in touch() are local to the view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun touch(view: View, action: Int, time: Long, y: Float) {
        // Every event uses down time 0 and x = 10, and only the action, the event time and y vary.
        // Each event is recycled after dispatch because obtain takes it from a pool.
        val event = MotionEvent.obtain(0, time, action, 10f, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @After
    fun end() = AppStart.end()

    @Test
    fun wheelSelectsTheItemItIsScrolledTo() {
        val wheel = WheelView(context)
        wheel.adapter = NumericWheelAdapter(1, 12)
        val picked = mutableListOf<Int>()
        wheel.setOnItemSelectedListener { picked.add(it) }
        // The height is left to the wheel, and the next line takes a fifth of it as one row.
        layout(wheel, 300, 0)
        val item = wheel.measuredHeight / 5f
        val y = wheel.measuredHeight / 2f
        val t = SystemClock.uptimeMillis()
        touch(wheel, MotionEvent.ACTION_DOWN, t, y)
        touch(wheel, MotionEvent.ACTION_MOVE, t + 50, y - 1.6f * item)
        // The finger is dragged 3.2 rows upward within 100 ms.
        touch(wheel, MotionEvent.ACTION_MOVE, t + 100, y - 3.2f * item)
        // Holding still for 800 ms before the UP leaves almost no velocity, so the wheel settles
        // on the row it was dragged to rather than flinging.
        touch(wheel, MotionEvent.ACTION_MOVE, t + 900, y - 3.2f * item)
        touch(wheel, MotionEvent.ACTION_UP, t + 1000, y - 3.2f * item)
        // Gives the settle one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 3.2 rows rounds to index 3, which holds the value 4 in the range 1..12, and the listener
        // fires exactly once.
        assertEquals(listOf(3), picked)
        assertEquals(3, wheel.currentItem)
        assertEquals(4, wheel.data)
    }

    @Test
    fun wheelSetDataSelectsAndClampsToTheRange() {
        val wheel = WheelView(context)
        wheel.adapter = NumericWheelAdapter(1, 30)
        wheel.data = 15
        // In the range 1..30, value 15 sits at index 14.
        assertEquals(14, wheel.currentItem)
        // A value past the end clamps to the last value, 30.
        wheel.data = 31
        assertEquals(30, wheel.data)
        // An index below zero clamps to the first item, whose value is 1.
        wheel.currentItem = -1
        assertEquals(1, wheel.data)
    }

    @Test
    fun assortReportsTheLetterUnderTheTouch() {
        // The list has 27 entries: '#' followed by A to Z.
        val letters = listOf("#") + ('A'..'Z').map { it.toString() }
        val view = AssortView(context)
        view.setAssort(letters)
        val touched = mutableListOf<String?>()
        var ups = 0
        view.setOnTouchAssortListener(object : AssortView.OnTouchAssortListener {
            override fun onTouchAssortListener(str: String?) { touched.add(str) }
            override fun onTouchAssortUP() { ups++ }
        })
        // A height of 270 gives each of the 27 letters a 10 px band.
        layout(view, 40, 270)
        // y = 15 falls in the second band (10 to 20), which is "A".
        touch(view, MotionEvent.ACTION_DOWN, 0, 15f)
        // y = 265 falls in the last band (260 to 270), which is "Z".
        touch(view, MotionEvent.ACTION_MOVE, 10, 265f)
        // The UP is reported once through onTouchAssortUP and adds no letter.
        touch(view, MotionEvent.ACTION_UP, 20, 265f)
        assertEquals(listOf("A", "Z"), touched)
        assertEquals(1, ups)
    }

    @Test
    fun titleBarShowsTitleAndBackTextAndCallsBack() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Devices")
            .addAttribute(R.attr.backText, "Back")
            .build()
        val bar = TitleBar(context, attrs)
        val back = bar.findViewById<TextView>(R.id.back)!!
        assertEquals("Back", back.text.toString())
        // The cast requires every direct child of the bar to be a TextView.
        assertTrue((0 until bar.childCount).any { (bar.getChildAt(it) as TextView).text.toString() == "Devices" })
        var clicked: View? = null
        bar.setBackClick { clicked = it }
        back.performClick()
        assertSame(back, clicked)
        // setOther makes the other view visible and gives it its own click handler.
        bar.setOther("Add", 0) { clicked = it }
        val other = bar.findViewById<TextView>(R.id.other)!!
        assertEquals(View.VISIBLE, other.visibility)
        other.performClick()
        assertSame(other, clicked)
    }

    @Test
    fun titleBarBackFinishesTheActivityByDefault() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflates a layout containing a TitleBar with no back handler set, so its default
        // handling is what gets tested.
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_recycler_title, null)
        activity.setContentView(root)
        root.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
