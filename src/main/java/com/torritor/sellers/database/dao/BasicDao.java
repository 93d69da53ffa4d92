/*
 * Maps Basic entities to and from the SQLite table "basic" for greenDAO's AbstractDao, with a Long
 * id as the key. createTable and dropTable run the DDL. The base class calls bindValues to fill
 * insert and update statements from an entity's getters, and calls readKey and readEntity to turn
 * cursor rows back into entities. All of these depend on one fixed column order: a Property's
 * ordinal, the cursor offset and the bind index minus one all name the same column, from id at 0
 * to cab at 37. A column change must therefore be made in createTable, Properties, both bindValues
 * overloads and both readEntity methods together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Basic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "basic".
 */
public class BasicDao extends AbstractDao<Basic, Long> {

    /**
     * createTable and dropTable spell the table as the literal "basic" and do not read this
     * constant, so changing only this value would not rename the table they create or drop.
     */
    public static final String TABLENAME = "basic";

    /**
     * Properties of entity Basic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds (ordinal, Java type, property name, primary-key flag, column name).
         * The ordinal is the column's position in createTable and its offset in readEntity, so Id
         * at ordinal 0 is read from offset + 0 and bound at index 1. Id is the only property with
         * the primary-key flag set to true.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Nullable String columns such as this one are stored as TEXT and come back as Java null
         * when the column is SQL NULL.
         */
        public final static Property Basic_name = new Property(1, String.class, "basic_name", false, "basic_name");
        public final static Property Country_id = new Property(2, String.class, "country_id", false, "country_id");
        public final static Property Provinces = new Property(3, String.class, "provinces", false, "provinces");
        public final static Property City = new Property(4, String.class, "city", false, "city");
        public final static Property Post_code = new Property(5, String.class, "post_code", false, "post_code");
        public final static Property Street1 = new Property(6, String.class, "street1", false, "street1");
        public final static Property Street2 = new Property(7, String.class, "street2", false, "street2");
        public final static Property Address = new Property(8, String.class, "address", false, "address");
        public final static Property Contact = new Property(9, String.class, "contact", false, "contact");
        public final static Property Phone = new Property(10, String.class, "phone", false, "phone");
        public final static Property Fax = new Property(11, String.class, "fax", false, "fax");
        public final static Property Notify = new Property(12, String.class, "notify", false, "notify");
        public final static Property Email = new Property(13, String.class, "email", false, "email");
        public final static Property Tax_no = new Property(14, String.class, "tax_no", false, "tax_no");
        public final static Property Personal_tax_no = new Property(15, String.class, "personal_tax_no", false, "personal_tax_no");
        public final static Property Pec = new Property(16, String.class, "pec", false, "pec");
        public final static Property Sdi = new Property(17, String.class, "sdi", false, "sdi");
        public final static Property Comments = new Property(18, String.class, "comments", false, "comments");
        public final static Property Bank_name = new Property(19, String.class, "bank_name", false, "bank_name");
        public final static Property Iban = new Property(20, String.class, "iban", false, "iban");
        /**
         * To_hide, Add_user, Edit_user, Lock_version and Is_basic are the only int.class
         * properties, and each maps to an INTEGER NOT NULL column, so a stored row always has a
         * value for them.
         */
        public final static Property To_hide = new Property(21, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(22, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(23, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(24, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(25, String.class, "update_time", false, "update_time");
        public final static Property Bank_account = new Property(26, String.class, "bank_account", false, "bank_account");
        public final static Property Register_fund = new Property(27, String.class, "register_fund", false, "register_fund");
        public final static Property Register_no = new Property(28, String.class, "register_no", false, "register_no");
        public final static Property Comp_no = new Property(29, String.class, "comp_no", false, "comp_no");
        public final static Property Is_basic = new Property(30, int.class, "is_basic", false, "is_basic");
        public final static Property Address_provinces = new Property(31, String.class, "address_provinces", false, "address_provinces");
        public final static Property Address_city = new Property(32, String.class, "address_city", false, "address_city");
        public final static Property Address_street1 = new Property(33, String.class, "address_street1", false, "address_street1");
        public final static Property Address_street2 = new Property(34, String.class, "address_street2", false, "address_street2");
        public final static Property Swift = new Property(35, String.class, "swift", false, "swift");
        public final static Property Abi = new Property(36, String.class, "abi", false, "abi");
        /**
         * Cab at ordinal 37 is the last of the 38 properties, so statements built from this table
         * have bind indices 1 to 38 and entity columns at offsets 0 to 37.
         */
        public final static Property Cab = new Property(37, String.class, "cab", false, "cab");
    }


    /**
     * Hands only the DaoConfig to AbstractDao, so no DaoSession is attached to this DAO.
     */
    public BasicDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands both the config and the DaoSession to AbstractDao.
     */
    public BasicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "basic" (...), so a
        // second call on a database that already has the table does nothing. With false, that
        // second call makes SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property ordinals. id is declared INTEGER PRIMARY
        // KEY, so SQLite uses it as the row id, and updateKeyAfterInsert relies on this when it
        // takes the row id returned by an insert as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"basic\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"basic_name\" TEXT," + // 1: basic_name
                "\"country_id\" TEXT," + // 2: country_id
                "\"provinces\" TEXT," + // 3: provinces
                "\"city\" TEXT," + // 4: city
                "\"post_code\" TEXT," + // 5: post_code
                "\"street1\" TEXT," + // 6: street1
                "\"street2\" TEXT," + // 7: street2
                "\"address\" TEXT," + // 8: address
                "\"contact\" TEXT," + // 9: contact
                "\"phone\" TEXT," + // 10: phone
                "\"fax\" TEXT," + // 11: fax
                "\"notify\" TEXT," + // 12: notify
                "\"email\" TEXT," + // 13: email
                "\"tax_no\" TEXT," + // 14: tax_no
                "\"personal_tax_no\" TEXT," + // 15: personal_tax_no
                "\"pec\" TEXT," + // 16: pec
                "\"sdi\" TEXT," + // 17: sdi
                "\"comments\" TEXT," + // 18: comments
                "\"bank_name\" TEXT," + // 19: bank_name
                "\"iban\" TEXT," + // 20: iban
                "\"to_hide\" INTEGER NOT NULL ," + // 21: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 22: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 23: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 24: lock_version
                "\"update_time\" TEXT," + // 25: update_time
                "\"bank_account\" TEXT," + // 26: bank_account
                "\"register_fund\" TEXT," + // 27: register_fund
                "\"register_no\" TEXT," + // 28: register_no
                "\"comp_no\" TEXT," + // 29: comp_no
                "\"is_basic\" INTEGER NOT NULL ," + // 30: is_basic
                "\"address_provinces\" TEXT," + // 31: address_provinces
                "\"address_city\" TEXT," + // 32: address_city
                "\"address_street1\" TEXT," + // 33: address_street1
                "\"address_street2\" TEXT," + // 34: address_street2
                "\"swift\" TEXT," + // 35: swift
                "\"abi\" TEXT," + // 36: abi
                "\"cab\" TEXT);"); // 37: cab
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true,
        // that call is a no-op. In both cases, any rows that were in the table are discarded along
        // with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"basic\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Basic entity) {
        // clearBindings resets every parameter to NULL. Nullable fields below are bound only when
        // non-null, so this reset stops a value bound earlier on the same statement from being
        // written for this entity.
        stmt.clearBindings();

        // The key goes into parameter 1 because SQLite parameters start at 1; throughout this
        // method the bind index is the Property ordinal plus one.
        Long id = entity.getId();
        // bindLong takes a primitive long, so the Long is unboxed here. The entity must have a
        // non-null id before it is bound, or a NullPointerException is thrown.
        stmt.bindLong(1, id);

        // Each String field follows the same pattern: read the getter and bind only when non-null,
        // so a null leaves the parameter NULL. For example, a null basic_name leaves parameter 2
        // NULL after clearBindings.
        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            stmt.bindString(2, basic_name);
        }

        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(3, country_id);
        }

