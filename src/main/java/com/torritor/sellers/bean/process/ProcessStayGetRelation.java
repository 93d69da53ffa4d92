/*
 * Holds a response with info text, an int status and an RsBean summary of id, count and summed
 * quantity, plus two extra strings, process_order_type and progress_type, stored on the same
 * object.
 */
package com.torritor.sellers.bean.process;

/**
 * 获取加工单中能关联的单据
 */

public class ProcessStayGetRelation {

    private String info;
    private RsBean rs;
    private int status;

    /**
     * process_order_type and progress_type sit beside the response fields but nothing here ties
     * them to rs; each is set and read on its own.
     */
    private String process_order_type;

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public String getInfo() {
        return info;
    }

    public RsBean getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String progress_type;

    public String getProgress_type() {
        return progress_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }


    public static class RsBean {

        /**
         * count and sum_quantity are Strings, so numeric use needs parsing, and an unset value
         * reads null rather than 0, unlike the outer int status.
         */
        private String count;
        private String id;
        private String sum_quantity;

        public String getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }
    }
}
