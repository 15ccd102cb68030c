/*
 * Stores and reads unlock records through a greenDAO session. The lazily created singleton takes
 * the DAO from GeneralAppApplication once at construction, so the application's daoSession must
 * exist before get() is first called. insert adds one Unlock row built from nid and the current
 * time. load reads every row on a worker thread, groups them by nid and hands the result to a
 * listener on the main thread. delete empties the table.
 */
package com.dalnevik.machinery.general.db.manager

import android.os.Handler
import android.os.Looper
import com.dalnevik.machinery.general.app.GeneralAppApplication
import com.dalnevik.machinery.general.bean.device.lock.Unlock
import com.dalnevik.machinery.general.bean.device.lock.UnlockJson
import com.dalnevik.machinery.general.db.gen.DaoSession
import com.dalnevik.machinery.general.db.gen.UnlockDao

/**
 * 开锁记录
 */
class UnlockManager {
    companion object {
        private var instance: UnlockManager? = null
        fun get(): UnlockManager {
            if (instance == null) {
                instance = UnlockManager()
            }
            return instance!!
        }
    }

    private var application: GeneralAppApplication? = null
    private var daoSession: DaoSession? = null
    private var unlockDao: UnlockDao? = null

    init {
        application = GeneralAppApplication.get()
        daoSession = application?.daoSession
        unlockDao = daoSession?.unlockDao
    }

    /**
     * 添加数据
     * @param nid Long
     */
    fun insert(nid: Long) {
        unlockDao?.insert(Unlock(nid,System.currentTimeMillis()))
    }

    /**
     * 获取数据行数
     */
    val count: Long get() {
        return unlockDao!!.queryBuilder().count()
    }

    /**
     * 加载数据
     */
    fun load(listener: OnUnlockListListener) {
        Thread {
            val map = HashMap<Long, ArrayList<Long>>()
            val unlockList = unlockDao!!.loadAll()
            // Collects position values per nid in row order; for example, rows (5,a), (7,b), (5,c)
            // give 5→[a,c] and 7→[b].
            for (item in unlockList) {
                if (map.containsKey(item.nid)) {
                    map[item.nid]!!.add(item.position)
                } else {
                    map[item.nid] = arrayListOf(item.position)
                }
            }
            val list = ArrayList<UnlockJson>()
            if (map.isNotEmpty()) {
                // HashMap iteration order is unspecified, so the output list need not follow the
                // order of the rows.
                for (key in map.keys) {
                    val unlockPositions = map[key]!!
                    val unlockJson = UnlockJson(key, unlockPositions)
                    list.add(unlockJson)
                }
            }
            // Hands the result to the main looper so the listener can update UI; with no rows it
            // receives an empty list.
            mHandler.post { listener.onUnlockList(list) }
        }.start()
    }

    /**
     * 删除历史数据
     */
    fun delete() {
        unlockDao?.queryBuilder()?.buildDelete()?.executeDeleteWithoutDetachingEntities()
        // The bulk delete leaves cached entities attached, so the session cache is cleared
        // afterwards to drop them.
        daoSession?.clear()
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    interface OnUnlockListListener {
        fun onUnlockList(list: List<UnlockJson>)
    }
}
