package app.data.dao;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Spinner;

import b0.O_2;
import b0.T_2;
import b0.t_2;

import com.google.android.material.textfield.TextInputEditText;
import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

/**
 * Its four untyped fields hold different things per constructor, so each method casts them to the
 * type its constructor stored.
 */
public final class RelayDaoHolder
{
    public Object database;

    public final Object insertAdapter;

    public final Object clearQuery;

    public Object trimQuery;

    public RelayDaoHolder(AppDatabase roomdatabase) {

        this.database = roomdatabase;
        this.insertAdapter = new RelayDataInsertAdapter(roomdatabase, 0);
        // These two are built but not kept; only the insert, clear and trim objects are reachable
        // afterwards.
        new RelayDataUpdateAdapter(roomdatabase, 0);
        new RelayDataDeleteStatement(roomdatabase, 0);
        this.clearQuery = new RelayDataDeleteStatement(roomdatabase, 1);
        this.trimQuery = new RelayDataDeleteStatement(roomdatabase, 2);
    }

    // The kind selects which role the four fields serve.
    public RelayDaoHolder(int i) {
        switch (i) {
            case 2: {
                this.database = new ArrayList();
                this.insertAdapter = new HashMap();
                this.clearQuery = new HashMap();
                return;
            }
            case 3: {
                this.insertAdapter = new ArrayDeque();
                this.clearQuery = new ArrayDeque();
                this.trimQuery = new ArrayDeque();
                return;
            }
            default: {
                this.database = new androidx.core.util.Pools.SimplePool(10);
                this.insertAdapter = new androidx.collection.SimpleArrayMap();
                this.clearQuery = new ArrayList();
                this.trimQuery = new HashSet();
            }
        }
    }

    /**
     * Adding the same fragment twice throws; the list is locked while it grows so copies taken
     * under the same lock stay consistent.
     */
    public void addFragment(t_2 fragment4) {
        if (((ArrayList) this.database).contains(fragment4)) {
            throw new IllegalStateException("Fragment already added: " + fragment4);
        }
        ArrayList arrayList = (ArrayList) this.database;
        synchronized (arrayList) {
            ((ArrayList) this.database).add(fragment4);
        }
        fragment4.k = true;
    }

    /**
     * Depth-first topological sort: dependencies land in arrayList before the node, and hashSet
     * holds the current path to detect cycles.
     */
    public void visit(Object node, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(node)) {
            return;
        }
        if (hashSet.contains(node)) {
            // A node met again while still on the path means a cycle, for example A depends on B
            // which depends on A.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(node);
        ArrayList arrayList2 = (ArrayList) ((androidx.collection.SimpleArrayMap) this.insertAdapter).getOrDefault(node, null);
        if (arrayList2 != null) {
            int n = arrayList2.size();
            int n2 = 0;
            while (n2 < n) {
                Object dependency = arrayList2.get(n2);
                this.visit(dependency, arrayList, hashSet);
                ++n2;
            }
        }
        hashSet.remove(node);
        arrayList.add(node);
    }

    public t_2 findActiveFragment(String string2) {
        T_2 variant = (T_2) ((HashMap) this.insertAdapter).get(string2);
        if (variant != null) {
            return variant.c;
        }
        return null;
    }

    public t_2 findFragmentInHierarchy(String string) {
        // Searches active fragments, then each one's child manager, returning the first whose id
        // matches.
        for (T_2 connectingInfo2 : ((HashMap<String, T_2>) this.insertAdapter).values()) {
            if (connectingInfo2 == null) continue;
            t_2 fragment2 = connectingInfo2.c;
            if (!string.equals(fragment2.e) && ((fragment2 = fragment2.u.c.findFragmentInHierarchy(string)) == null)) continue;
            return fragment2;
        }
        return null;
    }

