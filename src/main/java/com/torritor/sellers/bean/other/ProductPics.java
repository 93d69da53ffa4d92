/*
 * Holds nine string attributes of one picture record. Each getter turns a null field into an empty
 * string, so reads never yield null even though every setter stores null as given.
 */
package com.torritor.sellers.bean.other;

public class ProductPics {

    private String cpation_name;
    /**
     * An empty string from getFile_url can mean either a null field or a value that really was
     * empty; the getter makes the two cases look the same.
     */
    private String file_url;
    private String id;
    private String md5;
    private String relation_id;
    private String relation_type;
    private String target_id;
    private String tocken;
    /**
     * Kept as plain text with no parsing, so its format is whatever the setter last received.
     */
    private String upload_date;

    public String getCpation_name() {
        return cpation_name == null ? "" : cpation_name;
    }

    public String getFile_url() {
        return file_url == null ? "" : file_url;
    }

    /**
     * The id is a String here, unlike the int id in IndustryTypeData, so comparing ids across the
     * two classes needs a conversion.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public String getRelation_type() {
        return relation_type == null ? "" : relation_type;
    }

    public String getTarget_id() {
        return target_id == null ? "" : target_id;
    }

    public String getTocken() {
        return tocken == null ? "" : tocken;
    }

    public String getUpload_date() {
        return upload_date == null ? "" : upload_date;
    }

    public void setCpation_name(String cpation_name) {
        this.cpation_name = cpation_name;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTocken(String tocken) {
        this.tocken = tocken;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }
}
