/*
 * Lists Aria download tasks. Each task's str field is parsed as JSON into a SimpleTaskBean to get
 * the game name and cover. The progress view receives the task state and percent. While percent is
 * below 100, the speed and the done/total size are shown, both formatted by formatFileSize.
 */
package com.calvadex.yoxi.adapter

import android.widget.ImageView
import com.arialyy.aria.core.common.AbsEntity
import com.calvadex.yoxi.R
import com.calvadex.yoxi.util.DownloadApkUtil
import com.calvadex.yoxi.widget.game.DownloadProgressView
import com.base.library.ext.loadImg
import com.base.library.util.JsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

class DownloadManagerAdapter : BaseQuickAdapter<AbsEntity, BaseViewHolder>(R.layout.item_download_manager) {
    override fun convert(holder: BaseViewHolder, item: AbsEntity) {
        // The result is used null-safely, so text that does not parse leaves the name and cover
        // bound to null.
        val bean = JsonUtil.getObjFromJson(item.str, DownloadApkUtil.SimpleTaskBean::class.java)
        holder.setText(R.id.tv_game_name, bean?.gameName)
        holder.getView<ImageView>(R.id.iv_game_cover).loadImg(bean?.gameCover)
        val pbProgress = holder.getView<DownloadProgressView>(R.id.pb_progress)
        pbProgress.setProgress(item.state, item.percent)
        //下载中才显示速度和进度
        if (item.percent < 100.0) {
            holder.setGone(R.id.tv_speed, false)
                .setGone(R.id.tv_rest_time, false)
            holder.setText(R.id.tv_speed, calculatorSpeed(item))
                .setText(R.id.tv_rest_time, calculatorProgress(item))
        } else {
            holder.setGone(R.id.tv_speed, true)
                .setGone(R.id.tv_rest_time, true)
        }
    }

    private fun calculatorSpeed(item: AbsEntity): String {
        return formatFileSize(item.speed.toDouble()) + "/s"
    }

    private fun calculatorProgress(item: AbsEntity): String {
        // For example, 524288 of 1572864 bytes gives "512.00K/1.50M".
        return formatFileSize(item.currentProgress.toDouble()) + "/" + formatFileSize(item.fileSize.toDouble())
    }

    /**
     * Divides by 1024 step by step and returns the first unit whose value stays below 1024. A
     * negative size gives "0K". Below 1024 bytes the Double is printed unrounded, so 500 gives
     * "500.0B".
     */
    private fun formatFileSize(size: Double): String {
        if (size < 0) return "0K"

        val kilo = size / 1024
        if (kilo < 1) {
            return "$size" + "B"
        }
        val mega = kilo / 1024
        if (mega < 1) {
            // Building the BigDecimal from the Double's string form avoids binary-fraction digits;
            // then HALF_UP rounding to two places turns 1536 bytes into "1.50K".
            val result: BigDecimal = BigDecimal(kilo.toString().toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result.toPlainString() + "K"
        }
        val giga = mega / 1024
        if (giga < 1) {
            val result: BigDecimal = BigDecimal(mega.toString().toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result.toPlainString() + "M"
        }

        val teras = giga / 1024
        if (teras < 1) {
            val result: BigDecimal = BigDecimal(giga.toString().toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            return result.toPlainString() + "G"
        }
        // Only sizes of 1024 giga-units or more reach here; this branch uses the Double
        // constructor directly and then the same two-place HALF_UP rounding.
        val result = BigDecimal(teras)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"
    }
}
