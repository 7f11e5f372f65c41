/*
 * Shows the update prompt as a MyUpdateDialogFragment on the held activity's fragment manager
 * whenever the update library asks this prompter to prompt.
 */
package com.calvadex.yoxi.ui.fragment.update

import androidx.appcompat.app.AppCompatActivity

import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.proxy.impl.DefaultPrompterProxyImpl

class MyUpdatePrompter(private val mActivity: AppCompatActivity) : IUpdatePrompter {

    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity
    ) {
        // The library's update proxy is wrapped in DefaultPrompterProxyImpl before it is handed to
        // the dialog.
        MyUpdateDialogFragment.show(
            mActivity.supportFragmentManager,
            updateEntity,
            DefaultPrompterProxyImpl(updateProxy),
            promptEntity
        )
    }
}
