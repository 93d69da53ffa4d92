/*
 * Holds one picture record: file location, checksum, links to an owning object and an upload date,
 * all kept as strings. Getters replace null with "" and setters store the value unchanged. The
 * class never checks that the link fields agree with each other or that md5 matches the file.
 */
package com.torritor.sellers.bean.stuff;

public class StuffPic {
    private String cpation_name;
    private String file_url;
    private String id;
    /**
     * The checksum is only stored text; nothing here computes it or compares it against the
     * content behind file_url.
     */
    private String md5;
    /**
     * relation_id, relation_type and target_id are independent strings, and any pairing between
     * them is left to the code that fills them.
     */
    private String relation_id;
    private String relation_type;
    private String target_id;
    private String tocken;
    private String upload_date;

    public String getCpation_name() {
        return cpation_name == null ? "" : cpation_name;
    }

    public String getFile_url() {
        return file_url == null ? "" : file_url;
    }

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
