/*
 * Maps Company objects to and from rows of the SQLite table company through greenDAO's
 * AbstractDao, which calls back into this class whenever it writes or loads an entity. Each of the
 * 41 columns has one fixed position, used four ways: its ordinal in Properties, its place in
 * createTable, its cursor offset in both readEntity methods, and, plus one, its parameter index in
 * both bindValues methods. Writes go from the entity's getters through bindValues into a prepared
 * statement. Reads go from a Cursor back into a new or existing Company. After an insert, the row
 * id SQLite assigns is copied into the entity's id, so the key getKey returns afterwards matches
 * the stored row.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Company;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "company".
*/
public class CompanyDao extends AbstractDao<Company, Long> {

    /**
     * Table name the base class uses when it builds its own SQL; createTable and dropTable write
     * the same quoted name literally, so renaming the table means changing all three places
     * together.
     */
    public static final String TABLENAME = "company";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property records, in order, its ordinal, its Java type, the entity field name,
         * whether it is the primary key, and the column name; only Id is flagged as key, and its
         * ordinal 0 is also the cursor offset readKey reads it from.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Ordinals run from 0 to 40 without gaps and follow the column order in createTable; for
         * example Comp_no has ordinal 1, is bound as parameter 2 in bindValues and is read from
         * cursor offset plus 1 in readEntity.
         */
        public final static Property Comp_no = new Property(1, String.class, "comp_no", false, "comp_no");
        public final static Property Comp_name = new Property(2, String.class, "comp_name", false, "comp_name");
        public final static Property Corporate_name = new Property(3, String.class, "corporate_name", false, "corporate_name");
        /**
         * Properties typed int or long map to INTEGER NOT NULL columns and are always bound and
         * read without a null check, while every String property maps to a nullable TEXT column.
         */
        public final static Property Is_default = new Property(4, int.class, "is_default", false, "is_default");
        public final static Property Has_payables = new Property(5, String.class, "has_payables", false, "has_payables");
        public final static Property Credit = new Property(6, String.class, "credit", false, "credit");
        /**
         * Currency_id is the only non-key property typed long; it is bound with bindLong and read
         * with getLong, so values beyond the int range survive, unlike the int columns, which are
         * read back with getInt.
         */
        public final static Property Currency_id = new Property(7, long.class, "currency_id", false, "currency_id");
        public final static Property Post_code = new Property(8, String.class, "post_code", false, "post_code");
        public final static Property Country_id = new Property(9, String.class, "country_id", false, "country_id");
        public final static Property Phone = new Property(10, String.class, "phone", false, "phone");
        public final static Property Email = new Property(11, String.class, "email", false, "email");
        public final static Property Web_url = new Property(12, String.class, "web_url", false, "web_url");
        public final static Property Comp_type = new Property(13, int.class, "comp_type", false, "comp_type");
        public final static Property Detail_type = new Property(14, int.class, "detail_type", false, "detail_type");
        public final static Property Contact = new Property(15, String.class, "contact", false, "contact");
        public final static Property Mobile = new Property(16, String.class, "mobile", false, "mobile");
        public final static Property Tax_no = new Property(17, String.class, "tax_no", false, "tax_no");
        public final static Property Personal_tax_no = new Property(18, String.class, "personal_tax_no", false, "personal_tax_no");
        public final static Property Pec = new Property(19, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(20, String.class, "sdi", false, "sdi");
        public final static Property Iva = new Property(21, String.class, "iva", false, "iva");
        public final static Property To_hide = new Property(22, int.class, "to_hide", false, "to_hide");
        /**
         * order_date, like create_time and update_time, is a String property stored as TEXT, so a
         * query that orders or compares on it compares strings character by character, not
         * numbers.
         */
        public final static Property Order_date = new Property(23, String.class, "order_date", false, "order_date");
        public final static Property Remind_day = new Property(24, int.class, "remind_day", false, "remind_day");
        public final static Property Remind_money = new Property(25, String.class, "remind_money", false, "remind_money");
        public final static Property Comments = new Property(26, String.class, "comments", false, "comments");
        public final static Property Add_user = new Property(27, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(28, int.class, "edit_user", false, "edit_user");
        public final static Property Create_time = new Property(29, String.class, "create_time", false, "create_time");
        public final static Property Lock_version = new Property(30, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(31, String.class, "update_time", false, "update_time");
        public final static Property Address_provinces = new Property(32, String.class, "address_provinces", false, "address_provinces");
        public final static Property Address_city = new Property(33, String.class, "address_city", false, "address_city");
        public final static Property Address_street1 = new Property(34, String.class, "address_street1", false, "address_street1");
        public final static Property Address_street2 = new Property(35, String.class, "address_street2", false, "address_street2");
        /**
         * discount, credit and remind_money are also TEXT, so ordering them in a query follows
         * text order, where "10" sorts before "9".
         */
        public final static Property Discount = new Property(36, String.class, "discount", false, "discount");
        public final static Property Default_courier = new Property(37, String.class, "default_courier", false, "default_courier");
        public final static Property Client_number = new Property(38, String.class, "client_number", false, "client_number");
        public final static Property Comp_name_first = new Property(39, String.class, "comp_name_first", false, "comp_name_first");
        /**
         * Last ordinal, 40; adding a column means appending ordinal 41 here, a column at the end
         * of createTable, parameter 42 in both bindValues methods and offset plus 41 in both
         * readEntity methods, all in the same order.
         */
        public final static Property Employee_id = new Property(40, String.class, "employee_id", false, "employee_id");
    }


    /**
     * Builds the DAO from the table configuration alone, passing no session to the base class.
     */
    public CompanyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the session to the base class together
     * with the config.
     */
    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "company" (...), so
        // running it when the table already exists does nothing; with false, an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is INTEGER PRIMARY KEY, which SQLite uses as the row id, so the row id
        // reported after an insert is this column's value; the trailing numbers in the comments
        // are the ordinals, equal to the cursor offsets used when reading.
        db.execSQL("CREATE TABLE " + constraint + "\"company\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"comp_no\" TEXT," + // 1: comp_no
                "\"comp_name\" TEXT," + // 2: comp_name
                "\"corporate_name\" TEXT," + // 3: corporate_name
                "\"is_default\" INTEGER NOT NULL ," + // 4: is_default
                "\"has_payables\" TEXT," + // 5: has_payables
                "\"credit\" TEXT," + // 6: credit
                "\"currency_id\" INTEGER NOT NULL ," + // 7: currency_id
                "\"post_code\" TEXT," + // 8: post_code
                "\"country_id\" TEXT," + // 9: country_id
                "\"phone\" TEXT," + // 10: phone
                "\"email\" TEXT," + // 11: email
                "\"web_url\" TEXT," + // 12: web_url
                "\"comp_type\" INTEGER NOT NULL ," + // 13: comp_type
                "\"detail_type\" INTEGER NOT NULL ," + // 14: detail_type
                "\"contact\" TEXT," + // 15: contact
                "\"mobile\" TEXT," + // 16: mobile
                "\"tax_no\" TEXT," + // 17: tax_no
                "\"personal_tax_no\" TEXT," + // 18: personal_tax_no
                "\"pec\" TEXT," + // 19: pec
                "\"sdi\" TEXT," + // 20: sdi
                "\"iva\" TEXT," + // 21: iva
                "\"to_hide\" INTEGER NOT NULL ," + // 22: to_hide
                "\"order_date\" TEXT," + // 23: order_date
                "\"remind_day\" INTEGER NOT NULL ," + // 24: remind_day
                "\"remind_money\" TEXT," + // 25: remind_money
                "\"comments\" TEXT," + // 26: comments
                "\"add_user\" INTEGER NOT NULL ," + // 27: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 28: edit_user
                "\"create_time\" TEXT," + // 29: create_time
                "\"lock_version\" INTEGER NOT NULL ," + // 30: lock_version
                "\"update_time\" TEXT," + // 31: update_time
                "\"address_provinces\" TEXT," + // 32: address_provinces
                "\"address_city\" TEXT," + // 33: address_city
                "\"address_street1\" TEXT," + // 34: address_street1
                "\"address_street2\" TEXT," + // 35: address_street2
                "\"discount\" TEXT," + // 36: discount
                "\"default_courier\" TEXT," + // 37: default_courier
                "\"client_number\" TEXT," + // 38: client_number
                "\"comp_name_first\" TEXT," + // 39: comp_name_first
                "\"employee_id\" TEXT);"); // 40: employee_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL fail; with true the drop is
        // skipped. Dropping the table removes all its rows along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"company\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, binding each column at its ordinal plus one,
     * because SQLite numbers parameters from 1 while ordinals start at 0. This overload takes
     * greenDAO's Database statement type; the overload below does the same for Android's
     * SQLiteStatement, and the two must keep identical order and indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Company entity) {
        // Clearing first resets every parameter to NULL, which is what makes skipping a null
        // String correct: without it, a reused statement would still carry the previous entity's
        // value for that parameter.
        stmt.clearBindings();
        // The key is bound first, as parameter 1, matching ordinal 0 and the id column; since that
        // column is INTEGER PRIMARY KEY, the value bound here is the row id the row is stored
        // under.
        stmt.bindLong(1, entity.getId());
 
        String comp_no = entity.getComp_no();
        // A null String is left unbound, so the column is stored as SQL NULL and readEntity turns
        // it back into null; an empty string is bound as it is and comes back as an empty string,
        // not as null.
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String corporate_name = entity.getCorporate_name();
        if (corporate_name != null) {
            stmt.bindString(4, corporate_name);
        }
        // An int has no null case, so it is bound directly; is_default has ordinal 4, hence
        // parameter 5.
        stmt.bindLong(5, entity.getIs_default());
 
        String has_payables = entity.getHas_payables();
        if (has_payables != null) {
            stmt.bindString(6, has_payables);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
        // currency_id, ordinal 7, is bound as a full long at parameter 8 with no null check.
        stmt.bindLong(8, entity.getCurrency_id());
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(9, post_code);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(10, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        // comp_type and detail_type, ordinals 13 and 14, are bound back to back as parameters 14
        // and 15 because no String column sits between them.
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(19, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(20, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(21, sdi);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(22, iva);
        }
        // to_hide, ordinal 22, goes to parameter 23 like every other int column, with no null
        // check.
        stmt.bindLong(23, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(24, order_date);
        }
        stmt.bindLong(25, entity.getRemind_day());
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(26, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(27, comments);
        }
        stmt.bindLong(28, entity.getAdd_user());
        stmt.bindLong(29, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(30, create_time);
        }
        // lock_version is written exactly as the entity holds it; this method neither checks nor
        // increments it.
        stmt.bindLong(31, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(32, update_time);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(33, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(34, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(35, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(36, address_street2);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(37, discount);
        }
 
        String default_courier = entity.getDefault_courier();
        if (default_courier != null) {
            stmt.bindString(38, default_courier);
        }
 
        String client_number = entity.getClient_number();
        if (client_number != null) {
            stmt.bindString(39, client_number);
        }
 
        String comp_name_first = entity.getComp_name_first();
        if (comp_name_first != null) {
            stmt.bindString(40, comp_name_first);
        }
 
        String employee_id = entity.getEmployee_id();
        if (employee_id != null) {
            // employee_id, ordinal 40, takes the highest parameter index, 41.
            stmt.bindString(41, employee_id);
        }
    }

    /**
     * Same binding as the overload above, but on Android's own SQLiteStatement; any change to the
     * order or indices in one method must be mirrored in the other, or the two write paths would
     * put values into different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
        // Needed here for the same reason as above: skipped nulls rely on every parameter having
        // been reset to NULL first.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(2, comp_no);
        }
 
        String comp_name = entity.getComp_name();
        if (comp_name != null) {
            stmt.bindString(3, comp_name);
        }
 
        String corporate_name = entity.getCorporate_name();
        if (corporate_name != null) {
            stmt.bindString(4, corporate_name);
        }
        stmt.bindLong(5, entity.getIs_default());
 
        String has_payables = entity.getHas_payables();
        if (has_payables != null) {
            stmt.bindString(6, has_payables);
        }
 
        String credit = entity.getCredit();
        if (credit != null) {
            stmt.bindString(7, credit);
        }
        // Kept at parameter 8 as in the other overload; a mismatch would store currency_id in the
        // wrong column only on this write path.
        stmt.bindLong(8, entity.getCurrency_id());
 
        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(9, post_code);
        }
 
        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(10, country_id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(12, email);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(13, web_url);
        }
        stmt.bindLong(14, entity.getComp_type());
        stmt.bindLong(15, entity.getDetail_type());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(16, contact);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(17, mobile);
        }
 
        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(18, tax_no);
        }
 
        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(19, personal_tax_no);
        }
 
        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(20, pec);
        }
 
        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(21, sdi);
        }
 
        String iva = entity.getIva();
        if (iva != null) {
            stmt.bindString(22, iva);
        }
        stmt.bindLong(23, entity.getTo_hide());
 
        String order_date = entity.getOrder_date();
        if (order_date != null) {
            stmt.bindString(24, order_date);
        }
        stmt.bindLong(25, entity.getRemind_day());
 
        String remind_money = entity.getRemind_money();
        if (remind_money != null) {
            stmt.bindString(26, remind_money);
        }
 
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(27, comments);
        }
        stmt.bindLong(28, entity.getAdd_user());
        // add_user and edit_user, ordinals 27 and 28, are bound directly as parameters 28 and 29.
        stmt.bindLong(29, entity.getEdit_user());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(30, create_time);
        }
        stmt.bindLong(31, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(32, update_time);
        }
 
        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(33, address_provinces);
        }
 
        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(34, address_city);
        }
 
        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(35, address_street1);
        }
 
        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(36, address_street2);
        }
 
        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(37, discount);
        }
 
        String default_courier = entity.getDefault_courier();
        if (default_courier != null) {
            stmt.bindString(38, default_courier);
        }
 
        String client_number = entity.getClient_number();
        if (client_number != null) {
            stmt.bindString(39, client_number);
        }
 
        String comp_name_first = entity.getComp_name_first();
        if (comp_name_first != null) {
            stmt.bindString(40, comp_name_first);
        }
 
        String employee_id = entity.getEmployee_id();
        if (employee_id != null) {
            // Last binding, parameter 41, as in the other overload.
            stmt.bindString(41, employee_id);
        }
    }

    /**
     * Reads just the key column of the current row at the given offset, without building an
     * entity, so the base class can obtain the id before or without creating a Company object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Company from the cursor's current row, where this entity's columns start at
     * offset: with offset 0, id is column 0 and employee_id is column 40; with offset 10 they are
     * columns 10 and 50. The constructor takes its arguments by position, so they must follow the
     * column order exactly.
     */
    @Override
    public Company readEntity(Cursor cursor, int offset) {
        // Each String column is checked with isNull first so SQL NULL becomes Java null; int and
        // long columns are read directly, relying on their NOT NULL constraint in createTable.
        Company entity = new Company( //
            Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comp_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comp_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // corporate_name
            cursor.getInt(offset + 4), // is_default
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // has_payables
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // credit
            cursor.getLong(offset + 7), // currency_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // post_code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // country_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // email
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // web_url
            cursor.getInt(offset + 13), // comp_type
            cursor.getInt(offset + 14), // detail_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // contact
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobile
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tax_no
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // personal_tax_no
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pec
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // sdi
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // iva
            cursor.getInt(offset + 22), // to_hide
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // order_date
            cursor.getInt(offset + 24), // remind_day
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // remind_money
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // comments
            cursor.getInt(offset + 27), // add_user
            cursor.getInt(offset + 28), // edit_user
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // create_time
            cursor.getInt(offset + 30), // lock_version
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // update_time
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // address_provinces
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // address_city
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // address_street1
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // address_street2
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // discount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // default_courier
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // client_number
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // comp_name_first
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // employee_id
        );
        // The new entity is returned as it is; nothing in this method caches it.
        return entity;
    }

    /**
     * Overwrites every field of an existing Company from the current row, using the same offsets
     * as the method above, so the caller keeps its own object instead of getting a new one;
     * because every field is set, no value from the entity's previous state survives.
     */
    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        // The key column at offset plus 0 is read with getLong and stored in id first, like the
        // constructor's first argument.
        entity.setId(cursor.getLong(offset + 0));
        entity.setComp_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComp_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCorporate_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_default(cursor.getInt(offset + 4));
        entity.setHas_payables(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCredit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrency_id(cursor.getLong(offset + 7));
        entity.setPost_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCountry_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEmail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeb_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setComp_type(cursor.getInt(offset + 13));
        entity.setDetail_type(cursor.getInt(offset + 14));
        entity.setContact(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMobile(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTax_no(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPersonal_tax_no(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPec(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSdi(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIva(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTo_hide(cursor.getInt(offset + 22));
        entity.setOrder_date(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRemind_day(cursor.getInt(offset + 24));
        entity.setRemind_money(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setComments(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAdd_user(cursor.getInt(offset + 27));
        entity.setEdit_user(cursor.getInt(offset + 28));
        entity.setCreate_time(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLock_version(cursor.getInt(offset + 30));
        entity.setUpdate_time(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAddress_provinces(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAddress_city(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAddress_street1(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAddress_street2(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDiscount(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDefault_courier(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setClient_number(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setComp_name_first(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column, offset plus 40; it must stay in step with the constructor call above and
        // with the ordinals in Properties.
        entity.setEmployee_id(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /**
     * Called after an insert with the row id SQLite reports; storing it in the entity and
     * returning it as the key lets later updates, deletes and lookups by key find the same row.
     * Because id is INTEGER PRIMARY KEY, the row id and the id column hold the same value, so a
     * row inserted with id 7 reports rowId 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing; otherwise it returns the entity's id,
     * which the base class uses as the key for updates and deletes.
     */
    @Override
    public Long getKey(Company entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Company entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Tells the base class that Company entities may be updated; the answer is the same constant
     * for every entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
