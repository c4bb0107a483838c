package com.ralrelix.sdk.common;

/**
 * A store whose changes are made inside a transaction and take effect together on commit.
 */
public interface TransactionalStore {

    StoreTransaction startTransaction();

    interface StoreTransaction {
        void commit();

        void cancel();
    }
}
