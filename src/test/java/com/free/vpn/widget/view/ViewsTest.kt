/*
 * Builds the app's custom views in code and exercises them under Robolectric. A progress ring is
 * drawn onto a canvas, and the recorded circle's paint is checked. An ad template is given an ad
 * with no layout to fill. SpaceItemDecoration is checked on a three-column grid measured to a
 * fixed size.
 */
package com.free.vpn.widget.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.NativeAd
import com.free.vpn.compoment.ads.topon.TemplateViewTopOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own views, built from code as well as from layouts. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewsBuiltWithTheirOtherConstructorsDrawAndTakeAnAd() {
        // The three-argument constructor with null attributes is the one under test, not the
        // layout path.
        val ring = CircleProgressBar(context, null, 0)
        ring.layout(0, 0, 200, 200)
        val canvas = Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        // The ring only has a size to draw at because of the explicit 200 by 200 layout above.
        ring.draw(canvas)
        // a device's canvas throws on a missing paint; the test runner's records it
        assertEquals(Paint.Style.STROKE, shadowOf(canvas).getDrawnCircle(0).paint.style)

        val template = TemplateViewTopOn(context) // inflates no layout, so there is no ad view to fill
        template.setNativeAd(NativeAd("native-placement"))
        assertNull(template.nativeAdView)
    }

    @Test
    fun aThreeColumnGridHasEvenGapsAndNoneAtItsEdges() {
        val grid = RecyclerView(context)
        val columns = GridLayoutManager(context, 3)
        grid.layoutManager = columns
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        grid.addItemDecoration(SpaceItemDecoration(0, 12, 3))
        // An exact 600-pixel measure gives each of the three columns 200 pixels before decoration.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 600)
        val items = (0 until 3).map { grid.getChildAt(it) }
        assertEquals(0, columns.getLeftDecorationWidth(items[0]))
        assertEquals(0, columns.getRightDecorationWidth(items[2]))
        // Each gap is the right offset of one item plus the left offset of its neighbour; the two
        // inner gaps must match.
        val gaps = (0 until 2).map { columns.getRightDecorationWidth(items[it]) + columns.getLeftDecorationWidth(items[it + 1]) }
        assertEquals(gaps[0], gaps[1])
    }
}
