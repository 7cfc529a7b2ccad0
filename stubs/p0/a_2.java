// Stand-in for androidx.room.util.CursorUtil.getColumnIndexOrThrow under the name the code uses; hands on to Cursor.
package p0;

import android.database.Cursor;

public final class a_2 {
    public static int d(Cursor cursor, String name) {
        // There is no retry with a backtick-quoted name, unlike Room.
        return cursor.getColumnIndexOrThrow(name);
    }
}
