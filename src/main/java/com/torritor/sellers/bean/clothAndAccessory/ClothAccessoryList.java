/*
 * Holds one paged list response for cloth and accessory records, with request details as strings
 * and longs at the top level and the rows plus their totals in the nested ClothAccessoryListList
 * held by the list field. Every String getter here turns an unset or null field into "", so
 * callers can compare or join these values without null checks. The object getters (getList,
 * getPageInfo) and the long getters return whatever was stored, which is null or 0 when nothing
 * was set. Values enter only through the setters, which store each argument as given.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.other.Total;

import java.util.ArrayList;
import java.util.List;

public class ClothAccessoryList {
    private String action_name;
    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * Nested holder for the rows and their totals; getList returns null, not an empty holder,
     * until setList is called, so code that reads rows must check it first.
     */
    private ClothAccessoryListList list;
    private String nowPage;
    private String order;
    private PageInfo pageInfo;
    /**
     * request_id and status are primitives, so when unset they read as 0, and the getters cannot
     * tell that apart from a real 0.
     */
    private long request_id;
    private String sort;
    private String sortType;
    private long status;
    private String super_admin;
    private String this_day;
    private String this_time;

    public String getAction_name(){
        if(action_name==null){
            return "";
        }
        return action_name;
    }
    public String getAdmin(){
        if(admin==null){
            return "";
        }
        return admin;
    }
    public String getDebug(){
        if(debug==null){
            return "";
        }
        return debug;
    }
    public String getDefault_timezone(){
        if(default_timezone==null){
            return "";
        }
        return default_timezone;
    }
    public String getInfo(){
        if(info==null){
            return "";
        }
        return info;
    }
    public ClothAccessoryListList getList(){
        return list;
    }
    public String getNowPage(){
        if(nowPage==null){
            return "";
        }
        return nowPage;
    }
    public String getOrder(){
        if(order==null){
            return "";
        }
        return order;
    }
    public PageInfo getPageInfo(){
        return pageInfo;
    }
    public long getRequest_id(){
        return request_id;
    }
    public String getSort(){
        if(sort==null){
            return "";
        }
        return sort;
    }
    public String getSortType(){
        if(sortType==null){
            return "";
        }
        return sortType;
    }
    public long getStatus(){
        return status;
    }
    public String getSuper_admin(){
        if(super_admin==null){
            return "";
        }
        return super_admin;
    }
    public String getThis_day(){
        if(this_day==null){
            return "";
        }
        return this_day;
    }
    public String getThis_time(){
        if(this_time==null){
            return "";
        }
        return this_time;
    }
    /**
     * Setters keep null as given, and the matching getter then reports "", so setting null and
     * setting "" look the same to anyone reading the value back.
     */
    public void setAction_name(String action_name){
        this.action_name=action_name;
    }
    public void setAdmin(String admin){
        this.admin=admin;
    }
    public void setDebug(String debug){
        this.debug=debug;
    }
    public void setDefault_timezone(String default_timezone){
        this.default_timezone=default_timezone;
    }
    public void setInfo(String info){
        this.info=info;
    }
    public void setList(ClothAccessoryListList list){
        this.list=list;
    }
    public void setNowPage(String nowPage){
        this.nowPage=nowPage;
    }
    public void setOrder(String order){
        this.order=order;
    }
    public void setPageInfo(PageInfo pageInfo){
        this.pageInfo=pageInfo;
    }
    public void setRequest_id(long request_id){
        this.request_id=request_id;
    }
    public void setSort(String sort){
        this.sort=sort;
    }
    public void setSortType(String sortType){
        this.sortType=sortType;
    }
    public void setStatus(long status){
        this.status=status;
    }
    public void setSuper_admin(String super_admin){
        this.super_admin=super_admin;
    }
    public void setThis_day(String this_day){
        this.this_day=this_day;
    }
    public void setThis_time(String this_time){
        this.this_time=this_time;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing instance, as in
     * outer.new ClothAccessoryListList(); its own getters read none of the outer fields.
     */
    public class ClothAccessoryListList{
        private AllTotal all_total;
        private List<ClothAccessoryListDetail> list;
        private Total total;
        /**
         * all_total and total are returned as stored, so they are null when unset.
         */
        public AllTotal getAll_total(){
            return all_total;
        }
        /**
         * Returns the stored list itself when one is present. When no list was set, each call
         * builds a new empty ArrayList that is not kept, so rows added to it are lost and must be
         * stored with setList; two such calls also return two different lists.
         */
        public List<ClothAccessoryListDetail> getList(){
            if(list==null){
                return new ArrayList<>();
            }
            return list;
        }
        public Total getTotal(){
            return total;
        }
        public void setAll_total(AllTotal all_total){
            this.all_total=all_total;
        }
        public void setList(List<ClothAccessoryListDetail> list){
            this.list=list;
        }
        public void setTotal(Total total){
            this.total=total;
        }
    }
}
