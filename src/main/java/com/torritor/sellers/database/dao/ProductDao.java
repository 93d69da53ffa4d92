/*
 * Maps rows of the SQLite "product" table to Product objects through greenDAO's AbstractDao.
 * createTable fixes 36 columns in one order; the Properties ordinals, the 1-based indices in both
 * bindValues overloads and the offset+ordinal reads in readEntity all follow that same order. Deep
 * loading builds one cached SELECT that left-joins product_class and company. loadCurrentDeep then
 * walks each joined row in that column order to attach the related objects. The deep methods,
 * attachEntity and the ProductDetail relation query rely on the DaoSession kept by the
 * two-argument constructor.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "product".
*/
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * Table name used by the base DAO; it must match the literal "product" written into
     * createTable, dropTable and the deep SELECT.
     */
    public static final String TABLENAME = "product";
    /**
     * Lazily built SQL prefix for deep loads, cached after the first call to getSelectDeep and
     * reused by loadDeep and queryDeep.
     */
    private String selectDeep;

    /**
     * Builds the column list in a fixed order: all product columns under alias T, then
     * product_class under T0, then company under T1. loadCurrentDeep reads the cursor in exactly
     * this order, so changing one without the other shifts every related field. The
     * check-then-assign is not synchronized, so two threads may both build the string, but they
     * produce the same text.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs a session from the two-argument constructor; with the one-argument constructor
            // daoSession is null and this line cannot run.
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductClassDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCompanyDao().getAllColumns());
            builder.append(" FROM product T");
            // LEFT JOIN keeps products whose product_class_id or factory_id has no matching row;
            // the joined columns are then NULL for that row.
            builder.append(" LEFT JOIN product_class T0 ON T.\"product_class_id\"=T0.\"id\"");
            builder.append(" LEFT JOIN company T1 ON T.\"factory_id\"=T1.\"id\"");
            // Trailing space lets callers append "WHERE ..." directly, as loadDeep and queryDeep
            // do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the product from column 0, then each related entity from the column
     * where its block starts. lock is passed only to the product load; loadCurrentOther handles
     * the related entities.
     */
    protected Product loadCurrentDeep(Cursor cursor, boolean lock) {
        Product entity = loadCurrent(cursor, 0, lock);
        // The product block has 36 columns, so the ProductClass block starts at cursor column 36.
        int offset = getAllColumns().length;

        // A null result is not set, so a product whose join found nothing keeps whatever relation
        // value it already had.
        ProductClass productClass = loadCurrentOther(daoSession.getProductClassDao(), cursor, offset);
        if(productClass != null) {
            entity.setProductClass(productClass);
        }
        // Skip past the ProductClass block. If ProductClassDao had, for example, 5 columns,
        // Company would start at column 36 + 5 = 41.
        offset += daoSession.getProductClassDao().getAllColumns().length;

        Company company = loadCurrentOther(daoSession.getCompanyDao(), cursor, offset);
        if(company != null) {
            entity.setCompany(company);
        }

        return entity;    
    }

    /**
     * Loads one product by primary key together with its ProductClass and Company in a single
     * query. It returns null for a null key or when no row matches.
     */
    public Product loadDeep(Long key) {
        // Fails fast unless the entity has exactly one primary-key column, because only one bind
        // argument is supplied below.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // With the single key column this appends the condition T."id"=?, and key.toString() below
        // fills the placeholder.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock=true because no identity-scope lock is held here, unlike the loop in
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed on every path, including the null return and the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Product objects. */
    public List<Product> loadAllDeepFromCursor(Cursor cursor) {
        // The cursor is not closed here; use loadDeepAllAndCloseCursor when the caller does not
        // own the cursor afterwards.
        int count = cursor.getCount();
        List<Product> list = new ArrayList<Product>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // Takes the identity-scope lock once for the whole batch and pre-sizes it to the row
            // count, instead of locking per row.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // lock=false because the lock taken above already covers each row; the finally
                    // block releases it even if a row fails to load.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor so the cursor is closed whether loading succeeds or throws.
     */
    protected List<Product> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Product> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the SELECT prefix, so it must include its own
        // keyword and use the T, T0, T1 aliases. For example, "WHERE T.\"factory_id\"=?" with one
        // argument "7" returns deep-loaded products of factory 7.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /** Used to resolve relations */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        // Keeps the session so deep loads, attachEntity and relation lookups can reach the
        // ProductClass and Company DAOs.
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Leaves daoSession null, so getSelectDeep, loadCurrentDeep and attachEntity need the
     * two-argument constructor to work.
     */
    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Set only by the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Column order here defines ordinals 0 to 35, used by Properties, bindValues (ordinal + 1) and
     * readEntity (offset + ordinal). Primitive-backed fields are NOT NULL, so their readers skip
     * the isNull check. ifNotExists=true adds "IF NOT EXISTS " so creating an existing table is
     * not an error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"product_no\" TEXT," + // 1: product_no
                "\"product_name\" TEXT," + // 2: product_name
                "\"factory_id\" INTEGER NOT NULL ," + // 3: factory_id
                "\"quarter_id\" INTEGER NOT NULL ," + // 4: quarter_id
                "\"product_class_id\" INTEGER NOT NULL ," + // 5: product_class_id
                "\"warning_quantity\" TEXT," + // 6: warning_quantity
                "\"capability\" INTEGER NOT NULL ," + // 7: capability
                "\"dozen\" INTEGER NOT NULL ," + // 8: dozen
                "\"instock_price\" TEXT," + // 9: instock_price
                "\"sale_price\" TEXT," + // 10: sale_price
                "\"office_price\" TEXT," + // 11: office_price
                "\"freight_price\" TEXT," + // 12: freight_price
                "\"wholesale_price\" TEXT," + // 13: wholesale_price
                "\"retail_price\" TEXT," + // 14: retail_price
                "\"ingredients\" TEXT," + // 15: ingredients
                "\"weight\" TEXT," + // 16: weight
                "\"cube_high\" REAL NOT NULL ," + // 17: cube_high
                "\"cube_wide\" REAL NOT NULL ," + // 18: cube_wide
                "\"cube_long\" REAL NOT NULL ," + // 19: cube_long
                "\"is_pattern\" TEXT," + // 20: is_pattern
                "\"comments\" TEXT," + // 21: comments
                "\"add_user\" INTEGER NOT NULL ," + // 22: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 23: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 24: to_hide
                "\"shelf\" TEXT," + // 25: shelf
                "\"lock_version\" INTEGER NOT NULL ," + // 26: lock_version
                "\"create_time\" TEXT," + // 27: create_time
                "\"update_time\" TEXT," + // 28: update_time
                "\"MAIN_IMAGE\" TEXT," + // 29: mainImage
                "\"quantity\" TEXT," + // 30: quantity
                "\"min_quantity\" TEXT," + // 31: min_quantity
                "\"sum_mantissa\" TEXT," + // 32: sum_mantissa
                "\"sum_mantissa_quantity\" TEXT," + // 33: sum_mantissa_quantity
                "\"max_mantissa\" TEXT," + // 34: max_mantissa
                "\"rolls\" TEXT);"); // 35: rolls
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists=true makes dropping a table that does not exist a no-op instead of an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into an insert or update statement; SQL parameters are 1-based, so each
     * column's ordinal is bound at ordinal + 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // Clearing first matters because null strings are simply not bound; a parameter left
        // unbound after the clear is written as NULL rather than keeping a value from the previous
        // entity.
        stmt.clearBindings();
        // Index 1 is the id column (ordinal 0); the last one, rolls, is ordinal 35 and so bound at
        // index 36.
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        // factory_id, quarter_id and product_class_id are NOT NULL columns and are always bound.
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getQuarter_id());
        stmt.bindLong(6, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(7, warning_quantity);
        }
        stmt.bindLong(8, entity.getCapability());
        stmt.bindLong(9, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(10, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(12, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(13, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(14, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(15, retail_price);
        }
 
        String ingredients = entity.getIngredients();
        if (ingredients != null) {
            stmt.bindString(16, ingredients);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
        // The three cube dimensions are float fields bound as doubles into REAL NOT NULL columns.
        stmt.bindDouble(18, entity.getCube_high());
        stmt.bindDouble(19, entity.getCube_wide());
        stmt.bindDouble(20, entity.getCube_long());
 
        String is_pattern = entity.getIs_pattern();
        if (is_pattern != null) {
            stmt.bindString(21, is_pattern);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(22, comments);
        }
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getTo_hide());
 
        String shelf = entity.getShelf();
        if (shelf != null) {
            stmt.bindString(26, shelf);
        }
        stmt.bindLong(27, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(28, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(29, update_time);
        }
 
        String mainImage = entity.getMainImage();
        if (mainImage != null) {
            stmt.bindString(30, mainImage);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(31, quantity);
        }
 
        String min_quantity = entity.getMin_quantity();
        if (min_quantity != null) {
            stmt.bindString(32, min_quantity);
        }
 
        String sum_mantissa = entity.getSum_mantissa();
        if (sum_mantissa != null) {
            stmt.bindString(33, sum_mantissa);
        }
 
        String sum_mantissa_quantity = entity.getSum_mantissa_quantity();
        if (sum_mantissa_quantity != null) {
            stmt.bindString(34, sum_mantissa_quantity);
        }
 
        String max_mantissa = entity.getMax_mantissa();
        if (max_mantissa != null) {
            stmt.bindString(35, max_mantissa);
        }
 
        String rolls = entity.getRolls();
        if (rolls != null) {
            stmt.bindString(36, rolls);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; both
     * must be kept identical or inserts through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String product_no = entity.getProduct_no();
        if (product_no != null) {
            stmt.bindString(2, product_no);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(3, product_name);
        }
        stmt.bindLong(4, entity.getFactory_id());
        stmt.bindLong(5, entity.getQuarter_id());
        stmt.bindLong(6, entity.getProduct_class_id());
 
        String warning_quantity = entity.getWarning_quantity();
        if (warning_quantity != null) {
            stmt.bindString(7, warning_quantity);
        }
        stmt.bindLong(8, entity.getCapability());
        stmt.bindLong(9, entity.getDozen());
 
        String instock_price = entity.getInstock_price();
        if (instock_price != null) {
            stmt.bindString(10, instock_price);
        }
 
        String sale_price = entity.getSale_price();
        if (sale_price != null) {
            stmt.bindString(11, sale_price);
        }
 
        String office_price = entity.getOffice_price();
        if (office_price != null) {
            stmt.bindString(12, office_price);
        }
 
        String freight_price = entity.getFreight_price();
        if (freight_price != null) {
            stmt.bindString(13, freight_price);
        }
 
        String wholesale_price = entity.getWholesale_price();
        if (wholesale_price != null) {
            stmt.bindString(14, wholesale_price);
        }
 
        String retail_price = entity.getRetail_price();
        if (retail_price != null) {
            stmt.bindString(15, retail_price);
        }
 
        String ingredients = entity.getIngredients();
        if (ingredients != null) {
            stmt.bindString(16, ingredients);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
        stmt.bindDouble(18, entity.getCube_high());
        stmt.bindDouble(19, entity.getCube_wide());
        stmt.bindDouble(20, entity.getCube_long());
 
        String is_pattern = entity.getIs_pattern();
        if (is_pattern != null) {
            stmt.bindString(21, is_pattern);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(22, comments);
        }
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getTo_hide());
 
        String shelf = entity.getShelf();
        if (shelf != null) {
            stmt.bindString(26, shelf);
        }
        stmt.bindLong(27, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(28, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(29, update_time);
        }
 
        String mainImage = entity.getMainImage();
        if (mainImage != null) {
            stmt.bindString(30, mainImage);
        }
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(31, quantity);
        }
 
        String min_quantity = entity.getMin_quantity();
        if (min_quantity != null) {
            stmt.bindString(32, min_quantity);
        }
 
        String sum_mantissa = entity.getSum_mantissa();
        if (sum_mantissa != null) {
            stmt.bindString(33, sum_mantissa);
        }
 
        String sum_mantissa_quantity = entity.getSum_mantissa_quantity();
        if (sum_mantissa_quantity != null) {
            stmt.bindString(34, sum_mantissa_quantity);
        }
 
        String max_mantissa = entity.getMax_mantissa();
        if (max_mantissa != null) {
            stmt.bindString(35, max_mantissa);
        }
 
        String rolls = entity.getRolls();
        if (rolls != null) {
            stmt.bindString(36, rolls);
        }
    }

    /**
     * After the base class registers the entity, hands it this DAO's session; with the
     * one-argument constructor that session is null.
     */
    @Override
    protected final void attachEntity(Product entity) {
        super.attachEntity(entity);
        // Passes this DAO's session to the entity through __setDaoSession.
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first product column, so a block starting at offset holds the id at offset +
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Product from the 36 columns starting at offset. Offset is 0 for a plain query
     * and the block start in a joined row. String columns map SQL NULL to null; NOT NULL columns
     * are read directly.
     */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        Product entity = new Product( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // product_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // product_name
            cursor.getLong(offset + 3), // factory_id
            cursor.getLong(offset + 4), // quarter_id
            cursor.getLong(offset + 5), // product_class_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // warning_quantity
            cursor.getInt(offset + 7), // capability
            cursor.getInt(offset + 8), // dozen
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // instock_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sale_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // office_price
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // freight_price
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // wholesale_price
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // retail_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ingredients
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
            cursor.getFloat(offset + 17), // cube_high
            cursor.getFloat(offset + 18), // cube_wide
            cursor.getFloat(offset + 19), // cube_long
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // is_pattern
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // comments
            cursor.getInt(offset + 22), // add_user
            cursor.getInt(offset + 23), // edit_user
            cursor.getInt(offset + 24), // to_hide
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // shelf
            cursor.getInt(offset + 26), // lock_version
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // create_time
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // update_time
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // mainImage
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // quantity
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // min_quantity
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sum_mantissa
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // sum_mantissa_quantity
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // max_mantissa
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // rolls
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor in the same column order as the
     * constructor-based reader above, for example when an entity is refreshed.
     */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setProduct_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFactory_id(cursor.getLong(offset + 3));
        entity.setQuarter_id(cursor.getLong(offset + 4));
        entity.setProduct_class_id(cursor.getLong(offset + 5));
        entity.setWarning_quantity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCapability(cursor.getInt(offset + 7));
        entity.setDozen(cursor.getInt(offset + 8));
        entity.setInstock_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSale_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOffice_price(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFreight_price(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWholesale_price(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRetail_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIngredients(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCube_high(cursor.getFloat(offset + 17));
        entity.setCube_wide(cursor.getFloat(offset + 18));
        entity.setCube_long(cursor.getFloat(offset + 19));
        entity.setIs_pattern(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setComments(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAdd_user(cursor.getInt(offset + 22));
        entity.setEdit_user(cursor.getInt(offset + 23));
        entity.setTo_hide(cursor.getInt(offset + 24));
        entity.setShelf(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLock_version(cursor.getInt(offset + 26));
        entity.setCreate_time(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUpdate_time(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMainImage(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setQuantity(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMin_quantity(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSum_mantissa(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSum_mantissa_quantity(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMax_mantissa(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRolls(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /**
     * For an INTEGER PRIMARY KEY column SQLite uses the row id as the key, so the new row id
     * becomes the entity's id and the returned key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(Product entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Product entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows the base DAO to update this entity's fields in place from a cursor.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
	/**
	 * Relation query built once per DAO and then copied per thread by forCurrentThread; guarded by
	 * the synchronized block below.
	 */
	private Query<Product> productDetail_ProductListQuery;
	
	/** Internal query to resolve the "productList" to-many relationship of ProductDetail. */
    public List<Product> _queryProductDetail_ProductList(Long id) {
            // Synchronizing on the DAO makes sure only one thread builds and stores the shared
            // query.
            synchronized (this) {
                                if (productDetail_ProductListQuery == null) {
                                        QueryBuilder<Product> queryBuilder = queryBuilder();
									// eq(null) leaves a placeholder as parameter 0; the real value
									// is set on the per-thread copy for each call.
									queryBuilder.where(Properties.Id.eq(null));
								                productDetail_ProductListQuery = queryBuilder.build();
                }
            }
            // forCurrentThread gives this thread its own copy, so setting the parameter cannot
            // change a query another thread is running.
            Query<Product> query = productDetail_ProductListQuery.forCurrentThread();
            // Filters on the product id column, so the list holds products whose id equals the
            // given value.
            query.setParameter(0, id);
            return query.list();
    }
     
    /** Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property metadata per column: ordinal, Java type, property name, primary-key flag and
         * SQL column name. Id is the only primary key. Ordinals must match the createTable order,
         * for example Rolls is 35.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Product_no = new Property(1, String.class, "product_no", false, "product_no");
        public final static Property Product_name = new Property(2, String.class, "product_name", false, "product_name");
        public final static Property Factory_id = new Property(3, long.class, "factory_id", false, "factory_id");
        public final static Property Quarter_id = new Property(4, long.class, "quarter_id", false, "quarter_id");
        public final static Property Product_class_id = new Property(5, long.class, "product_class_id", false, "product_class_id");
        public final static Property Warning_quantity = new Property(6, String.class, "warning_quantity", false, "warning_quantity");
        public final static Property Capability = new Property(7, int.class, "capability", false, "capability");
        public final static Property Dozen = new Property(8, int.class, "dozen", false, "dozen");
        public final static Property Instock_price = new Property(9, String.class, "instock_price", false, "instock_price");
        public final static Property Sale_price = new Property(10, String.class, "sale_price", false, "sale_price");
        public final static Property Office_price = new Property(11, String.class, "office_price", false, "office_price");
        public final static Property Freight_price = new Property(12, String.class, "freight_price", false, "freight_price");
        public final static Property Wholesale_price = new Property(13, String.class, "wholesale_price", false, "wholesale_price");
        public final static Property Retail_price = new Property(14, String.class, "retail_price", false, "retail_price");
        public final static Property Ingredients = new Property(15, String.class, "ingredients", false, "ingredients");
        public final static Property Weight = new Property(16, String.class, "weight", false, "weight");
        public final static Property Cube_high = new Property(17, float.class, "cube_high", false, "cube_high");
        public final static Property Cube_wide = new Property(18, float.class, "cube_wide", false, "cube_wide");
        public final static Property Cube_long = new Property(19, float.class, "cube_long", false, "cube_long");
        public final static Property Is_pattern = new Property(20, String.class, "is_pattern", false, "is_pattern");
        public final static Property Comments = new Property(21, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(22, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(23, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(24, int.class, "to_hide", false, "to_hide");
        public final static Property Shelf = new Property(25, String.class, "shelf", false, "shelf");
        public final static Property Lock_version = new Property(26, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(27, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(28, String.class, "update_time", false, "update_time");
        /**
         * Property name and column name differ here (mainImage vs MAIN_IMAGE), matching the
         * uppercase column in createTable; queries must use the column name.
         */
        public final static Property MainImage = new Property(29, String.class, "mainImage", false, "MAIN_IMAGE");
        public final static Property Quantity = new Property(30, String.class, "quantity", false, "quantity");
        public final static Property Min_quantity = new Property(31, String.class, "min_quantity", false, "min_quantity");
        public final static Property Sum_mantissa = new Property(32, String.class, "sum_mantissa", false, "sum_mantissa");
        public final static Property Sum_mantissa_quantity = new Property(33, String.class, "sum_mantissa_quantity", false, "sum_mantissa_quantity");
        public final static Property Max_mantissa = new Property(34, String.class, "max_mantissa", false, "max_mantissa");
        public final static Property Rolls = new Property(35, String.class, "rolls", false, "rolls");
    }

}
