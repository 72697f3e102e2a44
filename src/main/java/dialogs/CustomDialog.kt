/*
 * Builds a dialog at run time by appending icons and text views to contentGroup, which sits above
 * the cancel and confirm buttons. Views stack in the order addIcon and addText are called. Each
 * companion preset calls show(), then adds content top to bottom, then configures the buttons.
 * Both button handlers dismiss the dialog before running the caller's action, and outside touches
 * never cancel it.
 */
package dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.dialog.ActivityDialog
import app.util.DpUtil
import com.firebee.secure.vpn.R
import com.free.vpn.databinding.DialogCustomBinding

internal class CustomDialog(context: Context) : ActivityDialog<DialogCustomBinding>(context) {

    /**
     * Appends a 40 x 40 dp centre-cropped image with only a top margin. Each dp value goes through
     * DpUtil.dpToPx, and toInt() truncates the fractional pixel.
     */
    internal fun addIcon(@DrawableRes iconRes: Int, marginTopDp: Float) {
        val iconImage = ImageView(context)
        iconImage.scaleType = ImageView.ScaleType.CENTER_CROP
        iconImage.setImageResource(iconRes)
        iconImage.layoutParams =
            LinearLayout.LayoutParams(
                DpUtil.dpToPx(context, 40f).toInt(),
                DpUtil.dpToPx(context, 40f).toInt()
            ).apply {
                setMargins(
                    DpUtil.dpToPx(context, 0f).toInt(),
                    DpUtil.dpToPx(context, marginTopDp).toInt(),
                    DpUtil.dpToPx(context, 0f).toInt(),
                    DpUtil.dpToPx(context, 0f).toInt()
                )
            }
        binding.contentGroup.addView(iconImage)
    }

