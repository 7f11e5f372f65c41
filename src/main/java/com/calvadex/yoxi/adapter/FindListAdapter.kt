package com.calvadex.yoxi.adapter

import com.calvadex.yoxi.adapter.provider.find.FindListProvider0
import com.calvadex.yoxi.adapter.provider.find.FindListProvider1
import com.calvadex.yoxi.adapter.provider.find.FindListProvider10
import com.calvadex.yoxi.adapter.provider.find.FindListProvider11
import com.calvadex.yoxi.adapter.provider.find.FindListProvider2
import com.calvadex.yoxi.adapter.provider.find.FindListProvider20
import com.calvadex.yoxi.adapter.provider.find.FindListProvider21
import com.calvadex.yoxi.adapter.provider.find.FindListProvider3
import com.calvadex.yoxi.adapter.provider.find.FindListProvider30
import com.calvadex.yoxi.adapter.provider.find.FindListProvider4
import com.base.bean.response.main.MainListBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 发现，list类型的adapter
 */
class FindListAdapter : BaseProviderMultiAdapter<MainListBean>() {

    init {
        // Every provider must be registered here before data is set, since a row whose type has no
        // registered provider has nothing to render it.
        addItemProvider(FindListProvider0())
        addItemProvider(FindListProvider1())
        addItemProvider(FindListProvider2())
        addItemProvider(FindListProvider3())
        addItemProvider(FindListProvider10())
        addItemProvider(FindListProvider11())
        addItemProvider(FindListProvider4())
        addItemProvider(FindListProvider20())
        addItemProvider(FindListProvider21())
        addItemProvider(FindListProvider30())
    }

    override fun getItemType(data: List<MainListBean>, position: Int): Int {
        // The row type comes straight from the bean, so the data source alone decides which
        // provider draws each position.
        return data[position].itemType
    }
}
