/*
 * A pill-shaped slide-to-toggle control whose state lives in thumbX, checked and dragging.
 * onSizeChanged derives the track geometry from the view size. onTouchEvent moves thumbX during a
 * horizontal drag; on release it sets checked by which side of midX the thumb is on and starts the
 * Scroller toward that end. computeScroll copies the scroller position back into thumbX each frame
 * until the snap ends. drawFrame paints the background, the outline, an accent fill up to the
 * thumb, the centered label with a sliding gradient, and the ball bitmap at thumbX.
 */
package com.free.vpn.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.firebee.secure.vpn.R;

import java.util.ArrayList;

import loader.SlideButtonLoader;

public class SlideButton extends AbsLoading {

    public interface Callback2 {
    }

    /**
     * Static, so every instance shares it, and the most recent onSizeChanged sets it to 1% of that
     * view's width; horizontal moves no longer than this do not start a drag.
     */
    public static int touchSlop = 50;
    public Bitmap ballBitmap;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Horizontal center of the thumb in view pixels. Touch handling keeps it within
     * horizontalMinX..horizontalMaxX, and setChecked, onSizeChanged and computeScroll also write
     * it.
     */
    public float thumbX;
    public float strokeCircleRadius;
    public float ballX;
    public float ballY;
    /**
     * Thumb center limits sit one radius plus the inset from each edge, so the ball stays inside
     * the outline.
     */
    public float horizontalMinX;
    public float horizontalMaxX;
    public int defaultSize;
    /**
     * Half the view width; on release, a thumb at or past this point counts as checked.
     */
    public int midX;
    /**
     * Static like touchSlop, so it is shared across instances; onSizeChanged sets it to a fiftieth
     * of the height.
     */
    public static int strokeInset;
    public boolean dragging;
    public int centerY;
    public Scroller scroller;
    /**
     * Tri-state: null after ACTION_DOWN until a move decides, then true while the gesture is more
     * horizontal than vertical.
     */
    public Boolean disallowIntercept;
    public int strokeColor;
    public int backgroundColor;
    public int accentColor;
    public int checkedColor;
    public int uncheckedColor;
    public String strokeColorHex = "#282355";
    public String backgroundColorHex = "#282355";
    public String thumbColorHex = "#FFFFFF";
    public String accentColorHex = "#FEC110";
    public String checkedColorHex = "#FFFFFF";
    public String uncheckedColorHex = "#FFFFFF";
    public String textColorHex = "#B5B3BD";
    public int textColor;
    public Paint textPaint;
    public boolean shine = false;
    public boolean checked = false;
    public float downX = 0, downY = 0;
    public ValueAnimator animator2;
    public interface CheckedListener {
        void onChecked();
        void onUnchecked();
    }

    public SlideButton(Context context) {
        super(context);
        init(context);
    }

    public SlideButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public String text = "SLIDE TO CONNECT";

    /**
     * Stores the label upper-cased and requests a redraw; a null argument throws from toUpperCase.
     */
    public void setText(String text) {
        this.text = text.toUpperCase();
        invalidate();
    }

    public boolean hasFrames = false;

    public ArrayList<Bitmap> frames = new ArrayList<>();
    public ArrayList<Bitmap> pendingFrames = new ArrayList<>();

    public int frameIndex;

    /**
     * Field initializers have already run when the constructors call this, so the hex color
     * strings are set and can be parsed here.
     */
    public final void init(Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold);

        setEnabled(true);
        setClickable(true);


