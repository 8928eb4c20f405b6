/*
 * Copies the prepackaged status.db from assets into the app's database folder, then opens that
 * copy read-only and queries it. Calls must come in order: createDataBase before openDataBase, and
 * openDataBase before getAllData or close, since database stays null until it is opened.
 */
package com.example.JaatStatus.LocalDataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The status database that ships in the app's assets, copied to the database path on first run. */
public class DatabaseHelper {
    public static final String DB_NAME = "status.db";
    public final Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    public void createDataBase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing copy is kept as it is, so a changed asset does not replace a database copied
        // on an earlier run.
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream does not
        // create parent folders.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the bytes just read.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() throws SQLException {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public Cursor getAllData() {
        // Columns come back as id then url, so callers read index 0 for the id and index 1 for the
        // URL.
        return database.rawQuery("SELECT id, url FROM status ORDER BY id", null);
    }

    public void close() {
        database.close();
    }
}
