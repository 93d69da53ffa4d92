/*
 * Holds a nested data structure through plain getters and setters. The outer object carries
 * status, info, debug and request_id alongside an RsBean, which in turn holds a PendindingBean and
 * a list of UsualMenu. The PendindingBean holds string counts, a date range and a ResultBean of
 * four boolean flags. No getter here substitutes a default, so every unset object field reads back
 * as null, and a caller walking getRs().getPendinding().getResult() must check each level for null
 * first.
 */
package com.torritor.sellers.bean.home;

import java.util.List;

public class HomeFunctionData {

    private String debug;
    private String info;
    private RsBean rs;
    /**
     * Boxed Integer, so it can be null; comparing an unset status with == against an int literal
     * unboxes it and throws NullPointerException.
     */
    private Integer status;
    /**
     * Also a boxed Integer that stays null until set; nothing here checks it against any other
     * value.
     */
    private Integer request_id;

    public String getDebug() {
        return debug;
    }

    public String getInfo() {
        return info;
    }

    public RsBean getRs() {
        return rs;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getRequest_id() {
        return request_id;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRequest_id(Integer request_id) {
        this.request_id = request_id;
    }

    /**
     * Groups the two payload parts; both fields start null and are only filled through the
     * setters.
     */
    public static class RsBean {

        private PendindingBean pendinding;
        /**
         * Stored and returned as the same list reference, so changes a caller makes to the
         * returned list show up in this object; null when never set.
         */
        private List<UsualMenu> usual_menu;

        public PendindingBean getPendinding() {
            return pendinding;
        }

        public List<UsualMenu> getUsual_menu() {
            return usual_menu;
        }

        public void setPendinding(PendindingBean pendinding) {
            this.pendinding = pendinding;
        }

        public void setUsual_menu(List<UsualMenu> usual_menu) {
            this.usual_menu = usual_menu;
        }

        /**
         * Counts are kept as strings, so summing or comparing them requires parsing first, and
         * Integer.parseInt on a null or non-numeric value throws NumberFormatException.
         */
        public static class PendindingBean {

            /**
             * from_date and to_date are free-form strings; no format or ordering between them is
             * checked here.
             */
            private String from_date;
            private String instock_count;
            private String not_finished_book;
            private String not_finished_production;
            private ResultBean result;
            private String sold_out_count;
            private String to_date;

            public String getFrom_date() {
                return from_date;
            }

            public String getInstock_count() {
                return instock_count;
            }

            public String getNot_finished_book() {
                return not_finished_book;
            }

            public String getNot_finished_production() {
                return not_finished_production;
            }

            public ResultBean getResult() {
                return result;
            }

            public String getSold_out_count() {
                return sold_out_count;
            }

            public String getTo_date() {
                return to_date;
            }

            public void setFrom_date(String from_date) {
                this.from_date = from_date;
            }

            public void setInstock_count(String instock_count) {
                this.instock_count = instock_count;
            }

            public void setNot_finished_book(String not_finished_book) {
                this.not_finished_book = not_finished_book;
            }

            public void setNot_finished_production(String not_finished_production) {
                this.not_finished_production = not_finished_production;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            public void setSold_out_count(String sold_out_count) {
                this.sold_out_count = sold_out_count;
            }

            public void setTo_date(String to_date) {
                this.to_date = to_date;
            }

            /**
             * Primitive booleans default to false, so a flag that was never set reads the same as
             * one explicitly set to false.
             */
            public static class ResultBean {

                private boolean appsaleorder;
                private boolean productionorder;
                private boolean todaysoldout;
                private boolean todaystockin;

                public boolean isAppsaleorder() {
                    return appsaleorder;
                }

                public boolean isProductionorder() {
                    return productionorder;
                }

                public boolean isTodaysoldout() {
                    return todaysoldout;
                }

                public boolean isTodaystockin() {
                    return todaystockin;
                }

                public void setAppsaleorder(boolean appsaleorder) {
                    this.appsaleorder = appsaleorder;
                }

                public void setProductionorder(boolean productionorder) {
                    this.productionorder = productionorder;
                }

                public void setTodaysoldout(boolean todaysoldout) {
                    this.todaysoldout = todaysoldout;
                }

                public void setTodaystockin(boolean todaystockin) {
                    this.todaystockin = todaystockin;
                }
            }
        }
    }
}
