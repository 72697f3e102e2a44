/*
 * Draws its own row of star drawables instead of the base rating bar's images; each slot shows a
 * full, half or disabled drawable chosen from a private rating. When attributes are given, init
 * reads star count, gap and rating from the RatingBarPro styleable and loads the three drawables
 * once. onMeasure makes each slot a square as tall as the offered height, onSizeChanged sizes
 * every drawable to that square, and onDraw shifts the canvas by one slot plus the gap per star.
 */
package com.free.vpn.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.res.ResourcesCompat;

import com.firebee.secure.vpn.R;

import app.util.DensityUtils;

public class RatingBarPro extends AppCompatRatingBar {
    private static final String TAG = "RatingBarPro";
    
    /**
     * With no AttributeSet these field defaults stay, so the gap is 30 px rather than the 8 dp
     * default used when attributes are read.
     */
    private float rating = 2.5f;
    private float numStars = 5.0f;
    private float ratingPadding = 30.0f;

    private Drawable drawableFull;
    private Drawable drawableHalf;
    private Drawable drawableDisable;

    public RatingBarPro(Context context) {
        super(context);
        init(context, null);
    }

    public RatingBarPro(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingBarPro(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, com.free.vpn.R.styleable.RatingBarPro, 0, 0);
            try {
                numStars = array.getFloat(com.free.vpn.R.styleable.RatingBarPro_numStars, 5.0f);
                ratingPadding = array.getDimension(com.free.vpn.R.styleable.RatingBarPro_ratingPadding, DensityUtils.dp2px(context, 8.0f));
                rating = array.getFloat(com.free.vpn.R.styleable.RatingBarPro_rating, 2.5f);
            } finally {
                array.recycle();
            }
        }

        drawableFull = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rating_full, context.getTheme());
        drawableHalf = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rating_half, context.getTheme());
        drawableDisable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rating_disable, context.getTheme());
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        Drawable curDrawable;
        // The loop runs while i is below numStars + 1: five stars draw slots 1 to 5, and 4.5 stars
        // also draw five slots.
        for (int i = 1; i < numStars + 1; i++) {
            curDrawable = drawableDisable;
            // With rating 2.5, slots 1 and 2 are full. Slot 3 is half because 3.00001 > 3, and
            // slots 4 and 5 are disabled. A rating of 2.4 gives 2.90001 at slot 3, so that slot
            // shows disabled and no half star appears.
            if (rating > i - 0.0001) {
                curDrawable = drawableFull;
            } else if (rating + 0.50001f > i) {
                curDrawable = drawableHalf;
            }
            curDrawable.draw(canvas);
            // The step matches onMeasure's width: height 40, five stars and a 16 px gap give 5 ×
            // 40 + 4 × 16 = 264.
            canvas.translate(getHeight() + ratingPadding, 0);
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The offered width is ignored and the result is truncated to int; 4.5 stars at height 40
        // with a 16 px gap give 236.
        int width = (int) (height * numStars + ratingPadding * (numStars - 1));
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every drawable is bounded at the origin; onDraw's translate moves each one into its
        // slot.
        drawableFull.setBounds(0, 0, h, h);
        drawableHalf.setBounds(0, 0, h, h);
        drawableDisable.setBounds(0, 0, h, h);
    }

    @Override
    public void setRating(float rating) {
        // Only this class's field drives drawing; the base class's rating is kept in step for
        // getRating and rating-change listeners.
        super.setRating(rating);
        this.rating = rating;
        invalidate();
    }
}
