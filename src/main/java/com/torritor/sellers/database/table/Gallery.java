/*
 * Plain data holder for one picture record, with both constructors and getter/setter pairs.
 * relation_type and relation_id together point at the owning record. The remaining Strings hold
 * the file, caption, checksum, upload and cover values as given, without parsing.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * Picture row (table "gallery"): a file of a product, material or document (relation_type and
 * relation_id say which), its caption, checksum, upload token and cover flags. Columns follow
 * GalleryDao.Properties.
 */
public class Gallery extends BaseSync<Gallery> {
    private Long id;
    private String file_url;
    /**
     * Primitive long that reads 0 until set, and it is read together with relation_type.
     */
    private long relation_id;
    private int relation_type;
    private String cpation_name;
    /**
     * Held as text, and nothing here computes the checksum or compares it against the file.
     */
    private String md5;
    private String tocken;
    /**
     * Text, unlike the numeric relation_id, and the two are set independently.
     */
    private String target_id;
    /**
     * Date kept as an unparsed String.
     */
    private String upload_date;
    /**
     * production_cover and cover are Strings, not booleans, so any text, including null, is kept
     * as given.
     */
    private String production_cover;
    private String cover;

    /** Copies every column value as given, in column order. */
    public Gallery(Long id, String file_url, long relation_id, int relation_type, String cpation_name, String md5, String tocken, String target_id, String upload_date, String production_cover, String cover) {
        // Arguments are positional and eight are Strings, so swapping, say, md5 and tocken still
        // compiles and stores each value in the other's column.
        this.id = id;
        this.file_url = file_url;
        this.relation_id = relation_id;
        this.relation_type = relation_type;
        this.cpation_name = cpation_name;
        this.md5 = md5;
        this.tocken = tocken;
        this.target_id = target_id;
        this.upload_date = upload_date;
        this.production_cover = production_cover;
        this.cover = cover;
    }

    /** Leaves every String null and every number 0. */
    public Gallery() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public long getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(long relation_id) {
        this.relation_id = relation_id;
    }

    public int getRelation_type() {
        return relation_type;
    }

    /**
     * Any int is accepted, and no range of types is checked here.
     */
    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public String getCpation_name() {
        return cpation_name;
    }

    public void setCpation_name(String cpation_name) {
        this.cpation_name = cpation_name;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getTocken() {
        return tocken;
    }

    /**
     * Stores the token text unchanged.
     */
    public void setTocken(String tocken) {
        this.tocken = tocken;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getUpload_date() {
        return upload_date;
    }

    public void setUpload_date(String upload_date) {
        this.upload_date = upload_date;
    }

    public String getProduction_cover() {
        return production_cover;
    }

    public void setProduction_cover(String production_cover) {
        this.production_cover = production_cover;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Overwrites the cover value with no check and leaves production_cover as it was.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }
}