        String provinces = entity.getProvinces();
        if (provinces != null) {
            stmt.bindString(4, provinces);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }

        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(6, post_code);
        }

        String street1 = entity.getStreet1();
        if (street1 != null) {
            stmt.bindString(7, street1);
        }

        String street2 = entity.getStreet2();
        if (street2 != null) {
            stmt.bindString(8, street2);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }

        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(12, fax);
        }

        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(13, notify);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }

        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(15, tax_no);
        }

        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(16, personal_tax_no);
        }

        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(17, pec);
        }

        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(18, sdi);
        }

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(20, bank_name);
        }

        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(21, iban);
        }
        // The int fields are bound without a null check because they are primitives and their
        // columns are NOT NULL; indices 22 to 25 correspond to ordinals 21 to 24.
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }

        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(27, bank_account);
        }

        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(28, register_fund);
        }

        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(29, register_no);
        }

        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(30, comp_no);
        }
        // is_basic falls between comp_no and address_provinces, so it takes index 31, which is
        // ordinal 30 plus one.
        stmt.bindLong(31, entity.getIs_basic());

        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(32, address_provinces);
        }

        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(33, address_city);
        }

        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(34, address_street1);
        }

        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(35, address_street2);
        }

        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(36, swift);
        }

        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(37, abi);
        }

        String cab = entity.getCab();
        if (cab != null) {
            // cab is parameter 38, the highest index; the statement passed in must have 38
            // placeholders in this column order.
            stmt.bindString(38, cab);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on Android's SQLiteStatement
     * directly. The two overloads must keep the same value at the same index, or rows written
     * through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Basic entity) {
        stmt.clearBindings();

        // As in the other overload, a null id fails on unboxing when it is passed to bindLong.
        Long id = entity.getId();
        stmt.bindLong(1, id);

        String basic_name = entity.getBasic_name();
        if (basic_name != null) {
            stmt.bindString(2, basic_name);
        }

        String country_id = entity.getCountry_id();
        if (country_id != null) {
            stmt.bindString(3, country_id);
        }

        String provinces = entity.getProvinces();
        if (provinces != null) {
            stmt.bindString(4, provinces);
        }

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }

        String post_code = entity.getPost_code();
        if (post_code != null) {
            stmt.bindString(6, post_code);
        }

        String street1 = entity.getStreet1();
        if (street1 != null) {
            stmt.bindString(7, street1);
        }

        String street2 = entity.getStreet2();
        if (street2 != null) {
            stmt.bindString(8, street2);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }

        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(10, contact);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }

        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(12, fax);
        }

        String notify = entity.getNotify();
        if (notify != null) {
            stmt.bindString(13, notify);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(14, email);
        }

        String tax_no = entity.getTax_no();
        if (tax_no != null) {
            stmt.bindString(15, tax_no);
        }

        String personal_tax_no = entity.getPersonal_tax_no();
        if (personal_tax_no != null) {
            stmt.bindString(16, personal_tax_no);
        }

        String pec = entity.getPec();
        if (pec != null) {
            stmt.bindString(17, pec);
        }

        String sdi = entity.getSdi();
        if (sdi != null) {
            stmt.bindString(18, sdi);
        }

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(19, comments);
        }

        String bank_name = entity.getBank_name();
        if (bank_name != null) {
            stmt.bindString(20, bank_name);
        }

        String iban = entity.getIban();
        if (iban != null) {
            stmt.bindString(21, iban);
        }
        // These are the same four NOT NULL int columns at indices 22 to 25 as in the other
        // overload.
        stmt.bindLong(22, entity.getTo_hide());
        stmt.bindLong(23, entity.getAdd_user());
        stmt.bindLong(24, entity.getEdit_user());
        stmt.bindLong(25, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(26, update_time);
        }

        String bank_account = entity.getBank_account();
        if (bank_account != null) {
            stmt.bindString(27, bank_account);
        }

        String register_fund = entity.getRegister_fund();
        if (register_fund != null) {
            stmt.bindString(28, register_fund);
        }

        String register_no = entity.getRegister_no();
        if (register_no != null) {
            stmt.bindString(29, register_no);
        }

        String comp_no = entity.getComp_no();
        if (comp_no != null) {
            stmt.bindString(30, comp_no);
        }
        // is_basic is at index 31 here as well.
        stmt.bindLong(31, entity.getIs_basic());

        String address_provinces = entity.getAddress_provinces();
        if (address_provinces != null) {
            stmt.bindString(32, address_provinces);
        }

        String address_city = entity.getAddress_city();
        if (address_city != null) {
            stmt.bindString(33, address_city);
        }

        String address_street1 = entity.getAddress_street1();
        if (address_street1 != null) {
            stmt.bindString(34, address_street1);
        }

        String address_street2 = entity.getAddress_street2();
        if (address_street2 != null) {
            stmt.bindString(35, address_street2);
        }

        String swift = entity.getSwift();
        if (swift != null) {
            stmt.bindString(36, swift);
        }

        String abi = entity.getAbi();
        if (abi != null) {
            stmt.bindString(37, abi);
        }

        String cab = entity.getCab();
        if (cab != null) {
            stmt.bindString(38, cab);
        }
    }

    /**
     * Reads only the key column at offset + 0, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0 the id is the
        // row's first column.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Basic readEntity(Cursor cursor, int offset) {
        // Builds a new Basic, passing the row's values in constructor order, which must follow
        // ordinals 0 to 37. offset shifts every column: with offset 5, id is read from column 5
        // and cab from column 42, so the entity's columns can follow other columns in the same
        // row. String columns pass through isNull so that SQL NULL becomes Java null. The five int
        // columns are read with getInt directly, since they are NOT NULL.
        Basic entity = new Basic( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // basic_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // country_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // provinces
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // post_code
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // street1
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // street2
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contact
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fax
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // notify
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // email
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tax_no
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // personal_tax_no
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pec
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sdi
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // comments
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // bank_name
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // iban
                cursor.getInt(offset + 21), // to_hide
                cursor.getInt(offset + 22), // add_user
                cursor.getInt(offset + 23), // edit_user
                cursor.getInt(offset + 24), // lock_version
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // update_time
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // bank_account
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // register_fund
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // register_no
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // comp_no
                cursor.getInt(offset + 30), // is_basic
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // address_provinces
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // address_city
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // address_street1
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // address_street2
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // swift
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // abi
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // cab
        );
        // The new entity is returned to the caller.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Basic entity, int offset) {
        // Fills an existing entity in place instead of creating a new one. Every field is set,
        // including null for NULL columns, so no value from the entity's earlier state survives.
        entity.setId(cursor.getLong(offset + 0));
        // The isNull check comes before getString so that a NULL column sets the field to null.
        entity.setBasic_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvinces(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPost_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStreet1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStreet2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContact(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFax(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNotify(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTax_no(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPersonal_tax_no(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPec(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSdi(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setComments(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBank_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIban(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // The NOT NULL int columns are read with getInt and need no null check.
        entity.setTo_hide(cursor.getInt(offset + 21));
        entity.setAdd_user(cursor.getInt(offset + 22));
        entity.setEdit_user(cursor.getInt(offset + 23));
        entity.setLock_version(cursor.getInt(offset + 24));
        entity.setUpdate_time(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBank_account(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRegister_fund(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRegister_no(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setComp_no(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // is_basic is read from offset + 30, the same position it has in the other readEntity.
        entity.setIs_basic(cursor.getInt(offset + 30));
        entity.setAddress_provinces(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAddress_city(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setAddress_street1(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAddress_street2(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSwift(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setAbi(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // cab at offset + 37 is the last column this entity reads from the row.
        entity.setCab(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Basic entity, long rowId) {
        // rowId is the id SQLite gave the new row. Because id is INTEGER PRIMARY KEY, the row id
        // and id are the same value: an insert returning 42 sets the entity's id to 42.
        entity.setId(rowId);
        // The same rowId, boxed as a Long, is handed back to the base class as the entity's key.
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Basic entity) {
        // A null entity gives a null key instead of an exception; otherwise the result is the
        // entity's id, which may itself be null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Basic entity) {
        // Every call throws UnsupportedOperationException, whatever the entity passed, so no
        // caller gets a boolean back from this method.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that Basic entities can have values written back into them,
     * such as the id set in updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
