/*
 * Holds one cloth-and-accessory stock record as String fields, nested three levels deep. The
 * record lists suppliers in factory_detail. Each supplier (DetailBeanX) lists its product lines in
 * detail, and each line (DetailBean) may carry one picture record (PicsBean). Every amount,
 * quantity, date and number is kept as text, so nothing here parses, validates or totals values;
 * that falls to callers. Each field has a getter and setter, there is no required call order, and
 * ClothAndAccessoryIndexListBeanTime sorts groups of these records by fmd_instock_date.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import java.util.List;

import util.StringUtils;

/**
 * Top-level record. The cloth and accessory adjust, outstock and instock numbers sit side by side
 * as independent fields, and no code here links them or checks which ones are filled.
 */
public class ClothAndAccessoryIndexListBean {

    /**
     * 货币编号
     */
    private String currency_no;
    /**
     * 货币ID
     */
    private String currency_id;
    /**
     * 货币名称
     */
    private String currency_name;
    /**
     * ID
     */
    private String id;
    /**
     * 货币符号
     */
    private String currency_symbol;

    /**
     * 调整日期
     */
    private String adjust_date;

    /**
     * Stored with no label; being a String, any leading zeros or letters in the number survive
     * unchanged.
     */
    private String receipt_no;

    /**
     * 原料数量
     */
    private String material_quantity;
    /**
     * Kept apart from material_quantity; no code here derives one from the other, so each must be
     * set on its own.
     */
    private String dml_material_quantity;

    /**
     * Counterpart of dml_material_quantity with the edml prefix; the two are independent and
     * nothing checks that they agree.
     */
    private String edml_material_quantity;
    /**
     * Money held as text, so reading it as a number, and handling an empty or null value, is left
     * to the caller.
     */
    private String dml_material_money;

    /**
     * Top-level edml amount; DetailBean also keeps an edml_money per line, but nothing here sums
     * the lines into this field.
     */
    private String edml_money;

    /**
     * 面料单号
     */
    private String cloth_adjust_no;
    /**
     * Cloth outstock number, set separately from cloth_adjust_no and cloth_instock_no, so a record
     * may have any mix of them filled.
     */
    private String cloth_outstock_no;
    /**
     * Cloth instock number, paired by name with accessory_instock_no; both stay null until their
     * setters run.
     */
    private String cloth_instock_no;
    /**
     * 辅料单号
     */
    private String accessory_adjust_no;
    /**
     * Accessory outstock number; like every field here it starts as null, since the class declares
     * no constructor and no initial values.
     */
    private String accessory_outstock_no;
    private String accessory_instock_no;
    /**
     * 添加人id
     */
    private String add_user;
    /**
     * 调整日期
     */
    private String fmd_adjust_date;
    /**
     * 出库单日期
     */
    private String fmd_outstock_date;
    /**
     * 入库单日期
     */
    private String fmd_instock_date;
    /**
     * 添加人名字
     */
    private String add_real_name;

    /**
     * 入库日期
     */
    private String instock_date;

    /**
     * 出库日期
     */
    private String outstock_date;

    /**
     * 总价
     */
    private String money;

    /**
     * 供货商明细列表
     */
    private List<DetailBeanX> factory_detail;

    /**
     * The top-level getters return the stored reference as is, so a field never set comes back as
     * null and no default is substituted.
     */
    public String getAccessory_adjust_no() {
        return accessory_adjust_no;
    }

    public String getAccessory_instock_no() {
        return accessory_instock_no;
    }

