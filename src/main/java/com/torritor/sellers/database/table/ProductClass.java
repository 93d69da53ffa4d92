package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProductClass extends BaseSync<ProductClass> {
    @Id(autoincrement = true)
    private Long id;
    private String class_name;
    private String class_no;
    private long parent_id;
    private int class_level;
    private int add_user;
    private int edit_user;
    private int to_hide;
    private int lock_version;
    private String update_time;

    @Generated(hash = 2137512379)
    public ProductClass(Long id, String class_name, String class_no, long parent_id, int class_level,
            int add_user, int edit_user, int to_hide, int lock_version, String update_time) {
        this.id = id;
        this.class_name = class_name;
        this.class_no = class_no;
        this.parent_id = parent_id;
        this.class_level = class_level;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.update_time = update_time;
    }

    @Generated(hash = 1615477837)
    public ProductClass() {
    }

    public int getAdd_user() {
        return this.add_user;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public int getClass_level() {
        return this.class_level;
    }

    public void setClass_level(int class_level) {
        this.class_level = class_level;
    }

    public String getClass_name() {
        return this.class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_no() {
        return this.class_no;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public long getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
