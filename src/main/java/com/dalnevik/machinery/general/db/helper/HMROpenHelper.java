/*
 * Supplies the greenDAO open helper for the app database, overriding its upgrade step.
 */
package com.dalnevik.machinery.general.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalnevik.machinery.general.db.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时保留已有数据，只补建缺少的表
 */
public class HMROpenHelper extends DaoMaster.OpenHelper {

    public HMROpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs on every version change and ignores both numbers. Tables already present keep their
        // rows and their old columns.
        DaoMaster.createAllTables(db, true);
    }
}
