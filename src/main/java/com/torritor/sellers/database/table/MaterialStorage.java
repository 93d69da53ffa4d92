/*
 * Describes one stock record of a material: its type, the material and colour it refers to, the
 * quantity held, the warehouse, the number of rolls and the insert time. Values live in plain
 * fields read and written through getters and setters. The class extends BaseSync typed with
 * itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class MaterialStorage extends BaseSync<MaterialStorage>{

    private Long id;
    /**
     * These three are primitives, so the empty constructor leaves them at 0 rather than null, and
     * 0 cannot be told apart from "not set".
     */
    private int material_type;
    private long material_id;
    private long color_id;
    /**
     * Quantity and rolls are Strings; this class does no numeric checks or conversion, so a value
     * such as "12.5" is stored exactly as given.
     */
    private String quantity;
    private String insert_time;
    /**
     * The warehouse reference is held as a String even though the material and colour ids are
     * numeric.
     */
    private String material_warehouse_id;
    private String rolls;

    /**
     * material_id and color_id are adjacent long arguments, so passing them in the wrong order
     * compiles without warning.
     */
    public MaterialStorage(Long id, int material_type, long material_id, long color_id, String quantity, String insert_time, String material_warehouse_id, String rolls) {
        this.id = id;
        this.material_type = material_type;
        this.material_id = material_id;
        this.color_id = color_id;
        this.quantity = quantity;
        this.insert_time = insert_time;
        this.material_warehouse_id = material_warehouse_id;
        this.rolls = rolls;
    }

    public long getColor_id() {
        return this.color_id;
    }

    public Long getId() {
        return this.id;
    }

    public String getInsert_time() {
        return this.insert_time;
    }

    public long getMaterial_id() {
        return this.material_id;
    }

    public int getMaterial_type() {
        return this.material_type;
    }

    public String getMaterial_warehouse_id() {
        return this.material_warehouse_id;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getRolls() {
        return this.rolls;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public void setMaterial_id(long material_id) {
        this.material_id = material_id;
    }

    public void setMaterial_type(int material_type) {
        this.material_type = material_type;
    }

    public void setMaterial_warehouse_id(String material_warehouse_id) {
        this.material_warehouse_id = material_warehouse_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRolls(String rolls) {
        this.rolls = rolls;
    }

    public MaterialStorage() {
    }


}
