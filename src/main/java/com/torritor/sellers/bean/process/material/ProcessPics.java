/*
 * Holds picture metadata as plain string fields, each getter returning "" in place of null.
 * ProcessClothList reads getFile_url so that a non-empty URL replaces that row's stored image URL.
 */
package com.torritor.sellers.bean.process.material;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and reads as ""
 * until its setter is called.
 */
public class ProcessPics {

    private String cpation_name;
    /**
     * Read by ProcessClothList.getImageUrl, where a non-empty value takes precedence over the
     * row's own imageUrl.
     */
    private String file_url;
    private String id;
    private String md5;
    private String relation_id;
    private String relation_type;
    private String target_id;
    private String tocken;
    private String upload_date;

    public String getCpation_name() {
        return cpation_name == null ? "" : cpation_name;
    }

    public void setCpation_name(String cpation_name) {
        this.cpation_name = cpation_name;
    }

    /**
     * Maps null to "", so ProcessClothList.getImageUrl never receives null from this call.
     */
    public String getFile_url() {
        return file_url == null ? "" : file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMd5() {
        return md5 == null ? "" : md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_type() {
        return relation_type == null ? "" : relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getTarget_id() {
        return target_id == null ? "" : target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTocken() {
        return tocken == null ? "" : tocken;
    }

    public void setTocken(String tocken) {
        this.tocken = tocken;
    }

    public String getUpload_date() {
        return upload_date == null ? "" : upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }
}
