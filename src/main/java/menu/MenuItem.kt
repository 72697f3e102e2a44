package menu

import androidx.annotation.DrawableRes

/** A row of the drawer menu. */
data class MenuItem(@DrawableRes val icon: Int, val name: CharSequence)
