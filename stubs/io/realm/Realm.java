/*
 * Stand-in for Realm (io.realm), whose served build needs Android-only native code: one default
 * instance that keeps its objects in memory, with the members that the app calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Realm defaultInstance = new Realm();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    public static Realm getDefaultInstance() {
        return defaultInstance;
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return new RealmQuery<>(table == null ? new ArrayList<>() : new ArrayList<>(table));
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        tables.remove(clazz);
    }

    public synchronized void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
