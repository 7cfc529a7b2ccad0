// Stand-in for androidx.room.AutoClosingRoomOpenHelper under the name the code uses (only its class literal is used).
package o0;

public final class a_2 {
}
