// Stand-in for org.litepal.FluentQuery (not served here): a query over one model's table, built by
// LitePal.where(...) and narrowed by order, limit and offset.
package org.litepal

import android.database.DatabaseUtils

class FluentQuery internal constructor(private val conditions: Array<out String?>) {
    private var orderBy: String? = null
    private var limit: Int? = null
    private var offset: Int? = null

    /** An ORDER BY clause, e.g. "updateAt desc". */
    fun order(column: String?): FluentQuery = apply { orderBy = column }

    fun limit(value: Int): FluentQuery = apply { limit = value }

    fun offset(value: Int): FluentQuery = apply { offset = value }

    fun <T> find(modelClass: Class<T>): List<T> {
        val db = LitePal.db(modelClass)
        val sql = StringBuilder("SELECT * FROM ${LitePal.table(modelClass)}").append(whereSql())
        orderBy?.takeIf { it.isNotBlank() }?.let { sql.append(" ORDER BY ").append(it) }
        if (limit != null || offset != null) sql.append(" LIMIT ").append(limit ?: -1)
        offset?.let { sql.append(" OFFSET ").append(it) }
        return db.rawQuery(sql.toString(), LitePal.args(conditions)).use { c ->
            val list = ArrayList<T>(c.count)
            while (c.moveToNext()) list.add(LitePal.fromRow(modelClass, c))
            list
        }
    }

    fun <T> findFirst(modelClass: Class<T>): T? {
        val saved = limit
        limit = 1
        return try {
            find(modelClass).firstOrNull()
        } finally {
            limit = saved
        }
    }

    fun count(modelClass: Class<*>): Int {
        val db = LitePal.db(modelClass)
        val sql = "SELECT COUNT(*) FROM ${LitePal.table(modelClass)}" + whereSql()
        return DatabaseUtils.longForQuery(db, sql, LitePal.args(conditions)).toInt()
    }

    private fun whereSql(): String =
        conditions.firstOrNull()?.takeIf { it.isNotBlank() }?.let { " WHERE $it" } ?: ""
}
