/*
 * Holds one price string per currency code, seven in all (BRL, EUR, GBP, HKD, RMB, RUB, USD), with
 * no conversion between them and null for any code that was not set.
 */
package com.torritor.sellers.bean.product;

public class PriceBean {
        /**
         * Field names are upper case, so the accessors read getBRL, setBRL and so on.
         */
        private String BRL;
        private String EUR;
        private String GBP;
        private String HKD;
        private String RMB;
        private String RUB;
        private String USD;

        public String getBRL() {
            return BRL;
        }

        public String getEUR() {
            return EUR;
        }

        public String getGBP() {
            return GBP;
        }

        public String getHKD() {
            return HKD;
        }

        public String getRMB() {
            return RMB;
        }

        public String getRUB() {
            return RUB;
        }

        public String getUSD() {
            return USD;
        }

        /**
         * The parameter has the same name as the field, so the this prefix is what makes the
         * assignment reach the field instead of reassigning the parameter.
         */
        public void setBRL(String BRL) {
            this.BRL = BRL;
        }

        public void setEUR(String EUR) {
            this.EUR = EUR;
        }

        public void setGBP(String GBP) {
            this.GBP = GBP;
        }

        public void setHKD(String HKD) {
            this.HKD = HKD;
        }

        public void setRMB(String RMB) {
            this.RMB = RMB;
        }

        public void setRUB(String RUB) {
            this.RUB = RUB;
        }

        public void setUSD(String USD) {
            this.USD = USD;
        }
    }
