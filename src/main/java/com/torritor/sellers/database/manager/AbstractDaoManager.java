/*
 * Gives any greenDAO DAO a set of boolean-returning CRUD methods for the IDatabase interface.
 * Subclasses supply the DAO through getAbstractDao, which each method calls before touching the
 * database. Write methods turn a SQLiteException into false, and most also return false for null
 * or empty input, so false covers both "nothing done" and "failed". Reads and query builders
 * return results directly, and only selectByPrimaryKey catches exceptions. Transactions run on the
 * DaoManager session.
 */
package com.torritor.sellers.database.manager;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;

import com.torritor.sellers.database.DaoManager;

import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class AbstractDaoManager<M, K> implements IDatabase<M, K> {
    /**
     * Package-private, so only classes in this package can supply the DAO that decides which table
     * and key type every method works on.
     */
    abstract AbstractDao<M, K> getAbstractDao();

    @Override
    public boolean insert(@NonNull M m) {
        // @NonNull is only an annotation, so null can still arrive at runtime. It is reported as
        // false and never reaches the DAO.
        if (m == null) return false;

        try {
            // Only SQLiteException is mapped to false. Other runtime exceptions from the DAO reach
            // the caller.
            getAbstractDao().insert(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean insertList(@NonNull List<M> list) {
        try {
            // A null or empty list returns false without touching the database. Otherwise all rows
            // are written in a single transaction.
            if (list != null && !list.isEmpty()) {
                getAbstractDao().insertInTx(list);
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean insertOrReplace(@NonNull M m) {
        if (m == null) return false;

        try {
            getAbstractDao().insertOrReplace(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean insertOrReplaceList(@NonNull List<M> list) {
        try {
            if (list != null && !list.isEmpty()) {
                getAbstractDao().insertOrReplaceInTx(list);
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean update(@NonNull M m) {
        if (m == null) return false;

        try {
            getAbstractDao().update(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean updateInTx(M... m) {
        // Only a null array is rejected here. An empty array is passed on to the DAO.
        if (m == null) return false;

        try {
            getAbstractDao().updateInTx(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean updateList(List<M> list) {
        try {
            if (list != null && !list.isEmpty()) {
                getAbstractDao().updateInTx(list);
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean delete(@NonNull M m) {
        if (m == null) return false;

        try {
            getAbstractDao().delete(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean deleteByKey(K key) {
        try {
            // A key whose string form is empty is refused with false and nothing is deleted.
            if (key.toString() != null && !key.toString().equals("")) {
                getAbstractDao().deleteByKey(key);
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean deleteByKeyInTx(K... key) {
        try {
            // Unlike deleteByKey, the keys are handed to the DAO without any check of their own.
            getAbstractDao().deleteByKeyInTx(key);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean deleteList(List<M> list) {
        try {
            if (list != null && !list.isEmpty()) {
                getAbstractDao().deleteInTx(list);
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean deleteAll() {
        try {
            getAbstractDao().deleteAll();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public boolean refresh(@NonNull M m) {
        if (m == null) return false;

        try {
            getAbstractDao().refresh(m);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public void runInTx(Runnable runnable) {
        // A SQLiteException here is passed on, so callers can tell that the transaction failed.
        DaoManager.getInstance().getDaoSession().runInTx(runnable);
    }

    @Override
    public M selectByPrimaryKey(@NonNull K key) {
        try {
            // null means either that no row has this key or that the read threw a SQLiteException.
            // The caller cannot tell which.
            return getAbstractDao().load(key);
        } catch (SQLiteException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<M> loadAll() {
        // No try/catch here, so a SQLiteException from the load reaches the caller.
        return getAbstractDao().loadAll();
    }

    @Override
    public List<M> queryRaw(String where, String... selectionArg) {
        // The where text is appended to the DAO's SELECT, and the arguments fill its placeholders
        // in order.
        return getAbstractDao().queryRaw(where, selectionArg);
    }

    /**
     * Builds a Query that can be run repeatedly, instead of returning rows at once.
     */
    public Query<M> queryRawCreate(String where, Object... selectionArg) {
        return getAbstractDao().queryRawCreate(where, selectionArg);
    }

    public Query<M> queryRawCreateListArgs(String where, Collection<Object> selectionArg) {
        return getAbstractDao().queryRawCreateListArgs(where, selectionArg);
    }

    @Override
    public boolean dropDatabase() {
        return true;
    }

    @Override
    public QueryBuilder<M> getQueryBuilder() {
        // Each call returns a new builder from the DAO, for conditions not covered by the methods
        // above.
        return getAbstractDao().queryBuilder();
    }
}
