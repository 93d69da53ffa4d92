/*
 * Maps SaleOrder objects to rows of the SQLite table sale_order through greenDAO. Properties fixes
 * the ordinal and column of each of the 29 fields, and createTable and dropTable manage the
 * schema. bindValues copies an entity into statement parameters and readEntity rebuilds one from a
 * cursor row. All of them keep one column order, so ordinal n is cursor column offset + n and
 * statement parameter n + 1. Unlike request_data, the id column is NOT NULL and always bound from
 * the entity; numeric fields are never null, while text fields may be.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.SaleOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, yet readKey, readEntity and bindValues all treat the id as always present
 * and never test it for null.
 */
public class SaleOrderDao extends AbstractDao<SaleOrder, Long> {

    /**
     * Must match the quoted table name spelled out in createTable and dropTable; the SQL there
     * does not use this constant.
     */
    public static final String TABLENAME = "sale_order";

    /**
     * Properties of entity SaleOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinals 0 to 28 must follow the column order of createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Relation_id = new Property(1, String.class, "relation_id", false, "relation_id");
        public final static Property Relation_no = new Property(2, String.class, "relation_no", false, "relation_no");
        public final static Property Sale_order_no = new Property(3, String.class, "sale_order_no", false, "sale_order_no");
        /**
         * These four long-typed properties, ordinals 4 to 7, are the only fields besides id read
         * with getLong; the other numeric properties are int and are read with getInt.
         */
        public final static Property Client_id = new Property(4, long.class, "client_id", false, "client_id");
        public final static Property Employee_id = new Property(5, long.class, "employee_id", false, "employee_id");
        public final static Property Basic_id = new Property(6, long.class, "basic_id", false, "basic_id");
        public final static Property Currency_id = new Property(7, long.class, "currency_id", false, "currency_id");
        public final static Property Order_date = new Property(8, String.class, "order_date", false, "order_date");
        public final static Property Order_date_format = new Property(9, String.class, "order_date_format", false, "order_date_format");
        public final static Property Expect_shipping_date = new Property(10, String.class, "expect_shipping_date", false, "expect_shipping_date");
        public final static Property Sale_order_state = new Property(11, int.class, "sale_order_state", false, "sale_order_state");
        public final static Property Order_type = new Property(12, int.class, "order_type", false, "order_type");
        public final static Property Pre_delivery = new Property(13, int.class, "pre_delivery", false, "pre_delivery");
        public final static Property Receive_addr = new Property(14, String.class, "receive_addr", false, "receive_addr");
        /**
         * Money and rate values are String properties in TEXT columns, so they are stored and read
         * back as text with no numeric conversion in this class.
         */
        public final static Property Pr_money = new Property(15, String.class, "pr_money", false, "pr_money");
        public final static Property Base_pr_money = new Property(16, String.class, "base_pr_money", false, "base_pr_money");
        public final static Property Base_rate = new Property(17, String.class, "base_rate", false, "base_rate");
        public final static Property Base_state = new Property(18, int.class, "base_state", false, "base_state");
        public final static Property Comments = new Property(19, String.class, "comments", false, "comments");
        public final static Property Audit_state = new Property(20, int.class, "audit_state", false, "audit_state");
        public final static Property Invoice_state = new Property(21, int.class, "invoice_state", false, "invoice_state");
        public final static Property Auditor = new Property(22, int.class, "auditor", false, "auditor");
        public final static Property Audit_date = new Property(23, String.class, "audit_date", false, "audit_date");
        public final static Property Create_time = new Property(24, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(25, String.class, "update_time", false, "update_time");
        public final static Property Add_user = new Property(26, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(27, int.class, "edit_user", false, "edit_user");
        /**
         * The last ordinal, 28, binds to parameter 29 and is read from cursor column offset + 28.
         */
        public final static Property Lock_version = new Property(28, int.class, "lock_version", false, "lock_version");
    }


    public SaleOrderDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the superclass; the one-argument constructor builds the DAO without
     * a session.
     */
    public SaleOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "sale_order" (...),
        // which does nothing when the table exists; with false an existing table makes the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Each primitive Java field maps to an INTEGER NOT NULL column and each String to a
        // nullable TEXT column, which is why bindValues binds numbers unconditionally and strings
        // only when non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"sale_order\" (" +
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"relation_id\" TEXT," + // 1: relation_id
                "\"relation_no\" TEXT," + // 2: relation_no
                "\"sale_order_no\" TEXT," + // 3: sale_order_no
                "\"client_id\" INTEGER NOT NULL ," + // 4: client_id
                "\"employee_id\" INTEGER NOT NULL ," + // 5: employee_id
                "\"basic_id\" INTEGER NOT NULL ," + // 6: basic_id
                "\"currency_id\" INTEGER NOT NULL ," + // 7: currency_id
                "\"order_date\" TEXT," + // 8: order_date
                "\"order_date_format\" TEXT," + // 9: order_date_format
                "\"expect_shipping_date\" TEXT," + // 10: expect_shipping_date
                "\"sale_order_state\" INTEGER NOT NULL ," + // 11: sale_order_state
                "\"order_type\" INTEGER NOT NULL ," + // 12: order_type
                "\"pre_delivery\" INTEGER NOT NULL ," + // 13: pre_delivery
                "\"receive_addr\" TEXT," + // 14: receive_addr
                "\"pr_money\" TEXT," + // 15: pr_money
                "\"base_pr_money\" TEXT," + // 16: base_pr_money
                "\"base_rate\" TEXT," + // 17: base_rate
                "\"base_state\" INTEGER NOT NULL ," + // 18: base_state
                "\"comments\" TEXT," + // 19: comments
                "\"audit_state\" INTEGER NOT NULL ," + // 20: audit_state
                "\"invoice_state\" INTEGER NOT NULL ," + // 21: invoice_state
                "\"auditor\" INTEGER NOT NULL ," + // 22: auditor
                "\"audit_date\" TEXT," + // 23: audit_date
                "\"create_time\" TEXT," + // 24: create_time
                "\"update_time\" TEXT," + // 25: update_time
                "\"add_user\" INTEGER NOT NULL ," + // 26: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 27: edit_user
                "\"lock_version\" INTEGER NOT NULL );"); // 28: lock_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sale_order\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SaleOrder entity) {
        // A statement can be reused for many entities; clearing first resets every parameter to
        // NULL, so a null string skipped below stores NULL instead of the previous entity's text.
        stmt.clearBindings();
        // Parameter 1 is bound with no null branch, so the row always receives the entity's own id
        // rather than one chosen by SQLite.
        stmt.bindLong(1, entity.getId());

