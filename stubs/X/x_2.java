// Stand-in for androidx.emoji2.text.EmojiMetadata (its constructor is not public): c is getMetadataItem,
// b getCodepointsLength. Only the emoji metadata role of ActionModeCallbackWrapper uses it, and nothing
// creates that role, so neither is backed.
package X;

import O.E_2;

import app.data.dao.ActionModeCallbackWrapper;

public final class x_2 {

    public x_2(ActionModeCallbackWrapper repo, int index) {
    }

    /**
     * Both throw; emoji2's EmojiMetadata returns real values.
     */
    public E_2 c() {
        throw new UnsupportedOperationException();
    }

    public int b() {
        throw new UnsupportedOperationException();
    }
}
