/*
 * EditText that draws an underline along its bottom edge and reports user edits to one observer.
 * setError switches the line between the default and error colors and redraws. A text watcher is
 * attached and detached with the window. updateText sets a paused flag so that programmatic
 * changes are not reported, and the watcher clears the flag once that change completes.
 */
package com.free.vpn.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.firebee.secure.vpn.R

class BottomLineEditText : AppCompatEditText {

    private lateinit var mPaint: Paint

    private var colorError = -1;


    /**
     * Read by onDraw; assigning it directly does not redraw, unlike setError, which calls
     * invalidate.
     */
    var color: Int = -1
    var colorDefault: Int = -1

    /**
     * Only one observer is kept; a later observe call replaces the earlier one.
     */
    private var listener: ((input: String) -> Unit)? = null

    //暂停下次text具体请求验证等
    private var paused = false

    /**
     * Every constructor needs a non-null AttributeSet, so the view is created by inflation or with
     * explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, com.free.vpn.R.styleable.BottomLineEditText)
        mPaint = Paint()
        mPaint.strokeWidth = 2f
        colorDefault = context.resources.getColor(R.color.line_default_color)
        colorError = context.resources.getColor(R.color.line_error_color)
        // Index 0 is the first attribute of the BottomLineEditText styleable; if it is unset, the
        // default line color is used.
        color = a.getColor(0, colorDefault)
        a.recycle()
    }

    fun observe(listener: (input: String) -> Unit) {
        this.listener = listener
    }

    /**
     * setText fires onTextChanged and then afterTextChanged synchronously, so a pause set by
     * updateText suppresses exactly that one change.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!paused) {
                listener?.invoke(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
            paused = false
        }
    }

    /**
     * The watcher is registered only while the view is attached, so text changes made while it is
     * detached never reach the listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addTextChangedListener(watcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(watcher)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = color
        // The 2px stroke is centred one pixel above the bottom edge. The end x adds scrollX so
        // that the line still reaches the right edge when the text is scrolled; for example, a
        // width of 300 with scrollX 40 draws from 0 to 340.
        canvas.drawLine(
            0f,
            (measuredHeight - 1).toFloat(),
            (measuredWidth + scrollX).toFloat(),
            (measuredHeight - 1).toFloat(),
            mPaint
        )
    }


    fun setError(hasError: Boolean) {
        color = if (hasError) colorError else colorDefault
        invalidate();
    }


    fun updateText(text: CharSequence) {
        paused = true
        setText(text)
    }

    fun updateText(@StringRes txtId: Int) {
        paused = true
        setText(txtId)
    }


    /**
     * 字符长度
     */
    fun getTextLength(): Int {
        return getTextOrEmpty().length
    }

    /**
     * Leading and trailing spaces are trimmed, so "  ab " gives "ab", with a length of 2; null
     * text gives "".
     */
    fun getTextOrEmpty(): String {
        return text?.toString()?.trim()?.toString() ?: ""
    }
}
