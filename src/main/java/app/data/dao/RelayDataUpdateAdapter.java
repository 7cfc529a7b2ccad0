package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import app.data.entity.Webhook;

/**
 * Supplies update and delete-by-key SQL; type 0 and 2 update relay logs and webhooks, 1 and 3
 * delete, anything else updates whitelisted apps.
 */
public final class RelayDataUpdateAdapter
        extends o0.j {
    public final int type;

    public RelayDataUpdateAdapter(AppDatabase appdatabase, int i) {
        super(appdatabase);
        this.type = i;
    }

    @Override
    public final String l()

    {
        switch (type) {
            case 0: {
                return "UPDATE OR ABORT `relay_logs` SET `id` = ?,`packageName` = ?,`appName` = ?,`title` = ?,`body` = ?,`subText` = ?,`webhookId` = ?,`webhookUrl` = ?,`status` = ?,`responseCode` = ?,`responseBody` = ?,`errorMessage` = ?,`retryCount` = ?,`payload` = ?,`timestamp` = ? WHERE `id` = ?";
            }
            case 1: {
                return "DELETE FROM `webhook_configs` WHERE `id` = ?";
            }
            case 2: {
                return "UPDATE OR ABORT `webhook_configs` SET `id` = ?,`url` = ?,`method` = ?,`headers` = ?,`isEnabled` = ?,`description` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            }
            case 3: {
                return "DELETE FROM `whitelisted_apps` WHERE `packageName` = ?";
            }

            default: {
                return "UPDATE OR ABORT `whitelisted_apps` SET `packageName` = ?,`appName` = ?,`isEnabled` = ?,`addedAt` = ? WHERE `packageName` = ?";
            }
        }
    }

    /**
     * Only webhook bindings are handled: type 1 binds the id for deletion, every other type binds
     * a full webhook row.
     */
    public void p(s0.j supportsqlitestatement, Object object)

    {
        switch (type) {
            case 1: {
                supportsqlitestatement.A(1, ((Webhook) object).id);
                return;
            }
            default: {
                Webhook webhookentity = (Webhook) object;
                supportsqlitestatement.A(1, webhookentity.id);
                supportsqlitestatement.j(webhookentity.url, 2);
                supportsqlitestatement.j(webhookentity.method, 3);
                supportsqlitestatement.j(webhookentity.headers, 4);
                supportsqlitestatement.A(5, webhookentity.isEnabled ? 1L : 0L);
                supportsqlitestatement.j(webhookentity.description, 6);
                supportsqlitestatement.A(7, webhookentity.createdAt);
                supportsqlitestatement.A(8, webhookentity.updatedAt);
                // Parameter 9 is the WHERE id, so a row keeps its key unless id itself is changed
                // in the SET list.
                supportsqlitestatement.A(9, webhookentity.id);
                return;
            }
        }
    }
}
