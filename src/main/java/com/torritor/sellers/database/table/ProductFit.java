package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProductFit extends BaseSync<ProductFit> {
    @Id(autoincrement = true)
    private Long id;
    private long product_id;
    private String fit;
    private String update_time;

    @Generated(hash = 1125404426)
    public ProductFit(Long id, long product_id, String fit, String update_time) {
        this.id = id;
        this.product_id = product_id;
        this.fit = fit;
        this.update_time = update_time;
    }

    @Generated(hash = 1727757208)
    public ProductFit() {
    }

    public String getFit() {
        return this.fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
