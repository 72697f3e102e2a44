/*
 * Draws a circular progress ring: a full circle plus an arc that starts at the top, -90 degrees,
 * with a sweep proportional to progress over max. The constructor sets defaults, overrides stroke
 * width, progress and style from styled attributes, and then builds the two paints. onSizeChanged
 * derives the centre, radius and arc rectangle that onDraw needs, so drawing depends on a size
 * having been assigned first. setProgress stores the value and queues a redraw from a worker
 * thread.
 */
package com.free.vpn.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.firebee.secure.vpn.R;

public class CircleProgressBar extends View {
  public Paint backPaint, progressPaint;
  public int strokeWidth;
  public int progress;
  public int max;
  public int style;
  public int center;
  public int radius;

  /**
   * 在代码中new的时候使用
   */
  public CircleProgressBar(Context context) {
    this(context, null);
  }

  public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
    // The three-argument constructor reads the attributes and builds the paints.
    this(context, attrs, 0);

  }

  /**
   * 通过xml文件使用的时候调用
   */
  public CircleProgressBar(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    progress = 0;
    max = 100;
    style = 1;
    TypedArray typedArray = context.getTheme()
        .obtainStyledAttributes(attrs, com.free.vpn.R.styleable.AnnulusCustomizeView, defStyleAttr, 0);
    int count = typedArray.getIndexCount();

    // getIndex returns a position within the AnnulusCustomizeView styleable array, so the case
    // labels follow that array's attribute order. Reordering those attributes changes which case
    // handles which value.
    for (int i = 0; i < count; i++) {
      int attrsId = typedArray.getIndex(i);

      switch (attrsId) {
        case 0:
          typedArray.getColor(attrsId, Color.BLACK);
          break;

        case 1:
          //线的宽度 默认
          int defStrokeWidth = (int) TypedValue
              .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                  getResources().getDisplayMetrics());
          // The 10 dp default becomes pixels through display density, so density 2.0 gives 20 px.
          // The default only applies when this index is present. If the layout omits the
          // attribute, this case never runs and strokeWidth keeps its int default of 0.
          strokeWidth = defStrokeWidth = typedArray
              .getDimensionPixelSize(attrsId, defStrokeWidth);
          break;

        case 2:
          int defCorner = 1;
          defCorner = typedArray.getInt(attrsId, defCorner);
          break;

        case 3:
          //进度颜色
          int progressColor = getResources().getColor(R.color.loading_color);
          progressColor = typedArray.getColor(attrsId, progressColor);
          break;

        case 4:
          //显示进度 默认10
          progress = typedArray.getInt(attrsId, 10);
          break;

        case 5:
          //样式 默认1
          style = typedArray.getInt(attrsId, 1);
          break;

        case 6:
          typedArray.getColor(attrsId, Color.BLACK);
          break;

        case 7:
          int defSize = (int) TypedValue
              .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                  getResources().getDisplayMetrics());
          defSize = typedArray.getDimensionPixelSize(attrsId, defSize);
          break;

        default:
          break;
      }
    }
    typedArray.recycle();
    // The paints are built after the attributes, so they copy the stroke width read above.
    BitmapFactory.decodeResource(getResources(), R.drawable.cirlce_progress);
    backPaint = new Paint();
    progressPaint = new Paint();
    Rect rect = new Rect();
    progressPaint.setAntiAlias(true);

    progressPaint.setStrokeWidth(strokeWidth);

    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setAlpha(100);
    progressPaint.setColor(getResources().getColor(R.color.text_color));


    backPaint.setAntiAlias(true);

    backPaint.setStrokeWidth(strokeWidth);

    backPaint.setStyle(Paint.Style.STROKE);
    backPaint.setAlpha(100);

    backPaint.setColor(getResources().getColor(R.color.pb_back_color));
  }

  /**
   * 在测量大小完成后调用
   */
  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only the width is used for both axes, so the ring is placed as if the view were square.
    center = getWidth() / 2;
    // The radius is half the width minus the whole stroke width. For example, width 200 and stroke
    // 20 give centre 100 and radius 80. The stroke is centred on that path, so the ring's outer
    // edge sits at 90, 10 px inside the view edge.
    radius = center - strokeWidth;
    bounds = new RectF(center - radius, center - radius,
        center + radius, center + radius);
  }

  public RectF bounds;

  /**
   * 提供锁，保证进度是同步的
   */
  public synchronized void setProgress(int progress) {
    // The value is not clamped against max; 150 of 100 gives a 540-degree sweep, which drawArc
    // renders as a full circle.
    this.progress = progress;
    new Thread() {
      @Override
      public void run() {
        int currentProgress = CircleProgressBar.this.progress;
        // postInvalidate may be called from a non-UI thread; it queues the redraw onto the view's
        // own thread.
        CircleProgressBar.this.postInvalidate();
      }
    }.start();

  }

  public synchronized int getmProgress() {
    return progress;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (style == 1) {
      canvas.drawCircle(center, center, radius, backPaint);
    } else {
      canvas.drawCircle(center, center, radius, progressPaint);
    }
    if (style == 1) {
      canvas
          .drawArc(bounds, -90,
              progress * 360 / max, false,
              progressPaint);
    } else {
      // Any style other than 1 swaps the paints and draws the remaining share. For example,
      // progress 25 of 100 draws a 270-degree arc in the back paint over a circle in the progress
      // paint.
      canvas
          .drawArc(bounds, -90,
              (max - progress) * 360 / max, false,
              backPaint);
    }
  }
}