    /**
     * Removing a call that is not in the running set is treated as a broken invariant and throws.
     */
    public void finished(RealCall asyncCall ) {
        ArrayDeque runningCalls = (ArrayDeque) this.trimQuery;
        synchronized (this) {
            if (!runningCalls.remove(asyncCall)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.insertAdapter).iterator();
            // promoting a waiting call is not supported here and fails
            if (iterator.hasNext()) {
                G.f_2.n(iterator.next());
                if (((ArrayDeque) this.clearQuery).size() < 64) {
                    throw null;
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.clearQuery).size();
                ((ArrayDeque) this.trimQuery).size();
            }
        }
        if (arrayList.size() > 0) {
            G.f_2.n(arrayList.get(0));
            synchronized (this) {
                if (this.database == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<Runnable>();
                    String string2 = Util.okHttpName + " Dispatcher";
                    app.thread.NamedDaemonThreadFactory nm = new app.thread.NamedDaemonThreadFactory(string2, false);
                    // The executor is created lazily on first need, with no core threads and idle
                    // threads kept for 60 seconds.
                    this.database = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, nm);
                }
            }
            throw null;
        }
    }

    public ArrayList getActiveFragments() {
        ArrayList<T_2> arrayList = new ArrayList<T_2>();
        for (T_2 connectingInfo2 : ((HashMap<String, T_2>) this.insertAdapter).values()) {
            if (connectingInfo2 == null) continue;
            arrayList.add(connectingInfo2);
        }
        return arrayList;
    }

    public ArrayList getActiveFragmentStates() {
        ArrayList<t_2> arrayList = new ArrayList<t_2>();
        for (T_2 connectingInfo2 : ((HashMap<String, T_2>) this.insertAdapter).values()) {
            // Null entries stay in the result as nulls, so the list keeps one slot per active key.
            if (connectingInfo2 != null) {
                arrayList.add(connectingInfo2.c);
                continue;
            }
            arrayList.add(null);
        }
        return arrayList;
    }

    public List getAddedFragments() {
        // An empty added list returns a shared immutable empty list; otherwise a copy is made
        // under the list's lock.
        if (((ArrayList) this.database).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (this.database) {
            return new ArrayList((ArrayList) this.database);
        }
    }

    public void makeActive(T_2 connectingInfo) {
        t_2 fragment2 = connectingInfo.c;
        String string2 = fragment2.e;
        T_2 connectingInfo2 = (T_2)((HashMap) this.insertAdapter).get(string2);
        // An id already present keeps its existing entry; the new one is ignored.
        if (connectingInfo2 != null) {
            return;
        }
        ((HashMap) this.insertAdapter).put(fragment2.e, connectingInfo);
        if (Log.isLoggable("FragmentManager", 2)) {
            String string3 = "FragmentManager";
            Log.v((String)string3, (String)("Added fragment to active set " + fragment2));
        }
    }

    public void makeInactive(T_2 connectingInfo) {
        t_2 fragment = connectingInfo.c;
        if (fragment.B) {
            O_2 g = (O_2) this.trimQuery;
            g.h(fragment);
        }
        // Only the entry currently mapped for this id is cleared, so a stale holder cannot remove
        // a newer one.
        if (((HashMap) this.insertAdapter).get(fragment.e) != connectingInfo) {
            return;
        }
        // The key stays with a null value rather than being removed.
        T_2 connectingInfo2 = (T_2)((HashMap) this.insertAdapter).put(fragment.e, null);
        if (connectingInfo2 == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            String string2 = "FragmentManager";
            Log.v((String)string2, (String)("Removed fragment from active set " + fragment));
        }
    }

    public Bundle setSavedState(Bundle bundle, String object) {
        HashMap hashMap = (HashMap) this.clearQuery;
        Object switchSaved;
        // A null bundle removes the saved state; either way the previous state for that key is
        // returned.
        if (bundle != null) {
            switchSaved = hashMap.put(object, bundle);
        } else {
            switchSaved = hashMap.remove(object);
        }
        return (Bundle) switchSaved;
    }
    public RelayDaoHolder(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, Spinner spinner) {
        this.database = textInputEditText;
        this.insertAdapter = textInputEditText1;
        this.clearQuery = textInputEditText2;
        this.trimQuery = spinner;
    }
}
