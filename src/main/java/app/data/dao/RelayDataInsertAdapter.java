package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import app.data.entity.AppEntry;
import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;

/**
 * Supplies insert SQL and bindings for three tables; type 0 is relay logs, 1 webhook configs,
 * anything else whitelisted apps.
 */
public final class RelayDataInsertAdapter extends o0.j {
    public final int type;

    public RelayDataInsertAdapter(AppDatabase appdatabase, int i) {
        super(appdatabase);
        this.type = i;
    }

    @Override
    public final String l() {
        switch (type) {
            case 0: {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entry with id 0 gets a
                // generated key instead of colliding on 0.
                return "INSERT OR ABORT INTO `relay_logs` (`id`,`packageName`,`appName`,`title`,`body`,`subText`,`webhookId`,`webhookUrl`,`status`,`responseCode`,`responseBody`,`errorMessage`,`retryCount`,`payload`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 1: {
                // Webhooks and apps use OR REPLACE, so inserting an existing key overwrites that
                // row; relay logs abort on a key clash instead.
                return "INSERT OR REPLACE INTO `webhook_configs` (`id`,`url`,`method`,`headers`,`isEnabled`,`description`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `whitelisted_apps` (`packageName`,`appName`,`isEnabled`,`addedAt`) VALUES (?,?,?,?)";
            }
        }
    }

    /**
     * Binding indexes follow the column order of the matching SQL in l(); reordering one without
     * the other shifts every value into the wrong column.
     */
    public final void p(s0.j supportsqlitestatement, Object object) {
        switch (type) {
            case 0: {
                RelayLogEntry relaylogentity = (RelayLogEntry) object;
                supportsqlitestatement.A(1, relaylogentity.id);
                supportsqlitestatement.j(relaylogentity.packageName, 2);
                supportsqlitestatement.j(relaylogentity.appName, 3);
                supportsqlitestatement.j(relaylogentity.title, 4);
                supportsqlitestatement.j(relaylogentity.body, 5);
                String s = relaylogentity.subText;
                // Nullable fields bind SQL NULL explicitly, since the text binding is given only
                // non-null values here.
                if (s == null) {
                    supportsqlitestatement.i(6);
                } else {
                    supportsqlitestatement.j(s, 6);
                }
                supportsqlitestatement.A(7, relaylogentity.webhookId);
                supportsqlitestatement.j(relaylogentity.webhookUrl, 8);
                supportsqlitestatement.j(relaylogentity.status, 9);
                Integer integer = relaylogentity.responseCode;
                if (integer == null) {
                    supportsqlitestatement.i(10);
                } else {
                    supportsqlitestatement.A(10, integer.intValue());
                }
                String s2 = relaylogentity.responseBody;
                if (s2 == null) {
                    supportsqlitestatement.i(11);
                } else {
                    supportsqlitestatement.j(s2, 11);
                }

                String s3 = relaylogentity.errorMessage;
                if (s3 == null) {
                    supportsqlitestatement.i(12);
                } else {
                    supportsqlitestatement.j(s3, 12);
                }
                supportsqlitestatement.A(13, relaylogentity.retryCount);
                supportsqlitestatement.j(relaylogentity.payload, 14);
                supportsqlitestatement.A(15, relaylogentity.timestamp);
                break;
            }
            case 1: {
                Webhook webhookentity = (Webhook) object;
                supportsqlitestatement.A(1, webhookentity.id);
                supportsqlitestatement.j(webhookentity.url, 2);
                supportsqlitestatement.j(webhookentity.method, 3);
                supportsqlitestatement.j(webhookentity.headers, 4);
                // Booleans are stored as 1 or 0, matching the read side that treats any non-zero
                // value as true.
                supportsqlitestatement.A(5, (long) (webhookentity.isEnabled ? 1 : 0));
                supportsqlitestatement.j(webhookentity.description, 6);
                supportsqlitestatement.A(7, webhookentity.createdAt);
                supportsqlitestatement.A(8, webhookentity.updatedAt);
                break;
            }
            default: {
                AppEntry appentity = (AppEntry) object;
                supportsqlitestatement.j(appentity.packageName, 1);
                supportsqlitestatement.j(appentity.appName, 2);
                supportsqlitestatement.A(3, appentity.isEnabled ? 1L : 0L);
                supportsqlitestatement.A(4, appentity.addedAt);
                break;
            }
        }
    }
}
