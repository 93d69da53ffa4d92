/*
 * Holds eleven string values for one add operation, such as operator, product, material, warehouse
 * and factory, along with comments and a same_line flag. Values are filled through setters and
 * read back through getters that never return null. A few fields start with defaults, and the
 * getters apply their "" fallback only after a setter stores null.
 */
package com.torritor.sellers.bean.clothAndAccessory;

public class ClothAndAccessoryAddData {
    private String comments;
    /**
     * factory_id and factory_name start as "" rather than null, so they read as "" even if never
     * set; the null checks in their getters matter only after a setter stores null.
     */
    private String factory_id="";
    private String factory_name="";
    /**
     * The remaining fields have no initial value, so their getters return "" until a setter is
     * called.
     */
    private String material_id;
    private String operator_id;
    private String operator_name;
    private String product_id;
    private String product_name;
    /**
     * same_line starts as "0", so reading it without setting it gives "0". However,
     * setSame_line(null) makes getSame_line return "" instead of "0", so the default is lost once
     * null is stored.
     */
    private String same_line="0";
    private String warehouse_id;
    private String warehouse_name;

    public String getComments(){
        if(comments==null){
            return "";
        }
        return comments;
    }

    public String getFactory_id(){
        if(factory_id==null){
            return "";
        }
        return factory_id;
    }

    public String getFactory_name(){
        if(factory_name==null){
            return "";
        }
        return factory_name;
    }

    public String getMaterial_id(){
        if(material_id==null){
            return "";
        }
        return material_id;
    }

    public String getOperator_id(){
        if(operator_id==null){
            return "";
        }
        return operator_id;
    }

    public String getOperator_name(){
        if(operator_name==null){
            return "";
        }
        return operator_name;
    }

    public String getProduct_id(){
        if(product_id==null){
            return "";
        }
        return product_id;
    }

    public String getProduct_name(){
        if(product_name==null){
            return "";
        }
        return product_name;
    }

    public String getSame_line(){
        if(same_line==null){
            return "";
        }
        return same_line;
    }

    public String getWarehouse_id(){
        if(warehouse_id==null){
            return "";
        }
        return warehouse_id;
    }

    public String getWarehouse_name(){
        if(warehouse_name==null){
            return "";
        }
        return warehouse_name;
    }

    public void setComments(String comments){
        this.comments=comments;
    }

    public void setFactory_id(String factory_id){
        this.factory_id=factory_id;
    }

    public void setFactory_name(String factory_name){
        this.factory_name=factory_name;
    }

    public void setMaterial_id(String material_id){
        this.material_id=material_id;
    }

    public void setOperator_id(String operator_id){
        this.operator_id=operator_id;
    }

    public void setOperator_name(String operator_name){
        this.operator_name=operator_name;
    }

    public void setProduct_id(String product_id){
        this.product_id=product_id;
    }

    public void setProduct_name(String product_name){
        this.product_name=product_name;
    }

    /**
     * Any string is accepted; nothing here limits same_line to "0" or to any other fixed set of
     * values.
     */
    public void setSame_line(String same_line){
        this.same_line=same_line;
    }

    public void setWarehouse_id(String warehouse_id){
        this.warehouse_id=warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name){
        this.warehouse_name=warehouse_name;
    }
}