    /**
     * Appends a horizontally centred label sized in sp. With the defaults it is 12sp, normal
     * weight, with no margins and the dialog_content_text colour. textStyle takes a Typeface style
     * constant such as Typeface.BOLD.
     */
    internal fun addText(
        text: String,
        textSize: Float = 12f,
        textStyle: Int = Typeface.NORMAL,
        marginTopDp: Float = 0f,
        marginBottomDp: Float = 0f,
        @ColorRes textColor: Int = R.color.dialog_content_text
    ) {
        val textView = AppCompatTextView(context)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.setTextColor(context.resources.getColor(textColor))
        textView.setTypeface(Typeface.SANS_SERIF, textStyle)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                DpUtil.dpToPx(context, 0f).toInt(),
                DpUtil.dpToPx(context, marginTopDp).toInt(),
                DpUtil.dpToPx(context, 0f).toInt(),
                DpUtil.dpToPx(context, marginBottomDp).toInt()
            )
        }
        binding.contentGroup.addView(textView)
    }

    internal fun hideButtonsWithoutConfirm() {
        binding.cancel.isVisible = false
        // Cancel is always hidden, but the button row is hidden only when confirmGroup is not
        // visible, so a visible confirm button stays on screen.
        if (!binding.confirmGroup.isVisible) {
            binding.btnGroup.isVisible = false
        }
    }

    internal fun setCancelClickListener(onCancelClick: () -> Unit) {
        // Replaces any earlier cancel handler; dismiss() is called before the action runs.
        binding.cancel.setOnClickListener { dismiss(); onCancelClick() }
    }

    internal fun setConfirmClickListener(onConfirmClick: () -> Unit) {
        // The handler sits on confirmGroup, so a tap anywhere in that group confirms; it dismisses
        // before calling the action.
        binding.confirmGroup.setOnClickListener { dismiss(); onConfirmClick() }
    }

    /**
     * 设置确认按钮文字
     * */
    internal fun setConfirmText(text: String) {
        binding.confirm.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

    companion object CustomDialogHelper {
        const val ZERO = 0

        /**
         * Shows the icon, then a bold 16sp title, then a visible bottom-right confirm icon. Cancel
         * and confirm both stay available, and each action is wrapped before it is attached.
         */
        fun showConfirm(
            context: Context,
            @DrawableRes iconResCenter: Int,
            @DrawableRes iconResBottomRight: Int,
            title: String,
            confirmText: String,
            onCancelClick: () -> Unit,
            onConfirmClick: () -> Unit
        ) {
            val dialog = CustomDialog(context)
            dialog.show()
            dialog.addIcon(iconRes = iconResCenter, marginTopDp = 25f)
            dialog.addText(
                text = title,
                textSize = 16f,
                textStyle = Typeface.BOLD,
                marginTopDp = 17f,
                marginBottomDp = 34f
            )
            // iconConfirm is switched on only here, so the other presets leave it as the layout
            // defines it.
            dialog.binding.iconConfirm.isVisible = true
            dialog.binding.iconConfirm.setImageResource(iconResBottomRight)
            dialog.setConfirmText(confirmText)
            dialog.setCancelClickListener(CancelActionWrapperB(onCancelClick))
            dialog.setConfirmClickListener(ConfirmActionWrapperA(onConfirmClick))
        }

        /**
         * 通用的确认操作弹窗，中间有提示语，
         * 只有一个确认按钮
         * @param iconResCenter - 中间的图标
         * @param title - 提示文字
         * */
        fun showSingleConfirm(
            context: Context,
            @DrawableRes iconResCenter: Int,
            title: String,
            onConfirmClick: () -> Unit,
            confirmStr: String,
        ) {
            val dialog = CustomDialog(context)
            // context must be an Activity, otherwise the cast throws ClassCastException. A
            // finishing or destroyed Activity returns early and leaves the constructed dialog
            // unshown.
            if ((context as Activity).isFinishing || context.isDestroyed) {
                return
            }
            dialog.show()
            dialog.addIcon(iconRes = iconResCenter, marginTopDp = 25f)
            dialog.addText(
                text = title, textSize = 15f,
                textStyle = Typeface.NORMAL,
                marginTopDp = 17f,
                marginBottomDp = 34f
            )
            // Leaves only the confirm button, labelled with confirmStr.
            dialog.hideButtonsWithoutConfirm()
            dialog.setConfirmText(confirmStr)
            dialog.setConfirmClickListener(ConfirmActionWrapperC(onConfirmClick))
        }

        /**
         * Shows a bold "Failed" heading with 36dp above and 26dp below it. The title follows at
         * the default 12sp with 37dp below it, and both buttons are active.
         */
        fun showFailed(
            context: Context,
            title: String,
            confirmStr: String,
            onCancelClick: () -> Unit,
            onConfirmClick: () -> Unit
        ) {
            val dialog = CustomDialog(context).apply {
                show()
            }
            dialog.addText(
                "Failed",
                textSize = 16f,
                textStyle = Typeface.BOLD,
                marginTopDp = 36f,
                marginBottomDp = 26f
            )
            dialog.addText(title, marginBottomDp = 37f)
            dialog.setCancelClickListener(CancelActionWrapperA(onCancelClick))
            dialog.setConfirmClickListener(ConfirmActionWrapperB(onConfirmClick))
            dialog.setConfirmText(confirmStr)
        }

        /**
         * Preset of showFailed with a fixed coin title and a "Get Coins" confirm label.
         */
        fun showOutOfCoins(
            context: Context,
            onCancelClick: () -> Unit,
            onConfirmClick: () -> Unit
        ) {
            showFailed(
                context, "Out of coins limit ", "Get Coins", onCancelClick, onConfirmClick
            )
        }

        /**
         * Same as showOutOfCoins but with diamond wording.
         */
        fun showOutOfDiamonds(
            context: Context, onCancelClick: () -> Unit,
            onConfirmClick: () -> Unit,
        ) {
            showFailed(
                context, "Out of diamonds limit", "Get Diamonds", onCancelClick, onConfirmClick
            )
        }

        /**
         * 显示提示，2 秒后自动关闭
         * @param title - 主要的标题内容
         * */
        fun showTimedTip(context: Context, title: String) {
            // The icon is fixed, so callers choose only the title.
            val iconRes = R.drawable.ic_goods_time
            val onConfirmClick = DoNothingActionC
            val dialog = CustomDialog(context)
            if ((context as Activity).isFinishing || context.isDestroyed) {
                return
            }
            dialog.show()
            dialog.addIcon(iconRes = iconRes, marginTopDp = 25f)
            dialog.addText(
                title, textSize = 15f, marginTopDp = 17f, marginBottomDp = 34f
            )
            // With the button row hidden, no button can close the dialog; the delayed dismiss
            // posted below closes it after 2,000 ms.
            dialog.binding.btnGroup.isVisible = false
            // If window or decorView is null, nothing is posted and the dialog stays open.
            dialog.window?.decorView?.postDelayed(Runnable {
                dialog.dismiss()
            }, 2_000)
        }
    }
}
