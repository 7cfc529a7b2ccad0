package com.dorvenex.notifrelay.data.local;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.dao.ActionModeCallbackWrapper;
import app.data.dao.RelayDaoHolder;
import app.data.dao.WebhookManagerBinding;

import o0.h_2;

/**
 * Opens "notifrelay.db" (version 1), creating its three tables, and holds one object of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private WebhookManagerBinding webhookManagerDao;
    private RelayDaoHolder relayLogDao;
    private ActionModeCallbackWrapper webhookDao;

    @Override
    public SQLiteOpenHelper d(h_2 config) {
        return new SQLiteOpenHelper(config.a, "notifrelay.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `relay_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `subText` TEXT, `webhookId` INTEGER NOT NULL, `webhookUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `responseCode` INTEGER, `responseBody` TEXT, `errorMessage` TEXT, `retryCount` INTEGER NOT NULL, `payload` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `webhook_configs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `method` TEXT NOT NULL, `headers` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `description` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `whitelisted_apps` (`packageName` TEXT PRIMARY KEY NOT NULL, `appName` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public synchronized WebhookManagerBinding webhookManagerDao() {
        if (webhookManagerDao == null) {
            webhookManagerDao = new WebhookManagerBinding(this);
        }
        return webhookManagerDao;
    }

    @Override
    public synchronized RelayDaoHolder relayLogDao() {
        if (relayLogDao == null) {
            relayLogDao = new RelayDaoHolder(this);
        }
        return relayLogDao;
    }

    @Override
    public synchronized ActionModeCallbackWrapper webhookDao() {
        if (webhookDao == null) {
            webhookDao = new ActionModeCallbackWrapper(this);
        }
        return webhookDao;
    }
}
