/*
 * Adapts an ActionMode.Callback to the l.a_2 interface. Its four untyped fields are reused by
 * other constructors to hold a database with write adapters, a set of views, or a codepoint buffer
 * with a lookup tree. In the adapter role, wrapperFor maps each incoming l.b_2 mode to one cached
 * l.f_2, and menuMap maps each m.m_2 menu to one cached B_2 before the call is forwarded. The
 * interface methods only work on an instance built with the Context and callback constructor.
 */
package app.data.dao;

import O.E_2;

import X.u_2;
import X.x_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import m.B_2;
import m.t_2;

public final class ActionModeCallbackWrapper implements l.a_2 {
    /**
     * Each field's type depends on the constructor used. Readers such as DatabaseWriteTask cast
     * the fields back, so every cast must match the constructor that built the instance.
     */
    public final Object target;
    public final Object context;
    public final Object items;
    public final Object menuMap;

    public ActionModeCallbackWrapper() {
        this.target = new androidx.collection.ArrayMap();
        this.context = new SparseArray();
        this.items = new androidx.collection.LongSparseArray();
        this.menuMap = new androidx.collection.ArrayMap();
    }

    public ActionModeCallbackWrapper(AppDatabase appDatabase) {
        this.target = appDatabase;
        // DatabaseWriteTask reads the insert adapter from context and the two update adapters from
        // items and menuMap, so their placement here must not change.
        this.context = new RelayDataInsertAdapter(appDatabase, 1);
        this.items = new RelayDataUpdateAdapter(appDatabase, 1);
        this.menuMap = new RelayDataUpdateAdapter(appDatabase, 2);
        new RelayDataDeleteStatement(appDatabase, 3);
    }

    public ActionModeCallbackWrapper(LinearLayout linearLayout, EditText editText, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        this.target = editText;
        this.context = progressBar;
        this.items = recyclerView;
        this.menuMap = textView;
    }

    public ActionModeCallbackWrapper(Typeface typeface, Y.b_2 metadataList) {
        int length;
        this.menuMap = typeface;
        this.target = metadataList;
        this.items = new u_2(1024);
        // A zero offset means the list is absent, which gives a length of 0. Otherwise the int at
        // i is a relative offset from i to the list, and the list's first int is its count.
        int offset = metadataList.a(6);
        if (offset != 0) {
            Y.b_2 list = (Y.b_2) this.target;
            int i = offset + list.a;
            length = ((ByteBuffer) list.d).getInt(((ByteBuffer) list.d).getInt(i) + i);
        } else {
            length = 0;
        }
        // Two chars are kept per entry because Character.toChars writes one char for a codepoint
        // up to U+FFFF and a surrogate pair above it. For example, entry 3 always starts at index
        // 6.
        this.context = new char[length * 2];
        Y.b_2 list2 = (Y.b_2) this.target;
        int offset2 = list2.a(6);
        // This re-reads the same count that sized the buffer, so the loop never writes past its
        // end.
        int count = offset2 != 0 ? ((ByteBuffer) list2.d).getInt(((ByteBuffer) list2.d).getInt(offset2 + list2.a) + (offset2 + list2.a)) : 0;
        // Fills the codepoint buffer and the lookup tree from each metadata entry.
        for (int i2 = 0; i2 < count; i2++) {
            x_2 metadata = new x_2(this, i2);
            E_2 table = metadata.c();
            int codepointOffset = table.a(4);
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) table.d).getInt(codepointOffset + table.a) : 0, (char[]) this.context, i2 * 2);
            // A non-positive length throws IllegalArgumentException before the insert, which
            // receives the index range 0 to b() minus 1.
            androidx.core.util.Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((u_2) this.items).a(metadata, 0, metadata.b() - 1);
        }
    }

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.target = callback;
        this.items = new ArrayList();
        this.menuMap = new androidx.collection.SimpleArrayMap();
    }

    @Override // l.a_2
    public final boolean a(l.b_2 mode, m.m_2 menu) {
        l.f_2 wrapper = wrapperFor(mode);
        // A given m.m_2 menu maps to the same B_2 on every call, so create and prepare see one
        // wrapper object. The first call for a menu builds and stores it.
        SimpleArrayMap menus = (SimpleArrayMap) this.menuMap;
        Menu menuOrDefault = (Menu) menus.getOrDefault(menu, null);
        if (menuOrDefault == null) {
            menuOrDefault = new B_2((Context) this.context, menu);
            menus.put(menu, menuOrDefault);
        }
        return ((ActionMode.Callback) this.target).onCreateActionMode(wrapper, menuOrDefault);
    }

    @Override // l.a_2
    public final void f(l.b_2 mode) {
        l.f_2 wrapper = wrapperFor(mode);
        ((ActionMode.Callback) this.target).onDestroyActionMode(wrapper);
    }

    @Override // l.a_2
    public final boolean e(l.b_2 mode, Menu menu) {
        l.f_2 wrapper = wrapperFor(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.menuMap;
        Menu menuOrDefault = (Menu) menus.getOrDefault(menu, null);
        if (menuOrDefault == null) {
            // A menu that is not yet cached must be an m.m_2, or this cast throws
            // ClassCastException.
            menuOrDefault = new B_2((Context) this.context, (m.m_2) menu);
            menus.put(menu, menuOrDefault);
        }
        return ((ActionMode.Callback) this.target).onPrepareActionMode(wrapper, menuOrDefault);
    }

    @Override // l.a_2
    public final boolean d(l.b_2 mode, MenuItem menuItem) {
        // Unlike menus, item wrappers are not cached: each click builds a new t_2 around the item.
        return ((ActionMode.Callback) this.target).onActionItemClicked(wrapperFor(mode), new t_2((Context) this.context, (I.a_2) menuItem));
    }

    /**
     * Matches by reference and skips null slots. On a miss it appends a new l.f_2, so later calls
     * for the same mode get that instance. Entries are never removed, and the search is linear in
     * the list size.
     */
    public final l.f_2 wrapperFor(l.b_2 mode) {
        ArrayList arrayList = (ArrayList) this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            l.f_2 wrapper = (l.f_2) arrayList.get(i);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        l.f_2 created = new l.f_2((Context) this.context, mode);
        arrayList.add(created);
        return created;
    }
}