    public String getAccessory_outstock_no() {
        return accessory_outstock_no;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns adjust_date only; fmd_adjust_date carries the same Chinese label but is a separate
     * field with its own getter.
     */
    public String getAdjust_date() {
        return adjust_date;
    }

    public String getCloth_adjust_no() {
        return cloth_adjust_no;
    }

    public String getCloth_instock_no() {
        return cloth_instock_no;
    }

    public String getCloth_outstock_no() {
        return cloth_outstock_no;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    /**
     * The four currency fields (no, id, name, symbol) are independent strings; nothing keeps them
     * consistent with each other or with the supplier-level currency fields in DetailBeanX.
     */
    public String getCurrency_no() {
        return currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    /**
     * Reads only the top-level dml amount; DetailBeanX and DetailBean each keep their own
     * dml_material_money, which this getter does not touch.
     */
    public String getDml_material_money() {
        return dml_material_money;
    }

    public String getDml_material_quantity() {
        return dml_material_quantity;
    }

    public String getEdml_material_quantity() {
        return edml_material_quantity;
    }

    public String getEdml_money() {
        return edml_money;
    }

    /**
     * This accessor pair is camel-cased while the field keeps the name factory_detail; it returns
     * the list itself, not a copy, so edits through it reach this record, and an unset list gives
     * null.
     */
    public List<DetailBeanX> getFactoryDetail() {
        return factory_detail;
    }

    public String getFmd_adjust_date() {
        return fmd_adjust_date;
    }

    /**
     * ClothAndAccessoryIndexListBeanTime parses this text with either the yyyy-MM-dd or the
     * dd/MM/yy pattern, chosen at compare time; text that does not fit makes that comparison
     * return 0.
     */
    public String getFmd_instock_date() {
        return fmd_instock_date;
    }

    public String getFmd_outstock_date() {
        return fmd_outstock_date;
    }

    public String getId() {
        return id;
    }

    public String getInstock_date() {
        return instock_date;
    }

    public String getMaterial_quantity() {
        return material_quantity;
    }

    /**
     * Total price as text; it is not computed from the supplier money fields in factory_detail.
     */
    public String getMoney() {
        return money;
    }

    public String getOutstock_date() {
        return outstock_date;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    /**
     * Setters store the argument unchanged, with no trimming, null check or format check, so later
     * getters return exactly what the filler supplied.
     */
    public void setAccessory_adjust_no(String accessory_adjust_no) {
        this.accessory_adjust_no = accessory_adjust_no;
    }

    public void setAccessory_instock_no(String accessory_instock_no) {
        this.accessory_instock_no = accessory_instock_no;
    }

    public void setAccessory_outstock_no(String accessory_outstock_no) {
        this.accessory_outstock_no = accessory_outstock_no;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAdjust_date(String adjust_date) {
        this.adjust_date = adjust_date;
    }

    public void setCloth_adjust_no(String cloth_adjust_no) {
        this.cloth_adjust_no = cloth_adjust_no;
    }

    public void setCloth_instock_no(String cloth_instock_no) {
        this.cloth_instock_no = cloth_instock_no;
    }

    public void setCloth_outstock_no(String cloth_outstock_no) {
        this.cloth_outstock_no = cloth_outstock_no;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setDml_material_money(String dml_material_money) {
        this.dml_material_money = dml_material_money;
    }

    public void setDml_material_quantity(String dml_material_quantity) {
        this.dml_material_quantity = dml_material_quantity;
    }

    public void setEdml_material_quantity(String edml_material_quantity) {
        this.edml_material_quantity = edml_material_quantity;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getFactoryDetail.
     */
    public void setFactoryDetail(List<DetailBeanX> factory_detail) {
        this.factory_detail = factory_detail;
    }

    public void setFmd_adjust_date(String fmd_adjust_date) {
        this.fmd_adjust_date = fmd_adjust_date;
    }

    public void setFmd_instock_date(String fmd_instock_date) {
        this.fmd_instock_date = fmd_instock_date;
    }

    public void setFmd_outstock_date(String fmd_outstock_date) {
        this.fmd_outstock_date = fmd_outstock_date;
    }

    /**
     * id is separate from currency_id and from the receipt and adjust numbers; nothing here
     * enforces that it is unique.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInstock_date(String instock_date) {
        this.instock_date = instock_date;
    }

    public void setMaterial_quantity(String material_quantity) {
        this.material_quantity = material_quantity;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOutstock_date(String outstock_date) {
        this.outstock_date = outstock_date;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    /**
     * One supplier entry inside factory_detail, holding its own currency fields, money totals and
     * the product lines in detail. As a static nested class it keeps no reference to the enclosing
     * record.
     */
    public static class DetailBeanX {
        /**
         * Supplier-level currency symbol, independent of both the top-level currency_symbol and
         * the per-line one in DetailBean.
         */
        private String currency_symbol;
        /**
         * 供货商id
         */
        private String factory_id;
        /**
         * 供货商名字
         */
        private String factory_name;
        /**
         * 供货合计金额
         */
        private String money;
        /**
         * Supplier dml amount as text; like money, it is never summed here from the lines in
         * detail.
         */
        private String dml_material_money;
        /**
         * 货币编号
         */
        private String currency_no;
        /**
         * 货币ID
         */
        private String currency_id;
        /**
         * 货币名称
         */
        private String currency_name;
        /**
         * 产品列表
         */
        private List<DetailBean> detail;

        public String getCurrency_id() {
            return currency_id;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        /**
         * Returns the line list itself, or null if it was never set; unlike
         * ClothAndAccessoryIndexListBeanTime.getProducs, no empty list is substituted.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getDml_material_money() {
            return dml_material_money;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getMoney() {
            return money;
        }

        public void setCurrency_id(String currency_id) {
            this.currency_id = currency_id;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        /**
         * Keeps the passed list by reference, so if two suppliers are given one list they share
         * the same line objects.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public void setDml_material_money(String dml_material_money) {
            this.dml_material_money = dml_material_money;
        }

        /**
         * This factory_id and DetailBean.factory_id are separate fields; nothing checks that a
         * line's supplier id matches its DetailBeanX.
         */
        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * One product line under a supplier, with cloth and accessory data in a single shape.
         * Cloth and accessory fields sit side by side, along with colour, price, quantity,
         * supplier and currency copies and an optional picture.
         */
        public static class DetailBean {
            /**
             * 辅料成分
             */
            private String accessory_ingredient;
            /**
             * Line-level edml amount as text; it sits beside the edml price and quantity fields,
             * but no multiplication happens here.
             */
            private String edml_money;
            /**
             * Line-level dml amount, a separate field from money with no derived link between
             * them.
             */
            private String dml_material_money;

            /**
             * The dml and edml price and quantity strings are four independent values; working out
             * a money figure from them is up to the caller.
             */
            private String dml_price;
            private String dml_quantity;
            private String edml_price;
            private String edml_quantity;

            /**
             * Summed quantities per prefix, stored as received and not recalculated from
             * dml_quantity or edml_quantity.
             */
            private String dml_sum_quantity;
            private String edml_sum_quantity;
            /**
             * 面料出库单ID
             */
            private String cloth_outstock_id;

            /**
             * 颜色编号
             */
            private String color_no;
            /**
             * 颜色ID
             */
            private String color_id;
            /**
             * 颜色名称
             */
            private String color_name;
            /**
             * 辅料ID
             */
            private String accessory_id;
            /**
             * 辅料名字
             */
            private String accessory_name;
            /**
             * ID
             */
            private String id;
            /**
             * 辅料单价
             */
            private String accessory_price;
            /**
             * 辅料调整单ID
             */
            private String accessory_adjust_id;
            /**
             * 辅料出库ID
             */
            private String accessory_outstock_id;
            /**
             * 原料图片
             */
            private PicsBean pics;
            /**
             * 数量
             */
            private String quantity;
            /**
             * 总数量
             */
            private String sum_quantity;
            /**
             * 单价
             */
            private String price;
            /**
             * 金额
             */
            private String money;
            /**
             * Unlabelled string kept verbatim; this class gives it no meaning beyond getSame_line
             * and setSame_line.
             */
            private String same_line;
            /**
             * 供货商id
             */
            private String factory_id;
            /**
             * 供货商编号
             */
            private String factory_no;
            /**
             * 面料调整单ID
             */
            private String cloth_adjust_id;
            /**
             * 面料成分
             */
            private String cloth_ingredient;
            /**
             * 面料入库ID
             */
            private String cloth_instock_id;
            /**
             * 面料ID
             */
            private String cloth_id;
            /**
             * 面料名称
             */
            private String cloth_name;
            /**
             * 面料数量
             */
            private String material_quantity;
            /**
             * 面料单价
             */
            private String cloth_price;
            /**
             * Stored next to comp_email with no label and used nowhere in this class beyond its
             * getter and setter.
             */
            private String factory_iva;
            /**
             * 邮箱
             */
            private String comp_email;
            /**
             * 辅料入库ID
             */
            private String accessory_instock_id;
            /**
             * Third copy of a currency symbol, kept at line level; each level's getter returns
             * only its own value, so a caller must pick which level to show.
             */
            private String currency_symbol;
            /**
             * 货币编号
             */
            private String currency_no;
            /**
             * 货币ID
             */
            private String currency_id;
            /**
             * 货币名称
             */
            private String currency_name;
            /**
             * Picture path string held alongside the pics object; the two are set separately and
             * nothing here keeps them in step.
             */
            private String pics_path;
            /**
             * 供货商名字
             */
            private String factory_name;

            /**
             * DetailBean getters return the field directly, except getAccessory_name and
             * getCloth_name, which are the only ones routed through a helper.
             */
            public String getAccessory_adjust_id() {
                return accessory_adjust_id;
            }

            public String getAccessory_id() {
                return accessory_id;
            }

            public String getAccessory_ingredient() {
                return accessory_ingredient;
            }

            public String getAccessory_instock_id() {
                return accessory_instock_id;
            }

            public String getAccessory_name() {
                // Passes accessory_name through StringUtils.emptyIfNull rather than returning the
                // field as is, unlike the neighbouring getters.
                return StringUtils.emptyIfNull(accessory_name);
            }

            public String getAccessory_outstock_id() {
                return accessory_outstock_id;
            }

            public String getAccessory_price() {
                return accessory_price;
            }

            public String getCloth_adjust_id() {
                return cloth_adjust_id;
            }

            public String getCloth_id() {
                return cloth_id;
            }

            public String getCloth_ingredient() {
                return cloth_ingredient;
            }

            public String getCloth_instock_id() {
                return cloth_instock_id;
            }

            public String getCloth_name() {
                // Gets the same treatment as getAccessory_name: cloth_name goes through
                // StringUtils.emptyIfNull before it is returned.
                return StringUtils.emptyIfNull(cloth_name);
            }

            public String getCloth_outstock_id() {
                return cloth_outstock_id;
            }

            public String getCloth_price() {
                return cloth_price;
            }

            public String getColor_id() {
                return color_id;
            }

            public String getColor_name() {
                return color_name;
            }

            public String getColor_no() {
                return color_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getCurrency_id() {
                return currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDml_material_money() {
                return dml_material_money;
            }

            public String getDml_price() {
                return dml_price;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public String getEdml_price() {
                return edml_price;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getId() {
                return id;
            }

            public String getMaterial_quantity() {
                return material_quantity;
            }

            public String getMoney() {
                return money;
            }

            /**
             * Returns the picture object itself, or null when none was set, so callers reading
             * file_url or other picture fields must handle that null.
             */
            public PicsBean getPics() {
                return pics;
            }

            public String getPics_path() {
                return pics_path;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSame_line() {
                return same_line;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setAccessory_adjust_id(String accessory_adjust_id) {
                this.accessory_adjust_id = accessory_adjust_id;
            }

            public void setAccessory_id(String accessory_id) {
                this.accessory_id = accessory_id;
            }

            public void setAccessory_ingredient(String accessory_ingredient) {
                this.accessory_ingredient = accessory_ingredient;
            }

            public void setAccessory_instock_id(String accessory_instock_id) {
                this.accessory_instock_id = accessory_instock_id;
            }

            /**
             * Stores accessory_name raw, null included; only the getter applies
             * StringUtils.emptyIfNull.
             */
            public void setAccessory_name(String accessory_name) {
                this.accessory_name = accessory_name;
            }

            public void setAccessory_outstock_id(String accessory_outstock_id) {
                this.accessory_outstock_id = accessory_outstock_id;
            }

            public void setAccessory_price(String accessory_price) {
                this.accessory_price = accessory_price;
            }

            public void setCloth_adjust_id(String cloth_adjust_id) {
                this.cloth_adjust_id = cloth_adjust_id;
            }

            public void setCloth_id(String cloth_id) {
                this.cloth_id = cloth_id;
            }

            public void setCloth_ingredient(String cloth_ingredient) {
                this.cloth_ingredient = cloth_ingredient;
            }

            public void setCloth_instock_id(String cloth_instock_id) {
                this.cloth_instock_id = cloth_instock_id;
            }

            /**
             * Stores cloth_name raw as well; the helper call happens only in getCloth_name.
             */
            public void setCloth_name(String cloth_name) {
                this.cloth_name = cloth_name;
            }

            public void setCloth_outstock_id(String cloth_outstock_id) {
                this.cloth_outstock_id = cloth_outstock_id;
            }

            public void setCloth_price(String cloth_price) {
                this.cloth_price = cloth_price;
            }

            public void setColor_id(String color_id) {
                this.color_id = color_id;
            }

            public void setColor_name(String color_name) {
                this.color_name = color_name;
            }

            public void setColor_no(String color_no) {
                this.color_no = color_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDml_material_money(String dml_material_money) {
                this.dml_material_money = dml_material_money;
            }

            public void setDml_price(String dml_price) {
                this.dml_price = dml_price;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setEdml_price(String edml_price) {
                this.edml_price = edml_price;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMaterial_quantity(String material_quantity) {
                this.material_quantity = material_quantity;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * Keeps the given PicsBean by reference, so later changes to that object appear
             * through getPics.
             */
            public void setPics(PicsBean pics) {
                this.pics = pics;
            }

            public void setPics_path(String pics_path) {
                this.pics_path = pics_path;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSame_line(String same_line) {
                this.same_line = same_line;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            /**
             * Metadata for one picture attached to a product line. Every field is a String and the
             * class has only accessors, with no checks on the URL, the md5 text or the relation
             * fields.
             */
            public static class PicsBean {
                private String tocken;
                private String cpation_name;
                /**
                 * Upload date kept as text; unlike fmd_instock_date, nothing in these files parses
                 * it.
                 */
                private String upload_date;
                private String file_url;
                /**
                 * relation_id, relation_type and target_id are independent strings; nothing here
                 * checks them against the DetailBean that owns this picture.
                 */
                private String relation_id;
                private String id;
                /**
                 * Stored as given; no hash is computed or compared in this class.
                 */
                private String md5;
                private String relation_type;
                private String target_id;

                public String getCpation_name() {
                    return cpation_name;
                }

                public String getFile_url() {
                    return file_url;
                }

                public String getId() {
                    return id;
                }

                public String getMd5() {
                    return md5;
                }

                public String getRelation_id() {
                    return relation_id;
                }

                public String getRelation_type() {
                    return relation_type;
                }

                public String getTarget_id() {
                    return target_id;
                }

                public String getTocken() {
                    return tocken;
                }

                public String getUpload_date() {
                    return upload_date;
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
        }
    }

}
