package com.dorvenex.notifrelay.data.local;

import app.data.dao.ActionModeCallbackWrapper;
import app.data.dao.RelayDaoHolder;
import app.data.dao.WebhookManagerBinding;

import o0.RoomDatabase;

/**
 * The app's database: whitelisted apps, webhook configurations and relay logs. AppDatabase_Impl creates it.
 */
public abstract class AppDatabase extends RoomDatabase {
    /** The whitelisted-apps DAO. */
    public abstract WebhookManagerBinding webhookManagerDao();

    /** The relay-log DAO. */
    public abstract RelayDaoHolder relayLogDao();

    /** The webhook DAO. */
    public abstract ActionModeCallbackWrapper webhookDao();
}
