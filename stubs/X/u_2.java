// Stand-in for androidx.emoji2.text.MetadataRepo.Node (not public): a is put. Only the emoji metadata
// role of ActionModeCallbackWrapper uses it, and nothing creates that role, so put is not backed.
package X;

public final class u_2 {

    public u_2(int defaultChildrenSize) {
    }

    /**
     * This throws; emoji2's Node.put adds the metadata to the tree.
     */
    public void a(x_2 data, int start, int end) {
        throw new UnsupportedOperationException();
    }
}
