// Stand-in for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under the name the code uses;
// subclasses give the SQL and bind an entity.
package o0;

public abstract class j extends u_2 {
    public j(RoomDatabase database) {
        super(database);
    }
}