        paint = new Paint();
        scroller = new Scroller(context);
        // 20 dp converted to pixels and rounded; onMeasure uses it when only an upper bound is
        // given. At density 2.0 this is (int)(40 + 0.5) = 40.
        defaultSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        strokeColor = Color.parseColor(strokeColorHex);
        backgroundColor = Color.parseColor(backgroundColorHex);
        accentColor = Color.parseColor(accentColorHex);
        int thumbColor = Color.parseColor(thumbColorHex);
        checkedColor = Color.parseColor(checkedColorHex);
        uncheckedColor = Color.parseColor(uncheckedColorHex);
        accentColor = Color.parseColor(accentColorHex);
        this.textColor = Color.parseColor(textColorHex);
        setAnimationTime(1500);

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setSubpixelText(true);
        textPaint.setColor(textColor);
        // If no font is returned, the paint keeps its default typeface.
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_16));

        // Decoded once here, then scaled into the thumb rectangle on every draw.
        ballBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_slide_ball);

        SlideButtonLoader slideLoader = new SlideButtonLoader(this);

        // runs the loader work on a background thread
        new Thread(slideLoader).start();
    }

    public LinearGradient shader;
    public Matrix shaderMatrix;

    public void setShine(boolean shine) {
        this.shine = shine;
    }

    @Override
    public final void drawFrame(Canvas canvas, float animation) {
        // One paint is reused for every layer, so it is reset before each layer to drop the
        // previous color and style.
        paint.reset();
        //draw background
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(backgroundColor);
        // Background and outline share one inset rounded rectangle; a radius of half the inner
        // height makes both ends full semicircles.
        canvas.drawRoundRect(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset,
                strokeCircleRadius, strokeCircleRadius, paint);

        //draw stroke
        paint.setStrokeWidth(3);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset,
                strokeCircleRadius, strokeCircleRadius, paint);
        //draw progress
        if (dragging || checked) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStrokeWidth(3);
            paint.setColor(accentColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(strokeInset, strokeInset, thumbX + strokeCircleRadius, viewHeight - strokeInset,
                    strokeCircleRadius, strokeCircleRadius, paint);
        }
        //draw text
        String text = this.text;
        float textWidth = textPaint.measureText(text);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float startX = centerX - textWidth / 2f;
        // shaderMatrix is created in onSizeChanged, so the gradient is not applied before the
        // first layout.
        if (shaderMatrix != null) {
            // Slides the gradient from -textWidth to 2 x textWidth as animation goes from 0 to 1.
            // With textWidth 200 and animation 0.5, the shift is 100.
            float translateX = (int) (textWidth * animation * 3f - textWidth);
            shaderMatrix.setTranslate(translateX, 0);
            shader.setLocalMatrix(shaderMatrix);
            textPaint.setShader(shader);
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the glyph box on centerY. With top -40 and bottom 10, the baseline is centerY -
        // 10 + 25 = centerY + 15.
        float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2f + centerY;
        if(shine) {
            // Fades the label with the animation value; for example, 0.5 gives alpha 127.
            textPaint.setAlpha((int) (255 * animation));
        }
        canvas.drawText(text, startX, baseline, textPaint);
        //draw thumb
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        if (checked) {
            paint.setColor(checkedColor);
        } else {
            paint.setColor(uncheckedColor);
        }
        // Uses the field this.centerY set in onSizeChanged, not the local centerY above. For a 100
        // px height the box spans thumbX ± 48 and runs from y 4 to 98.
        RectF rectFa = new RectF(thumbX - strokeCircleRadius, this.centerY -
                strokeCircleRadius + 2, thumbX + strokeCircleRadius, viewHeight - strokeInset);
        canvas.drawBitmap(ballBitmap, null, rectFa, paint);
    }

    @Override
    public int getFrameSize() {
        // Without a frame list the control reports a single frame.
        if (hasFrames) {
            return frames.size();
        }
        return 1;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends animator2 if one was set, so it stops when the view leaves the window.
        if (animator2 != null) {
            animator2.end();
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 500 x 100 view: inset 2, slop 5, radius 48, centerY 50, thumb range 50..450, midX
        // 250.
        viewWidth = w;
        viewHeight = h;
        strokeInset = viewHeight / 50;
        touchSlop = viewWidth / 100;
        strokeCircleRadius = (viewHeight - strokeInset * 2) / 2f;
        centerY = viewHeight / 2;
        Log.i("TAG", "mHeight:" + viewHeight + "   strokeCircleRadius: " + strokeCircleRadius);
        horizontalMinX = strokeInset + strokeCircleRadius;
        horizontalMaxX = viewWidth - horizontalMinX;
        // Re-derives thumbX from checked, which also positions a thumb set through setChecked
        // before the first layout.
        if (checked) {
            thumbX = horizontalMaxX;
        } else {
            thumbX = horizontalMinX;
        }
        // When frames are present, the first frame is placed against the right edge and centered
        // vertically within the inset.
        if (hasFrames) {
            ballX = viewWidth - frames.get(0).getWidth();
            ballY = (h - 2 * strokeInset - frames.get(0).getHeight()) >> 1;
            ballY += strokeInset;
            RectF rectF = new RectF(ballX, ballY, ballX + frames.get(0).getWidth(), ballY + frames.get(0).getHeight());
        }

        midX = (int) (viewWidth * 5f / 10f);

        float textWidth = textPaint.measureText(text);

        // The three-stop gradient spans the label width measured here; drawFrame shifts it each
        // frame through shaderMatrix.
        shader = new LinearGradient(0, 0, textWidth, 0, new int[]{0xffafd2ff,0xffffffff,0xffafd2ff}, null, Shader.TileMode.CLAMP);
        shaderMatrix = new Matrix();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = widthSize;
        int measureHeight = heightSize;
        // AT_MOST falls back to defaultSize for the height and twice that height for the width;
        // EXACTLY and UNSPECIFIED keep the spec sizes.
        if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = defaultSize;
        }
        if (widthMode == MeasureSpec.AT_MOST) {
            measureWidth = measureHeight * 2;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Disabled views consume every event without moving the thumb.
        if (!isEnabled()) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Each gesture starts undecided, with no drag and no direction chosen yet.
                dragging = false;
                disallowIntercept = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once an earlier move judged the gesture horizontal, each later move keeps asking
                // the parent not to intercept.
                if (disallowIntercept != null && disallowIntercept) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                float currX = event.getX();
                float currY = event.getY();
                disallowIntercept = true;
                // Compares total displacement since ACTION_DOWN; a mostly horizontal gesture stops
                // a scrolling parent from taking the events.
                if (Math.abs(downX - currX) > Math.abs(downY - currY)) {
                    disallowIntercept = true;
                } else {
                    disallowIntercept = false;
                }
                if (disallowIntercept) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The thumb follows the finger only after it moves more than touchSlop
                // horizontally, and the branches clamp it to the track. On a 500-wide view, a
                // finger at 30 puts the thumb at 50, and a finger at 480 puts it at 450.
                if (Math.abs(currX - downX) > touchSlop) {
                    dragging = true;
                    float toX;
                    if (currX < horizontalMinX) {
                        toX = horizontalMinX;
                        thumbX = toX;
                    } else if (currX < horizontalMaxX / 2) {
                        thumbX = currX;
                    } else {
                        if (currX > horizontalMaxX) {
                            thumbX = horizontalMaxX;
                        } else {
                            thumbX = currX;
                        }
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that never passed touchSlop leaves checked and thumbX unchanged.
                if (dragging) {
                    int startX = (int) thumbX;
                    int dx;
                    // Snaps to whichever end matches the side of midX. With midX 250, thumbX 300
                    // scrolls by 150 to 450 and becomes checked; thumbX 120 scrolls by -70 to 50
                    // and becomes unchecked.
                    checked = thumbX >= midX;
                    if (thumbX >= midX) {
                        dx = (int) (horizontalMaxX - thumbX);
                        scroller.startScroll(startX, 0, dx, 0);
                    } else if (thumbX > horizontalMinX) {
                        dx = (int) (horizontalMinX - thumbX);
                        scroller.startScroll(startX, 0, dx, 0);
                    } else {
                        dx = (int) (horizontalMinX - thumbX);
                        scroller.startScroll(startX, 0, dx, 0);
                    }
                    dragging = false;
                    invalidate();
                }
                break;
            default:
                break;
        }
        // Passes the event on so the base View still handles clicks and pressed state.
        return super.onTouchEvent(event);
    }

    public void setOnCheckedListener(CheckedListener listener) {

    }


    /**
     * Moves the thumb straight to an end with no animation. Before the first layout both limits
     * are still 0, and onSizeChanged later places the thumb from checked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            thumbX = horizontalMaxX;
        } else {
            thumbX = horizontalMinX;
        }
        invalidate();
    }


    @Override
    public final void computeScroll() {
        // Runs during drawing; while the snap scroll is active, thumbX takes the scroller's x and
        // another frame is requested.
        if (scroller.computeScrollOffset()) {
            thumbX = scroller.getCurrX();
            invalidate();
        }
    }
}
