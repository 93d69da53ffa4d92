package com.torritor.sellers.database.manager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Operations every table manager offers on its rows of type M with keys of type K. The write
 * operations report success as a boolean instead of throwing.
 */
public interface IDatabase<M, K> {
    /** Inserts one row; false when it could not be written. */
    boolean insert(M m);

    /** Inserts all rows in one transaction; false for an empty list or a failed write. */
    boolean insertList(List<M> list);

    /** Inserts one row or replaces the row with the same key. */
    boolean insertOrReplace(M m);

    /** Inserts or replaces all rows in one transaction. */
    boolean insertOrReplaceList(List<M> list);

    /** Writes the changed columns of one stored row. */
    boolean update(M m);

    /** Updates the given rows in one transaction. */
    boolean updateInTx(M... m);

    /** Updates all rows of the list in one transaction. */
    boolean updateList(List<M> list);

    /** Deletes one row. */
    boolean delete(M m);

    /** Deletes the row with the given key. */
    boolean deleteByKey(K key);

    /** Deletes the rows with the given keys in one transaction. */
    boolean deleteByKeyInTx(K... key);

    /** Deletes all rows of the list in one transaction. */
    boolean deleteList(List<M> list);

    /** Deletes every row of the table. */
    boolean deleteAll();

    /** Reloads the row's values from the database. */
    boolean refresh(M m);

    /** Runs the given work inside one database transaction. */
    void runInTx(Runnable runnable);

    /** Returns the row with the given key, or null. */
    M selectByPrimaryKey(K key);

    /** Returns every row of the table. */
    List<M> loadAll();

    /** Returns the rows matching a raw WHERE clause with its arguments. */
    List<M> queryRaw(String where, String... selectionArg);

    /** Drops the database of this manager; true when done. */
    boolean dropDatabase();

    /** Returns a new query builder over the table. */
    QueryBuilder<M> getQueryBuilder();
}
