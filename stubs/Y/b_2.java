// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (a final flatbuffers table): a is bb_pos,
// d is bb, a(int) is __offset.
package Y;

import java.nio.ByteBuffer;

public abstract class b_2 {

    public int a;
    public ByteBuffer d;

    public abstract int a(int vtableOffset);
}
