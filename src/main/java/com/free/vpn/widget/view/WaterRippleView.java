/*
 * Draws rings expanding outward from the edge of a center bitmap while animating is true. The
 * constructor reads the color, bitmap, ring count, spacing and animating flag from attributes.
 * onMeasure sizes a square from these values and gives each ring a staggered starting stroke.
 * onDraw draws the rings, grows every stroke by 4 px and schedules another draw after 50 ms. The
 * bitmap sets the sizes only; onDraw draws the rings and not the bitmap.
 */
package com.free.vpn.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.firebee.secure.vpn.R;

public class WaterRippleView extends View {

    public Paint paint;

    public int measuredWidth;
    public int measuredHeight;

    public Bitmap bitmap;

    /**
     * Current stroke width of each ring; negative values are rings still waiting to appear.
     */
    public int[] stroke;
    public int maxStroke;

    public boolean animating = false;

    public int rippleCount;

    public int rippleSpacing;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 0 animating, 1 bitmap drawable, 2 ring color, 3 ring count
        // (default 2), 4 spacing in px (default 16).
        TypedArray array = context.obtainStyledAttributes(attrs, com.free.vpn.R.styleable.WaterRippleView);
        int color = array.getColor(2, ContextCompat.getColor(context, R.color.colorPrimary));
        Drawable drawable = array.getDrawable(1);
        rippleCount = array.getInt(3, 2);
        rippleSpacing = array.getDimensionPixelSize(4, 16);
        animating = array.getBoolean(0, false);
        array.recycle();

        // The drawable attribute must be a bitmap drawable, because onMeasure and onDraw use its
        // width.
        bitmap = ((BitmapDrawable) drawable).getBitmap();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Leaves room for every ring plus half the bitmap on each side: 2 rings, spacing 16 and a
        // 100 px bitmap give (32 + 50) x 2 = 164. The same value is used for the height, so the
        // view is square unless the spec forces another size.
        int width = (rippleCount * rippleSpacing + bitmap.getWidth() / 2) * 2;

        measuredWidth = resolveSize(width, widthMeasureSpec);
        measuredHeight = resolveSize(width, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);

        // Distance from the bitmap edge to the view edge; a 164 px view with a 100 px bitmap gives
        // 32.
        maxStroke = (measuredWidth - bitmap.getWidth()) / 2;

        stroke = new int[rippleCount];
        for (int i = 0; i < stroke.length; i++) {
            // Staggers the starting strokes by maxStroke / rippleCount; with 32 and 2 rings, the
            // starts are 0 and -16.
            stroke[i] = -maxStroke / rippleCount * i;
            Log.e("wwx", "=====> " + stroke[i]);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if(animating) {
            for (int aStroke : stroke) {
                // Rings thinner than 20 px are skipped, so each ring becomes visible only after
                // growing past that width.
                if (aStroke < 20) continue;
                paint.setStrokeWidth(aStroke);
                // Opacity falls as the ring thickens and never exceeds 105. Stroke 20 of 32 gives
                // 255 - 159 = 96.
                paint.setAlpha(255 - Math.max(150, (255 * aStroke) / maxStroke));
                Log.e("wwx", "stroke = > " + aStroke);
                // A stroke of width s centered on radius r + s/2 covers r to r + s, so each ring
                // starts at the bitmap edge.
                canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, bitmap.getWidth() / 2 + aStroke / 2, paint);
            }

            for (int i = 0; i < stroke.length; i++) {
                // A ring that passes maxStroke restarts at 0 and stays hidden until it reaches 20
                // again.
                stroke[i] += 4;
                if (stroke[i] > maxStroke) {
                    stroke[i] = 0;
                }
            }
            // The loop continues only while animating is true; once it is false, no further redraw
            // is scheduled.
            postInvalidateDelayed(50);
        }
    }
}
