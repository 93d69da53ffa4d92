/*
 * Flat record for one row of the cloth and accessory list, made of string fields plus two nested
 * lists, detail and factory_detail. Every String getter maps null to "", and both list getters map
 * null to a fresh empty ArrayList, so no getter here returns null. Setters store the argument as
 * given, including null, so reading a field back after setting null yields the empty substitute.
 * Money amounts, prices, quantities and roll counts are all held as text, which leaves any numeric
 * parsing, and the handling of its failures, to the caller.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import java.util.ArrayList;
import java.util.List;

public class ClothAccessoryListDetail {
    /**
     * The three accessory numbers and the three cloth numbers are independent strings; nothing
     * here limits a row to only one of them, so several may be set at once.
     */
    private String accessory_adjust_no;
    private String accessory_instock_no;
    private String accessory_outstock_no;
    private String add_real_name;
    private String add_user;
    private String cloth_adjust_no;
    private String cloth_id;
    private String cloth_instock_no;
    private String cloth_outstock_no;
    private String comments;
    private String comp_email;
    /**
     * The four currency fields are stored separately with no check that id, name, number and
     * symbol agree; pairing a symbol with an amount is left to the caller.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * Nested item rows; the field stays null until setDetail is called, and getDetail hides that
     * by returning an empty list.
     */
    private List<ClothAccessoryDetailItem> detail;
    /**
     * The dml, edml and fdml groups each repeat money, price, quantity and rolls as text. A
     * missing value reads as "" rather than "0", so Double.parseDouble(getDml_material_money())
     * throws NumberFormatException when that field is unset.
     */
    private String dml_material_money;
    private String dml_material_price;
    private String dml_material_quantity;
    private String dml_rolls;
    private String edit_comments;
    private String edml_material_money;
    private String edml_material_price;
    private String edml_material_quantity;
    private String edml_rolls;
    /**
     * Second nested list, handled the same way as detail: null until set, empty list on read.
     */
    private List<ClothAccessoryFactoryDetail> factory_detail;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    private String fdml_material_money;
    private String fdml_material_price;
    private String fdml_material_quantity;
    private String fdml_rolls;
    /**
     * The three fmd dates and instock_date are plain strings with no format check or parsing here.
     * Comparing them as strings orders them correctly only if every value uses one fixed-width
     * layout such as year-month-day; with "2024-9-1" and "2024-10-01", the first sorts after the
     * second.
     */
    private String fmd_adjust_date;
    private String fmd_instock_date;
    private String fmd_outstock_date;
    /**
     * An unset id reads as "", which matches every other row with no id, so "" cannot serve as a
     * row key.
     */
    private String id;
    private String instock_date;
    private String internal_no;
    /**
     * The base money, price and quantity have no enforced relation; nothing here checks that money
     * equals price times quantity, so "2.50", "4" and "9.00" are stored unchanged.
     */
    private String material_money;
    private String material_price;
    private String material_quantity;
    private String operator;
    private String processing_factory_id;
    private String processing_factory_name;
    private String receipt_no;
    /**
     * Held as one string; this class does no splitting or validation of its contents.
     */
    private String relation_products;
    private String rolls;

    /**
     * Like each String getter in this class, returns "" for a null field, so a blank value and an
     * unset one cannot be told apart.
     */
    public String getAccessory_adjust_no(){
        if(accessory_adjust_no==null){
            return "";
        }
        return accessory_adjust_no;
    }

    public String getAccessory_instock_no(){
        if(accessory_instock_no==null){
            return "";
        }
        return accessory_instock_no;
    }

    public String getAccessory_outstock_no(){
        if(accessory_outstock_no==null){
            return "";
        }
        return accessory_outstock_no;
    }

    public String getAdd_real_name(){
        if(add_real_name==null){
            return "";
        }
        return add_real_name;
    }

    public String getAdd_user(){
        if(add_user==null){
            return "";
        }
        return add_user;
    }

    public String getCloth_adjust_no(){
        if(cloth_adjust_no==null){
            return "";
        }
        return cloth_adjust_no;
    }

    public String getCloth_id(){
        if(cloth_id==null){
            return "";
        }
        return cloth_id;
    }

    public String getCloth_instock_no(){
        if(cloth_instock_no==null){
            return "";
        }
        return cloth_instock_no;
    }

    public String getCloth_outstock_no(){
        if(cloth_outstock_no==null){
            return "";
        }
        return cloth_outstock_no;
    }

    public String getComments(){
        if(comments==null){
            return "";
        }
        return comments;
    }

    public String getComp_email(){
        if(comp_email==null){
            return "";
        }
        return comp_email;
    }

    public String getCurrency_id(){
        if(currency_id==null){
            return "";
        }
        return currency_id;
    }

    public String getCurrency_name(){
        if(currency_name==null){
            return "";
        }
        return currency_name;
    }

    public String getCurrency_no(){
        if(currency_no==null){
            return "";
        }
        return currency_no;
    }

    public String getCurrency_symbol(){
        if(currency_symbol==null){
            return "";
        }
        return currency_symbol;
    }

    /**
     * Returns the stored list itself when present, so a caller's changes to it change this row.
     * When the field is null, a new empty ArrayList is built on each call and not kept, so
     * additions to it are lost and setDetail must be used instead.
     */
    public List<ClothAccessoryDetailItem> getDetail(){
        if(detail==null){
            return new ArrayList<>();
        }
        return detail;
    }

    public String getDml_material_money(){
        if(dml_material_money==null){
            return "";
        }
        return dml_material_money;
    }

    public String getDml_material_price(){
        if(dml_material_price==null){
            return "";
        }
        return dml_material_price;
    }

    public String getDml_material_quantity(){
        if(dml_material_quantity==null){
            return "";
        }
        return dml_material_quantity;
    }

    public String getDml_rolls(){
        if(dml_rolls==null){
            return "";
        }
        return dml_rolls;
    }

    public String getEdit_comments(){
        if(edit_comments==null){
            return "";
        }
        return edit_comments;
    }

    public String getEdml_material_money(){
        if(edml_material_money==null){
            return "";
        }
        return edml_material_money;
    }

    public String getEdml_material_price(){
        if(edml_material_price==null){
            return "";
        }
        return edml_material_price;
    }

    public String getEdml_material_quantity(){
        if(edml_material_quantity==null){
            return "";
        }
        return edml_material_quantity;
    }

    public String getEdml_rolls(){
        if(edml_rolls==null){
            return "";
        }
        return edml_rolls;
    }

    /**
     * Same rule as getDetail: the stored list is shared with the caller, while the empty fallback
     * is a throwaway copy that is rebuilt on each call.
     */
    public List<ClothAccessoryFactoryDetail> getFactory_detail(){
        if(factory_detail==null){
            return new ArrayList<>();
        }
        return factory_detail;
    }

    public String getFactory_id(){
        if(factory_id==null){
            return "";
        }
        return factory_id;
    }

    public String getFactory_iva(){
        if(factory_iva==null){
            return "";
        }
        return factory_iva;
    }

    public String getFactory_name(){
        if(factory_name==null){
            return "";
        }
        return factory_name;
    }

    public String getFactory_no(){
        if(factory_no==null){
            return "";
        }
        return factory_no;
    }

    public String getFdml_material_money(){
        if(fdml_material_money==null){
            return "";
        }
        return fdml_material_money;
    }

    public String getFdml_material_price(){
        if(fdml_material_price==null){
            return "";
        }
        return fdml_material_price;
    }

    public String getFdml_material_quantity(){
        if(fdml_material_quantity==null){
            return "";
        }
        return fdml_material_quantity;
    }

    public String getFdml_rolls(){
        if(fdml_rolls==null){
            return "";
        }
        return fdml_rolls;
    }

    public String getFmd_adjust_date(){
        if(fmd_adjust_date==null){
            return "";
        }
        return fmd_adjust_date;
    }

    public String getFmd_instock_date(){
        if(fmd_instock_date==null){
            return "";
        }
        return fmd_instock_date;
    }

    public String getFmd_outstock_date(){
        if(fmd_outstock_date==null){
            return "";
        }
        return fmd_outstock_date;
    }

    public String getId(){
        if(id==null){
            return "";
        }
        return id;
    }

    public String getInstock_date(){
        if(instock_date==null){
            return "";
        }
        return instock_date;
    }

    public String getInternal_no(){
        if(internal_no==null){
            return "";
        }
        return internal_no;
    }

    public String getMaterial_money(){
        if(material_money==null){
            return "";
        }
        return material_money;
    }

    public String getMaterial_price(){
        if(material_price==null){
            return "";
        }
        return material_price;
    }

    public String getMaterial_quantity(){
        if(material_quantity==null){
            return "";
        }
        return material_quantity;
    }

    public String getOperator(){
        if(operator==null){
            return "";
        }
        return operator;
    }

    public String getProcessing_factory_id(){
        if(processing_factory_id==null){
            return "";
        }
        return processing_factory_id;
    }

    public String getProcessing_factory_name(){
        if(processing_factory_name==null){
            return "";
        }
        return processing_factory_name;
    }

    public String getReceipt_no(){
        if(receipt_no==null){
            return "";
        }
        return receipt_no;
    }

    public String getRelation_products(){
        if(relation_products==null){
            return "";
        }
        return relation_products;
    }

    public String getRolls(){
        if(rolls==null){
            return "";
        }
        return rolls;
    }

    /**
     * Setters copy nothing: each String or List argument is stored as the same reference, and null
     * is accepted without error.
     */
    public void setAccessory_adjust_no(String accessory_adjust_no){
        this.accessory_adjust_no=accessory_adjust_no;
    }

    public void setAccessory_instock_no(String accessory_instock_no){
        this.accessory_instock_no=accessory_instock_no;
    }

    public void setAccessory_outstock_no(String accessory_outstock_no){
        this.accessory_outstock_no=accessory_outstock_no;
    }

    public void setAdd_real_name(String add_real_name){
        this.add_real_name=add_real_name;
    }

    public void setAdd_user(String add_user){
        this.add_user=add_user;
    }

    public void setCloth_adjust_no(String cloth_adjust_no){
        this.cloth_adjust_no=cloth_adjust_no;
    }

    public void setCloth_id(String cloth_id){
        this.cloth_id=cloth_id;
    }

    public void setCloth_instock_no(String cloth_instock_no){
        this.cloth_instock_no=cloth_instock_no;
    }

    public void setCloth_outstock_no(String cloth_outstock_no){
        this.cloth_outstock_no=cloth_outstock_no;
    }

    public void setComments(String comments){
        this.comments=comments;
    }

    public void setComp_email(String comp_email){
        this.comp_email=comp_email;
    }

    public void setCurrency_id(String currency_id){
        this.currency_id=currency_id;
    }

    public void setCurrency_name(String currency_name){
        this.currency_name=currency_name;
    }

    public void setCurrency_no(String currency_no){
        this.currency_no=currency_no;
    }

    public void setCurrency_symbol(String currency_symbol){
        this.currency_symbol=currency_symbol;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getDetail; passing null makes getDetail fall back to a new empty list.
     */
    public void setDetail(List<ClothAccessoryDetailItem> detail){
        this.detail=detail;
    }

    public void setDml_material_money(String dml_material_money){
        this.dml_material_money=dml_material_money;
    }

    public void setDml_material_price(String dml_material_price){
        this.dml_material_price=dml_material_price;
    }

    public void setDml_material_quantity(String dml_material_quantity){
        this.dml_material_quantity=dml_material_quantity;
    }

    public void setDml_rolls(String dml_rolls){
        this.dml_rolls=dml_rolls;
    }

    public void setEdit_comments(String edit_comments){
        this.edit_comments=edit_comments;
    }

    public void setEdml_material_money(String edml_material_money){
        this.edml_material_money=edml_material_money;
    }

    public void setEdml_material_price(String edml_material_price){
        this.edml_material_price=edml_material_price;
    }

    public void setEdml_material_quantity(String edml_material_quantity){
        this.edml_material_quantity=edml_material_quantity;
    }

    public void setEdml_rolls(String edml_rolls){
        this.edml_rolls=edml_rolls;
    }

    /**
     * Shares the caller's list in the same way as setDetail.
     */
    public void setFactory_detail(List<ClothAccessoryFactoryDetail> factory_detail){
        this.factory_detail=factory_detail;
    }

    public void setFactory_id(String factory_id){
        this.factory_id=factory_id;
    }

    public void setFactory_iva(String factory_iva){
        this.factory_iva=factory_iva;
    }

    public void setFactory_name(String factory_name){
        this.factory_name=factory_name;
    }

    public void setFactory_no(String factory_no){
        this.factory_no=factory_no;
    }

    public void setFdml_material_money(String fdml_material_money){
        this.fdml_material_money=fdml_material_money;
    }

    public void setFdml_material_price(String fdml_material_price){
        this.fdml_material_price=fdml_material_price;
    }

    public void setFdml_material_quantity(String fdml_material_quantity){
        this.fdml_material_quantity=fdml_material_quantity;
    }

    public void setFdml_rolls(String fdml_rolls){
        this.fdml_rolls=fdml_rolls;
    }

    public void setFmd_adjust_date(String fmd_adjust_date){
        this.fmd_adjust_date=fmd_adjust_date;
    }

    public void setFmd_instock_date(String fmd_instock_date){
        this.fmd_instock_date=fmd_instock_date;
    }

    public void setFmd_outstock_date(String fmd_outstock_date){
        this.fmd_outstock_date=fmd_outstock_date;
    }

    /**
     * setId("") and setId(null) both make getId return "", so neither one marks a row apart from
     * the other.
     */
    public void setId(String id){
        this.id=id;
    }

    public void setInstock_date(String instock_date){
        this.instock_date=instock_date;
    }

    public void setInternal_no(String internal_no){
        this.internal_no=internal_no;
    }

    public void setMaterial_money(String material_money){
        this.material_money=material_money;
    }

    public void setMaterial_price(String material_price){
        this.material_price=material_price;
    }

    public void setMaterial_quantity(String material_quantity){
        this.material_quantity=material_quantity;
    }

    public void setOperator(String operator){
        this.operator=operator;
    }

    public void setProcessing_factory_id(String processing_factory_id){
        this.processing_factory_id=processing_factory_id;
    }

    public void setProcessing_factory_name(String processing_factory_name){
        this.processing_factory_name=processing_factory_name;
    }

    public void setReceipt_no(String receipt_no){
        this.receipt_no=receipt_no;
    }

    public void setRelation_products(String relation_products){
        this.relation_products=relation_products;
    }

    /**
     * As with every setter here, no trimming or number check is applied, so " 12 " is stored and
     * returned with its spaces intact.
     */
    public void setRolls(String rolls){
        this.rolls=rolls;
    }
}
