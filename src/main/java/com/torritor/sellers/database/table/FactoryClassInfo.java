/*
 * Holds one link row pairing a factory id with a factory class id, plus its own Long id and an
 * update time. It extends BaseSync with its own type as the argument and only stores and returns
 * these four values.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * @Description:工厂所属分类
 */
public class FactoryClassInfo extends BaseSync<FactoryClassInfo> {
    /**
     * id
     */

    private Long id;
    /**
     * 工厂id
     */
    private long factory_id;
    /**
     * 工厂类别id
     */
    private long factory_class_id;
    /**
     * 修改时间
     */
    private String update_time;

    /**
     * factory_id comes before factory_class_id and both are longs, so swapping them compiles and
     * silently reverses the pair.
     */
    public FactoryClassInfo(Long id, long factory_id, long factory_class_id, String update_time) {
        this.id = id;
        this.factory_id = factory_id;
        this.factory_class_id = factory_class_id;
        this.update_time = update_time;
    }

    public long getFactory_class_id() {
        return this.factory_class_id;
    }

    public long getFactory_id() {
        return this.factory_id;
    }

    public Long getId() {
        return this.id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setFactory_class_id(long factory_class_id) {
        this.factory_class_id = factory_class_id;
    }

    public void setFactory_id(long factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public FactoryClassInfo() {
    }
}
