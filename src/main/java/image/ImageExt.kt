package image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.util.GifLoopListener
import com.bumptech.glide.Glide

/** Plays the GIF resource [res] in [view], [loopCount] times (-1 loops forever). */
fun loadGif(context: Context, @DrawableRes res: Int, view: ImageView, loopCount: Int) {
    Glide.with(context).asGif().load(res).listener(GifLoopListener(loopCount)).into(view)
}