        String relation_id = entity.getRelation_id();
        if (relation_id != null) {
            stmt.bindString(2, relation_id);
        }

        String relation_no = entity.getRelation_no();
        if (relation_no != null) {
            stmt.bindString(3, relation_no);
        }

        // sale_order_no has ordinal 3, so it goes to parameter 4; every string below follows the
        // same ordinal + 1 rule.
        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(4, sale_order_no);
        }
        // The four long ids are bound without null checks, matching their NOT NULL columns, as are
        // the int fields further down.
        stmt.bindLong(5, entity.getClient_id());
        stmt.bindLong(6, entity.getEmployee_id());
        stmt.bindLong(7, entity.getBasic_id());
        stmt.bindLong(8, entity.getCurrency_id());

        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(9, order_date);
        }

        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(10, order_date_format);
        }

        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(11, expect_shipping_date);
        }
        // The int getters widen to long for bindLong; ordinals 11 to 13 land in parameters 12 to
        // 14.
        stmt.bindLong(12, entity.getSale_order_state());
        stmt.bindLong(13, entity.getOrder_type());
        stmt.bindLong(14, entity.getPre_delivery());

        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(15, receive_addr);
        }

        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(16, pr_money);
        }

        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(17, base_pr_money);
        }

        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(18, base_rate);
        }
        stmt.bindLong(19, entity.getBase_state());

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
        // Three NOT NULL ints in a row: audit_state, invoice_state and auditor take parameters 21,
        // 22 and 23.
        stmt.bindLong(21, entity.getAudit_state());
        stmt.bindLong(22, entity.getInvoice_state());
        stmt.bindLong(23, entity.getAuditor());

        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(24, audit_date);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(25, create_time);
        }

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
        stmt.bindLong(27, entity.getAdd_user());
        stmt.bindLong(28, entity.getEdit_user());
        // lock_version, ordinal 28, is the last parameter, number 29.
        stmt.bindLong(29, entity.getLock_version());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check because the id column is NOT NULL; the long read from the cursor is boxed
        // into the Long key.
        return cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SaleOrder readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which mirrors the ordinals; each
        // TEXT column is tested with isNull and gives null for NULL, while NOT NULL numeric
        // columns are read directly. With offset 0, comments comes from column 19 and lock_version
        // from column 28.
        SaleOrder entity = new SaleOrder(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1), // relation_id
                cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2), // relation_no
                cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3), // sale_order_no
                cursor.getLong(offset + 4), // client_id
                cursor.getLong(offset + 5), // employee_id
                cursor.getLong(offset + 6), // basic_id
                cursor.getLong(offset + 7), // currency_id
                cursor.isNull(offset + 8) ? null: cursor.getString(offset + 8), // order_date
                cursor.isNull(offset + 9) ? null: cursor.getString(offset + 9), // order_date_format
                cursor.isNull(offset + 10) ? null: cursor.getString(offset + 10), // expect_shipping_date
                cursor.getInt(offset + 11), // sale_order_state
                cursor.getInt(offset + 12), // order_type
                cursor.getInt(offset + 13), // pre_delivery
                cursor.isNull(offset + 14) ? null: cursor.getString(offset + 14), // receive_addr
                cursor.isNull(offset + 15) ? null: cursor.getString(offset + 15), // pr_money
                cursor.isNull(offset + 16) ? null: cursor.getString(offset + 16), // base_pr_money
                cursor.isNull(offset + 17) ? null: cursor.getString(offset + 17), // base_rate
                cursor.getInt(offset + 18), // base_state
                cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19), // comments
                cursor.getInt(offset + 20), // audit_state
                cursor.getInt(offset + 21), // invoice_state
                cursor.getInt(offset + 22), // auditor
                cursor.isNull(offset + 23) ? null: cursor.getString(offset + 23), // audit_date
                cursor.isNull(offset + 24) ? null: cursor.getString(offset + 24), // create_time
                cursor.isNull(offset + 25) ? null: cursor.getString(offset + 25), // update_time
                cursor.getInt(offset + 26), // add_user
                cursor.getInt(offset + 27), // edit_user
                cursor.getInt(offset + 28) // lock_version
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaleOrder entity, int offset) {
        // Overwrites every field of an existing instance in place instead of allocating one,
        // reading the same columns with the same null handling as the constructor form above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setRelation_id(cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1));
        entity.setRelation_no(cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2));
        entity.setSale_order_no(cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3));
        entity.setClient_id(cursor.getLong(offset + 4));
        entity.setEmployee_id(cursor.getLong(offset + 5));
        entity.setBasic_id(cursor.getLong(offset + 6));
        entity.setCurrency_id(cursor.getLong(offset + 7));
        entity.setOrder_date(cursor.isNull(offset + 8) ? null: cursor.getString(offset + 8));
        entity.setOrder_date_format(cursor.isNull(offset + 9) ? null: cursor.getString(offset + 9));
        entity.setExpect_shipping_date(cursor.isNull(offset + 10) ? null: cursor.getString(offset + 10));
        entity.setSale_order_state(cursor.getInt(offset + 11));
        entity.setOrder_type(cursor.getInt(offset + 12));
        entity.setPre_delivery(cursor.getInt(offset + 13));
        entity.setReceive_addr(cursor.isNull(offset + 14) ? null: cursor.getString(offset + 14));
        entity.setPr_money(cursor.isNull(offset + 15) ? null: cursor.getString(offset + 15));
        entity.setBase_pr_money(cursor.isNull(offset + 16) ? null: cursor.getString(offset + 16));
        entity.setBase_rate(cursor.isNull(offset + 17) ? null: cursor.getString(offset + 17));
        entity.setBase_state(cursor.getInt(offset + 18));
        entity.setComments(cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19));
        entity.setAudit_state(cursor.getInt(offset + 20));
        entity.setInvoice_state(cursor.getInt(offset + 21));
        entity.setAuditor(cursor.getInt(offset + 22));
        entity.setAudit_date(cursor.isNull(offset + 23) ? null: cursor.getString(offset + 23));
        entity.setCreate_time(cursor.isNull(offset + 24) ? null: cursor.getString(offset + 24));
        entity.setUpdate_time(cursor.isNull(offset + 25) ? null: cursor.getString(offset + 25));
        entity.setAdd_user(cursor.getInt(offset + 26));
        entity.setEdit_user(cursor.getInt(offset + 27));
        entity.setLock_version(cursor.getInt(offset + 28));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaleOrder entity, long rowId) {
        // Because id is the table's INTEGER PRIMARY KEY, the row id SQLite reports equals the id
        // that was bound, so this write-back leaves the entity's id unchanged.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SaleOrder entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaleOrder entity) {
        // Throws on each call instead of answering, so any caller that asks this DAO whether a
        // SaleOrder has a key receives an UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Android SQLiteStatement twin of the DatabaseStatement overload; parameter numbers and the
     * null checks on text fields must stay identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SaleOrder entity) {
        stmt.clearBindings();
        // As in the other overload, the id is bound to parameter 1 with no null branch.
        stmt.bindLong(1, entity.getId());

        String relation_id = entity.getRelation_id();
        if (relation_id != null) {
            stmt.bindString(2, relation_id);
        }

        String relation_no = entity.getRelation_no();
        if (relation_no != null) {
            stmt.bindString(3, relation_no);
        }

        String sale_order_no = entity.getSale_order_no();
        if (sale_order_no != null) {
            stmt.bindString(4, sale_order_no);
        }
        stmt.bindLong(5, entity.getClient_id());
        stmt.bindLong(6, entity.getEmployee_id());
        stmt.bindLong(7, entity.getBasic_id());
        stmt.bindLong(8, entity.getCurrency_id());

        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(9, order_date);
        }

        String order_date_format = entity.getOrder_date_format();
        if (order_date_format != null) {
            stmt.bindString(10, order_date_format);
        }

        String expect_shipping_date = entity.getExpect_shipping_date();
        if (expect_shipping_date != null) {
            stmt.bindString(11, expect_shipping_date);
        }
        // Same int-to-long widening as the other overload, ordinals 11 to 13 into parameters 12 to
        // 14.
        stmt.bindLong(12, entity.getSale_order_state());
        stmt.bindLong(13, entity.getOrder_type());
        stmt.bindLong(14, entity.getPre_delivery());

        String receive_addr = entity.getReceive_addr();
        if (receive_addr != null) {
            stmt.bindString(15, receive_addr);
        }

        String pr_money = entity.getPr_money();
        if (pr_money != null) {
            stmt.bindString(16, pr_money);
        }

        String base_pr_money = entity.getBase_pr_money();
        if (base_pr_money != null) {
            stmt.bindString(17, base_pr_money);
        }

        String base_rate = entity.getBase_rate();
        if (base_rate != null) {
            stmt.bindString(18, base_rate);
        }
        stmt.bindLong(19, entity.getBase_state());

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(20, comments);
        }
        stmt.bindLong(21, entity.getAudit_state());
        stmt.bindLong(22, entity.getInvoice_state());
        stmt.bindLong(23, entity.getAuditor());

        String audit_date = entity.getAudit_date();
        if (audit_date != null) {
            stmt.bindString(24, audit_date);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(25, create_time);
        }

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }
        stmt.bindLong(27, entity.getAdd_user());
        stmt.bindLong(28, entity.getEdit_user());
        // The last bind, parameter 29, must stay in step with lock_version's ordinal 28 in
        // Properties and readEntity.
        stmt.bindLong(29, entity.getLock_version());
    }

}
