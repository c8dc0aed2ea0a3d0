/*
 * Holds the national day info and a Paging 2 list of CPs for the home screen. getCpFirstPage
 * refreshes the info and invalidates the current CpDataSource, so the factory builds a new one
 * that starts again at page 1.
 */
package com.rendalia.tianmi.main.hd.guoqing.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.rendalia.tianmi.basic.adapters.paging2.Cell
import com.rendalia.tianmi.basic.api.ApiRespListener
import com.rendalia.tianmi.basic.api.api2
import com.rendalia.tianmi.bean.hd.GqDetailInfo
import com.rendalia.tianmi.bean.hd.nationalDay.NationalDayInfoBean

class NationalDayHomeViewModel : ViewModel() {
    val nationalDayInfoBeanLiveData = MutableLiveData<NationalDayInfoBean>()

    /**
     * The CP list's pages, from page 1 on; each item's data is a GqDetailInfo.
     */
    private class CpDataSource : PageKeyedDataSource<Int, Cell>() {
        private fun loadPage(page: Int, onPage: (List<Cell>) -> Unit) {
            // Only a success reaches onPage; a failure shows the listener's default toast.
            api2.gameDragonBoatCpListGq(page, object : ApiRespListener<List<GqDetailInfo>>() {
                override fun onSuccess(t: List<GqDetailInfo>) {
                    onPage(t.map { Cell(it) })
                }
            })
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Cell>) =
            loadPage(1) { callback.onResult(it, null, if (it.isEmpty()) null else 2) }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Cell>) =
            loadPage(params.key) { callback.onResult(it, if (it.isEmpty()) null else params.key + 1) }

        // Loading only goes forward from page 1.
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Cell>) {}
    }

    /**
     * The latest source, kept so getCpFirstPage can invalidate it.
     */
    private var cpDataSource: CpDataSource? = null

    val cpList: LiveData<PagedList<Cell>> = LivePagedListBuilder(
        object : DataSource.Factory<Int, Cell>() {
            // Runs at first and after each invalidate, recording the newest source.
            override fun create(): DataSource<Int, Cell> = CpDataSource().also { cpDataSource = it }
        }, 10
    ).build()

    /**
     * Requests the national day info and loads the CP list again from its first page.
     */
    fun getCpFirstPage() {
        api2.gameDragonBoatNationalDayInfoGq(object : ApiRespListener<NationalDayInfoBean>() {
            override fun onSuccess(t: NationalDayInfoBean) {
                nationalDayInfoBeanLiveData.value = t
            }
        })
        cpDataSource?.invalidate()
    }
}
