/*
 * Holds the cover image view of a banner page, so the carousel adapter can load images without
 * repeated lookups.
 */
package com.calvadex.yoxi.adapter.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.yoxi.R

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction throw if the inflated layout lacks iv_game_cover_1.
     */
    val ivGameCover1: AppCompatImageView = view.findViewById(R.id.iv_game_cover_1)!!
}
