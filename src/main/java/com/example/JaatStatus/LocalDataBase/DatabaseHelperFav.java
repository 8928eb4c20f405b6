/*
 * Keeps favourites in their own favourites.db through SQLiteOpenHelper, which runs onCreate to
 * make the table the first time a database is requested. Ids are passed as strings and bound as
 * query arguments. The id column is the primary key, so each id has at most one row.
 */
package com.example.JaatStatus.LocalDataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The saved favourites: one (id, url) row per status id. */
public class DatabaseHelperFav extends SQLiteOpenHelper {
    public static final String TABLE = "favourites";

    public DatabaseHelperFav(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, url TEXT)");
    }

    /**
     * Runs only when the version passed to the constructor rises above 1, and it changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getData() {
        return getReadableDatabase().rawQuery("SELECT id, url FROM " + TABLE, null);
    }

    public boolean isFavourite(String id) {
        // Counts the rows matching the id; any count above zero means the id is saved.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "id = ?", new String[]{id}) > 0;
    }

    public void addFavourite(String id, String url) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("url", url);
        // CONFLICT_REPLACE turns a second add of the same id into a replacement, so two adds leave
        // one row holding the latest URL.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavourite(String id) {
        // Removing an id that has no row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }
}
