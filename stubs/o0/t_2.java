// Stand-in for androidx.room.SQLiteCopyOpenHelper under the name the code uses (only its class literal is used).
package o0;

public final class t_2 {
}
