// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (a final flatbuffers table): a is bb_pos,
// d is bb, a(int) is __offset.
package O;

import java.nio.ByteBuffer;

public abstract class E_2 {

    public int a;
    public ByteBuffer d;

    public abstract int a(int vtableOffset);
}
