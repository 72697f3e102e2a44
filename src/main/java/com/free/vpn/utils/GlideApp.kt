/*
 * Declares the app's Glide module; with no overrides Glide keeps its default configuration.
 */
package com.free.vpn.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideApp : AppGlideModule() {
}
