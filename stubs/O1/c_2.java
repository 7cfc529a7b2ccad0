// Stand-in for androidx.room.RoomDatabase.MigrationContainer under the name the code uses; the int selects the role
// of a merged class. The app has no migrations.
package O1;

public final class c_2 {
    public c_2(int kind) {
    }
}
