// Stand-in for org.litepal.LitePal (not served here): a small object store over SQLite ("music.db"),
// one table per model class, its columns taken from the class's fields.
package org.litepal

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.litepal.crud.LitePalSupport

object LitePal {
    private const val DB_NAME = "music.db"

    @SuppressLint("StaticFieldLeak")
    private var app: Context? = null
    private var helper: SQLiteOpenHelper? = null
    private val readyTables = mutableSetOf<String>()

    /** Opens "music.db" of this application; a later call with another application reopens. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        val appContext = context.applicationContext ?: context
        if (appContext === app) return
        helper?.close()
        readyTables.clear()
        app = appContext
        helper = object : SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = Unit // tables are made on first use
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    /** [conditions]: a WHERE clause with ? placeholders, then one value per placeholder. */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = FluentQuery(emptyArray()).find(modelClass)

    /** Deletes the rows matching [conditions] (all rows without them); returns how many. */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        db(modelClass).delete(table(modelClass), conditions.firstOrNull(), args(conditions))

    internal fun args(conditions: Array<out String?>): Array<String?> = conditions.drop(1).toTypedArray()

    /** The quoted table name. */
    internal fun table(modelClass: Class<*>): String = "\"${modelClass.simpleName}\""

    /** The database, with [modelClass]'s table created (or given its missing columns) if needed. */
    @Synchronized
    internal fun db(modelClass: Class<*>): SQLiteDatabase {
        val db = (helper ?: throw IllegalStateException("LitePal.initialize(context) was not called"))
            .writableDatabase
        val table = table(modelClass)
        if (table !in readyTables) {
            val columns = columns(modelClass)
            val defs = columns.joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
            db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT$defs)")
            val existing = db.rawQuery("PRAGMA table_info($table)", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }
                    .map { it.lowercase() }.toSet()
            }
            // Columns are only added here, with no version bump needed, and a column whose field
            // was removed stays. LitePal changes tables only when the version in litepal.xml
            // rises, and then also drops columns the model no longer has.
            for (f in columns) {
                if (f.name.lowercase() !in existing) {
                    db.execSQL("ALTER TABLE $table ADD COLUMN \"${f.name}\" ${sqlType(f.type)}")
                }
            }
            readyTables.add(table)
        }
        return db
    }

    /**
     * The stored fields: declared up the class hierarchy below LitePalSupport, less static, transient,
     * synthetic and delegate fields, those marked @Transient or @Ignore, those of other types, and `id`
     * (the primary key).
     */
    internal fun columns(modelClass: Class<*>): List<Field> {
        val fields = linkedMapOf<String, Field>()
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            for (f in c.declaredFields) {
                // Only a field named `id` is left out as the key, so a field `_id` becomes an
                // ordinary column here; LitePal treats both `id` and `_id` as the id column.
                val skip = Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic ||
                    '$' in f.name || f.name.equals("id", ignoreCase = true) || sqlType(f.type) == null ||
                    f.annotations.any { it.annotationClass.java.simpleName in setOf("Transient", "Ignore") }
                if (!skip) fields.putIfAbsent(f.name.lowercase(), f.apply { isAccessible = true })
            }
            c = c.superclass
        }
        return fields.values.toList()
    }

    /** The model's own `id` field, if it has one. */
    internal fun idField(modelClass: Class<*>): Field? {
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.firstOrNull { it.name == "id" && !Modifier.isStatic(it.modifiers) }
                ?.let { return it.apply { isAccessible = true } }
            c = c.superclass
        }
        return null
    }

    /**
     * Char, Character, Date and byte[] fields get no column here and are skipped. LitePal stores
     * char and Character as TEXT, Date as INTEGER milliseconds and byte[] as BLOB.
     */
    private fun sqlType(type: Class<*>): String? = when (type) {
        java.lang.Long.TYPE, java.lang.Long::class.java, Integer.TYPE, Integer::class.java,
        java.lang.Short.TYPE, java.lang.Short::class.java, java.lang.Byte.TYPE, java.lang.Byte::class.java,
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> "INTEGER"
        java.lang.Double.TYPE, java.lang.Double::class.java, java.lang.Float.TYPE, java.lang.Float::class.java -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }

    /** Inserts [model]'s columns as a new row; returns the row id. */
    internal fun insert(model: Any): Long {
        val values = columns(model.javaClass).map { it.name to it.get(model) }
        val table = table(model.javaClass)
        val sql = if (values.isEmpty()) "INSERT INTO $table DEFAULT VALUES" else
            "INSERT INTO $table (${values.joinToString { "\"${it.first}\"" }}) VALUES (${values.joinToString { "?" }})"
        return db(model.javaClass).compileStatement(sql).use { statement ->
            bind(statement, values.map { it.second })
            statement.executeInsert()
        }
    }

    /** Writes every column of [model] into the row [id]; returns the rows changed. */
    internal fun update(model: Any, id: Long): Int {
        // Every column is written, default values included. LitePal's update(id) leaves out fields
        // holding their type's default (0, false, null) unless setToDefault names them.
        val values = columns(model.javaClass).map { it.name to it.get(model) }
        if (values.isEmpty()) return 0
        val sql = "UPDATE ${table(model.javaClass)} SET ${values.joinToString { "\"${it.first}\" = ?" }} WHERE id = ?"
        return db(model.javaClass).compileStatement(sql).use { statement ->
            bind(statement, values.map { it.second } + id)
            statement.executeUpdateDelete()
        }
    }

    private fun bind(statement: SQLiteStatement, values: List<Any?>) {
        values.forEachIndexed { i, v -> DatabaseUtils.bindObjectToProgram(statement, i + 1, v) }
    }

    /** A new model from the cursor's current row; the row id goes to `id` and the base object id. */
    internal fun <T> fromRow(modelClass: Class<T>, cursor: Cursor): T {
        val model = newInstance(modelClass)
        val rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        (model as? LitePalSupport)?.baseObjId = rowId
        idField(modelClass)?.let { setNumber(it, model, rowId) }
        for (f in columns(modelClass)) {
            val i = cursor.getColumnIndex(f.name)
            if (i < 0 || cursor.isNull(i)) {
                if (i >= 0 && !f.type.isPrimitive) f.set(model, null)
                continue
            }
            val value: Any = when (f.type) {
                java.lang.Long.TYPE, java.lang.Long::class.java -> cursor.getLong(i)
                Integer.TYPE, Integer::class.java -> cursor.getInt(i)
                java.lang.Short.TYPE, java.lang.Short::class.java -> cursor.getShort(i)
                java.lang.Byte.TYPE, java.lang.Byte::class.java -> cursor.getInt(i).toByte()
                java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> cursor.getInt(i) != 0
                java.lang.Double.TYPE, java.lang.Double::class.java -> cursor.getDouble(i)
                java.lang.Float.TYPE, java.lang.Float::class.java -> cursor.getFloat(i)
                else -> cursor.getString(i)
            }
            f.set(model, value)
        }
        return model
    }

    /** Sets a Long, Int or String `id` field from a row id. */
    internal fun setNumber(f: Field, model: Any?, value: Long) {
        when (f.type) {
            java.lang.Long.TYPE, java.lang.Long::class.java -> f.set(model, value)
            Integer.TYPE, Integer::class.java -> f.set(model, value.toInt())
            String::class.java -> f.set(model, value.toString())
        }
    }

    /** Through the no-arg constructor, else the one with fewest parameters given zero values. */
    private fun <T> newInstance(modelClass: Class<T>): T {
        val ctor = modelClass.declaredConstructors.minByOrNull { it.parameterCount }
            ?: throw IllegalStateException("${modelClass.name} has no constructor")
        ctor.isAccessible = true
        val args = ctor.parameterTypes.map<Class<*>, Any?> { t ->
            when (t) {
                java.lang.Long.TYPE -> 0L
                Integer.TYPE -> 0
                java.lang.Short.TYPE -> 0.toShort()
                java.lang.Byte.TYPE -> 0.toByte()
                java.lang.Boolean.TYPE -> false
                java.lang.Double.TYPE -> 0.0
                java.lang.Float.TYPE -> 0f
                java.lang.Character.TYPE -> ' '
                String::class.java -> ""
                else -> null
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(*args.toTypedArray()) as T
    }
}
