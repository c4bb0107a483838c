package com.ralrelix.sdk.common;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps objects of one class in SharedPreferences, each as JSON under String.valueOf(getKey(o)).
 */
public abstract class PreferenceStore implements TransactionalStore {
    private static final Gson gson = new Gson();

    private final SharedPreferences preferences;

    private final Class<?> type;

    protected PreferenceStore(SharedPreferences preferences, Class<?> type) {
        this.preferences = preferences;
        this.type = type;
    }

    public abstract Object getKey(Object o);

    /**
     * The object stored under the key, or null.
     */
    public Object get(String key) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public Collection<?> getAll() {
        List<Object> all = new ArrayList<>();
        for (Object json : preferences.getAll().values()) {
            all.add(gson.fromJson((String) json, type));
        }
        return all;
    }

    /**
     * Stores the object when the transaction, one of this store's, commits.
     */
    public void put(StoreTransaction transaction, Object o) {
        ((PreferenceTransaction) transaction).editor.putString(String.valueOf(getKey(o)), gson.toJson(o));
    }

    @Override
    public PreferenceTransaction startTransaction() {
        return new PreferenceTransaction(preferences.edit());
    }

    public static class PreferenceTransaction implements StoreTransaction {
        private final SharedPreferences.Editor editor;

        PreferenceTransaction(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public void commit() {
            editor.commit();
        }

        /**
         * An editor writes nothing until it is committed, so leaving it uncommitted drops the
         * changes.
         */
        @Override
        public void cancel() {
        }
    }
}
