// Stand-in for org.litepal.crud.LitePalSupport (not served here): the base of stored models; saves,
// updates and deletes this object's row.
package org.litepal.crud

import android.database.SQLException
import org.litepal.LitePal

open class LitePalSupport {
    /** The row id once saved or loaded, else 0. */
    @Transient
    @JvmField
    internal var baseObjId: Long = 0

    protected fun getBaseObjId(): Long = baseObjId

    /**
     * Inserts a row (or, once saved, updates it) and writes the new row id into a field named `id`;
     * false if the database refused it.
     */
    fun save(): Boolean {
        if (baseObjId > 0) return update(baseObjId) > 0
        val rowId = try {
            LitePal.insert(this)
        } catch (e: SQLException) {
            return false
        }
        baseObjId = rowId
        LitePal.idField(javaClass)?.let { LitePal.setNumber(it, this, rowId) }
        return true
    }

    /** Writes every column of this object into the row [id]; returns the rows changed. */
    fun update(id: Long): Int = LitePal.update(this, id)

    /** Deletes this object's row (its base object id, else its `id` field); returns the rows deleted. */
    fun delete(): Int {
        // Falls back to the `id` field here; LitePal's delete() removes only an object that was
        // saved or loaded.
        val id = baseObjId.takeIf { it > 0 }
            ?: (LitePal.idField(javaClass)?.get(this) as? Number)?.toLong()
            ?: return 0
        baseObjId = 0
        return LitePal.deleteAll(javaClass, "id = ?", id.toString())
    }
}
