/*
 * Stores accounts in a local SQLite database and checks sign-in against them. Every insert and
 * query runs synchronously on the caller's thread.
 */
package com.task.healthylife.viewModel

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.AndroidViewModel

// Saved users: the users table holds UserInformation rows, one a username.
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * writableDatabase is read while the view model is being constructed, so the file is opened at
     * that point, and the table is created then on the first run. onUpgrade does nothing, so
     * version 1 is the only schema.
     */
    private val database = object : SQLiteOpenHelper(application, "healthylife.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = db.execSQL(
            "CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT NOT NULL UNIQUE, password TEXT NOT NULL)"
        )

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }.writableDatabase

    // A username that is saved already keeps its row; the insert is ignored.
    fun insertUser(username: String, password: String) {
        val values = ContentValues()
        values.put("username", username)
        values.put("password", password)
        database.insertWithOnConflict("users", null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun signin(username: String, password: String, onResult: (Boolean) -> Unit) {
        // moveToFirst is true only if some row matches both values, and use closes the cursor
        // either way.
        val found = database.rawQuery(
            "SELECT id FROM users WHERE username = ? AND password = ?",
            arrayOf(username, password)
        ).use { it.moveToFirst() }
        onResult(found)
    }

    override fun onCleared() = database.close()
}
