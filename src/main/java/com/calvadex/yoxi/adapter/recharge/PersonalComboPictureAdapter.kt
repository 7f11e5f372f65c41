/*
 * Backs a picture grid of LocalMedia items that shows at most three cells, each loading its
 * compressPath image. The delete icon appears only when that path is non-empty. Tapping delete
 * removes the item and, if the list becomes empty, refills it with one blank LocalMedia.
 * getImgList joins the stored paths into one string.
 */
package com.calvadex.yoxi.adapter.recharge

import android.widget.ImageView
import com.calvadex.yoxi.R
import com.base.library.ext.loadImg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

class PersonalComboPictureAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_personal_combo_picture) {

    init {
        addChildClickViewIds(R.id.iv_pic_delete)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_pic_delete) {
                removeAt(position)
                // keep an empty placeholder item so the "add picture" slot stays visible
                if (itemCount <= 0) {
                    setList(listOf(LocalMedia()))
                }
            }
        }
    }

    /**
     * Caps the visible count, so 2 items give 2 and 5 items give 3.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() < 3) {
            super.getItemCount()
        } else {
            3
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.getView<ImageView>(R.id.iv_picture).loadImg(item.compressPath)
        holder.setGone(
            R.id.iv_pic_delete,
            (item.compressPath == null || item.compressPath.isEmpty())
        )
    }

    /**
     * Skips items whose compressPath is null or empty, so paths a, empty, b give "a,b".
     */
    fun getImgList(separator: String = ","): String {
        return data.filter { !it.compressPath.isNullOrEmpty() }
            .map { it.compressPath }.joinToString(separator)
    }
}
