/*
 * Holds a collection of named string lists plus three single strings as one serializable value,
 * read and written through getter and setter pairs. Callers fill it through the setters, which
 * keep the list reference they are given, and read it back through the getters. Getters treat an
 * unset list in three ways: most wrap the field in a null check that returns a fresh, unstored
 * empty ArrayList, getStore creates one and stores it, and the rest return the field as is, which
 * can be null. Adding to a list taken from a null-checked getter only changes a throwaway list
 * unless that list is passed back through the matching setter.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so writing an instance out only succeeds if the concrete lists handed
 * to the setters are serializable themselves, as ArrayList is.
 */
public class Purview implements Serializable {
    /**
     * Ajax, App and Seller are plain strings with no fallback: their getters return null until the
     * matching setter is called.
     */
    private String Ajax;
    private String App;
    private String Seller;
    /**
     * Each list field starts as null; only its setter assigns it, apart from Store, which getStore
     * can also assign.
     */
    private List<String> AppSaleOrder;
    private List<String> AppSyncData;
    private List<String> Client;
    private List<String> Factory;
    private List<String> ClientSalesAnalysis;
    private List<String> ProductSalesAnalysis;
    private List<String> TodayAnalysis;
    private List<String> Product;
    private List<String> RealStorage;
    private List<String> ProductStorageLog;
    private List<String> InitStorage;
    private List<String> Store;
    private List<String> ClientFunds;
    private List<String> FactoryFunds;
    private List<String> EveryFundsDetail;
    private List<String> Color;
    private List<String> Size;
    private List<String> ProductUnmarketable;
    private List<String> PropertiesValue;
    private List<String> Hot;
    private List<String> Quarter;
    private List<String> ProductClass;
    private List<String> OtherExpenses;
    private List<String> Bank;
    private List<String> ClientIni;
    private List<String> FactoryIni;
    private List<String> BankIni;
    private List<String> Cloth;
    private List<String> Accessory;
    private List<String> ClothStorage;
    private List<String> AccessoryStorage;
    private List<String> ClothInstock;
    private List<String> AccessoryInstock;
    private List<String> SaleStorage;
    private List<String> Unit;
    private List<String> FactoryClass;
    private List<String> CostClass;
    private List<String> Stamp;
    private List<String> ClothOutstock;
    private List<String> AccessoryOutstock;
    private List<String> Barcode;
    private List<String> OtherRevenue;
    private List<String> PayClass;
    private List<String> ClothAdjust;
    private List<String> AccessoryAdjust;
    private List<String> Logistics;
    private List<String> Pattern;
    private List<String> Dyed;
    private List<String> Cut;
    private List<String> Machining;
    private List<String> Instock;
    private List<String> SaleOrder;
    private List<String> ProductionOrder;
    private List<String> Command;
    private List<String> ProductSchedule;
    private List<String> ProductionSchedule;
    private List<String> CostSetting;
    private List<String> PatternOffer;
    private List<String> Config;
    private List<String> ClientStat;
    private List<String> FactoryStat;
    private List<String> ClientOtherArrearages;
    private List<String> FactoryOtherArrearages;
    private List<String> TodaySoldOut;
    private List<String> WaitAuditClient;

    public List<String> getAccessory() {
        // When the field is null this builds a new empty list on every call and does not store it,
        // so items added to the result are dropped; setAccessory is the way to keep them.
        return Accessory==null?new ArrayList<String>():Accessory;
    }

    public List<String> getAccessoryAdjust() {
        // After this call on an unset field the field is still null, so two calls give two
        // distinct empty lists that do not share contents.
        return AccessoryAdjust==null?new ArrayList<String>():AccessoryAdjust;
    }

    public List<String> getAccessoryInstock() {
        return AccessoryInstock==null?new ArrayList<String>():AccessoryInstock;
    }

    public List<String> getAccessoryOutstock() {
        return AccessoryOutstock==null?new ArrayList<String>():AccessoryOutstock;
    }

    public List<String> getAccessoryStorage() {
        return AccessoryStorage==null?new ArrayList<String>():AccessoryStorage;
    }

    public String getAjax() {
        // Returns null if setAjax has not been called.
        return Ajax;
    }

    public String getApp() {
        return App;
    }

    public List<String> getAppSaleOrder() {
        // For example, if AppSaleOrder was never set, getAppSaleOrder().add(x) followed by
        // getAppSaleOrder().size() gives 0, because each call returns a new list.
        return AppSaleOrder==null?new ArrayList<String>():AppSaleOrder;
    }

    public List<String> getAppSyncData() {
        // No null check here: this returns null until setAppSyncData stores a list, so a caller
        // that iterates the result without checking throws NullPointerException.
        return AppSyncData;
    }

    public List<String> getBank() {
        return Bank==null?new ArrayList<String>():Bank;
    }

    public List<String> getBankIni() {
        return BankIni==null?new ArrayList<String>():BankIni;
    }

    public List<String> getBarcode() {
        // Returns the stored reference directly; if it is set, items added through the result stay
        // in this object because it is the same list.
        return Barcode;
    }

    public List<String> getClient() {
        // Unlike getClientIni below, this has no empty-list fallback, so a missing Client list
        // reaches the caller as null.
        return Client;
    }

    public List<String> getClientFunds() {
        return ClientFunds;
    }

    public List<String> getClientIni() {
        return ClientIni==null?new ArrayList<String>():ClientIni;
    }

    public List<String> getClientOtherArrearages() {
        return ClientOtherArrearages==null?new ArrayList<String>():ClientOtherArrearages;
    }

    public List<String> getClientSalesAnalysis() {
        // Returns null when unset, like the other getters in this class that do not wrap the
        // field.
        return ClientSalesAnalysis;
    }

    public List<String> getClientStat() {
        return ClientStat;
    }

    public List<String> getCloth() {
        return Cloth==null?new ArrayList<String>():Cloth;
    }

    public List<String> getClothAdjust() {
        return ClothAdjust==null?new ArrayList<String>():ClothAdjust;
    }

    public List<String> getClothInstock() {
        return ClothInstock==null?new ArrayList<String>():ClothInstock;
    }

    public List<String> getClothOutstock() {
        return ClothOutstock==null?new ArrayList<String>():ClothOutstock;
    }

    public List<String> getClothStorage() {
        return ClothStorage==null?new ArrayList<String>():ClothStorage;
    }

    public List<String> getColor() {
        // With the empty-list fallback, a caller cannot tell an unset Color list from one that was
        // set to an empty list.
        return Color==null?new ArrayList<String>():Color;
    }

    public List<String> getCommand() {
        return Command==null?new ArrayList<String>():Command;
    }

    public List<String> getConfig() {
        return Config==null?new ArrayList<String>():Config;
    }

    public List<String> getCostClass() {
        return CostClass==null?new ArrayList<String>():CostClass;
    }

    public List<String> getCostSetting() {
        return CostSetting==null?new ArrayList<String>():CostSetting;
    }

    public List<String> getCut() {
        // Returns null when unset; no fallback.
        return Cut;
    }

    public List<String> getDyed() {
        return Dyed;
    }

    public List<String> getEveryFundsDetail() {
        return EveryFundsDetail==null?new ArrayList<String>():EveryFundsDetail;
    }

    public List<String> getFactory() {
        // Returns null when unset, while getFactoryFunds and getFactoryIni nearby return an empty
        // list in the same situation.
        return Factory;
    }

    public List<String> getFactoryClass() {
        return FactoryClass;
    }

    public List<String> getFactoryFunds() {
        return FactoryFunds==null?new ArrayList<String>():FactoryFunds;
    }

    public List<String> getFactoryIni() {
        return FactoryIni==null?new ArrayList<String>():FactoryIni;
    }

    public List<String> getFactoryOtherArrearages() {
        return FactoryOtherArrearages==null?new ArrayList<String>():FactoryOtherArrearages;
    }

    public List<String> getFactoryStat() {
        // The null-checked form means a caller can loop over the result directly even if
        // setFactoryStat was never called.
        return FactoryStat==null?new ArrayList<String>():FactoryStat;
    }

    public List<String> getHot() {
        return Hot;
    }

    public List<String> getInitStorage() {
        return InitStorage==null?new ArrayList<String>():InitStorage;
    }

    public List<String> getInstock() {
        return Instock==null?new ArrayList<String>():Instock;
    }

    public List<String> getLogistics() {
        return Logistics==null?new ArrayList<String>():Logistics;
    }

    public List<String> getMachining() {
        return Machining;
    }

    public List<String> getOtherExpenses() {
        return OtherExpenses;
    }

    public List<String> getOtherRevenue() {
        return OtherRevenue;
    }

    public List<String> getPattern() {
        return Pattern;
    }

    public List<String> getPatternOffer() {
        return PatternOffer;
    }

    public List<String> getPayClass() {
        return PayClass;
    }

    public List<String> getProduct() {
        // Returns the field as is, possibly null.
        return Product;
    }

    public List<String> getProductClass() {
        return ProductClass;
    }

    public List<String> getProductSalesAnalysis() {
        return ProductSalesAnalysis;
    }

    public List<String> getProductSchedule() {
        return ProductSchedule;
    }

    public List<String> getProductStorageLog() {
        return ProductStorageLog==null?new ArrayList<String>():ProductStorageLog;
    }

    public List<String> getProductUnmarketable() {
        return ProductUnmarketable;
    }

    public List<String> getProductionOrder() {
        return ProductionOrder;
    }

    public List<String> getProductionSchedule() {
        return ProductionSchedule;
    }

    public List<String> getPropertiesValue() {
        return PropertiesValue;
    }

    public List<String> getQuarter() {
        return Quarter;
    }

    public List<String> getRealStorage() {
        // The returned empty list is not kept, so RealStorage remains null after this call.
        return RealStorage==null?new ArrayList<String>():RealStorage;
    }

    public List<String> getSaleOrder() {
        // Returns null when unset; a caller should check before reading its size or elements.
        return SaleOrder;
    }

    public List<String> getSaleStorage() {
        return SaleStorage;
    }

    public String getSeller() {
        return Seller;
    }

    public List<String> getSize() {
        // On null this returns a new empty list and leaves Size unset.
        return Size==null?new ArrayList<String>():Size;
    }

    public List<String> getStamp() {
        return Stamp;
    }

    public List<String> getStore() {
        // Unlike the other null-checked getters, this one stores the list it creates, so after the
        // first call repeated calls return the same instance until setStore replaces it.
        if (Store == null){
            // Assigning the new list to the field is what lets items added through the returned
            // reference persist; without it getStore would behave like getColor and lose them.
            Store = new ArrayList<String>();
        }
        return Store;
    }

    public List<String> getTodayAnalysis() {
        // Returns null when unset; no fallback.
        return TodayAnalysis;
    }

    public List<String> getTodaySoldOut() {
        // Empty-list fallback, not stored.
        return TodaySoldOut==null?new ArrayList<String>():TodaySoldOut;
    }

    public List<String> getUnit() {
        return Unit==null?new ArrayList<String>():Unit;
    }

    public List<String> getWaitAuditClient() {
        // Empty-list fallback, not stored; setWaitAuditClient must be used to keep added items.
        return WaitAuditClient==null?new ArrayList<String>():WaitAuditClient;
    }

    public void setAccessory(List<String> accessory) {
        // Stores the caller's reference without copying, so later changes the caller makes to that
        // list show through getAccessory; passing null brings back the empty-list fallback.
        Accessory = accessory;
    }

    public void setAccessoryAdjust(List<String> accessoryAdjust) {
        AccessoryAdjust = accessoryAdjust;
    }

    public void setAccessoryInstock(List<String> accessoryInstock) {
        AccessoryInstock = accessoryInstock;
    }

    public void setAccessoryOutstock(List<String> accessoryOutstock) {
        AccessoryOutstock = accessoryOutstock;
    }

    public void setAccessoryStorage(List<String> accessoryStorage) {
        AccessoryStorage = accessoryStorage;
    }

    public void setAjax(String ajax) {
        // Stored unchanged; null is accepted.
        Ajax = ajax;
    }

    public void setApp(String app) {
        App = app;
    }

    public void setAppSaleOrder(List<String> appSaleOrder) {
        AppSaleOrder = appSaleOrder;
    }

    public void setAppSyncData(List<String> appSyncData) {
        // Passing null here makes getAppSyncData return null, since that getter has no fallback.
        AppSyncData = appSyncData;
    }

    public void setBank(List<String> bank) {
        Bank = bank;
    }

    public void setBankIni(List<String> bankIni) {
        BankIni = bankIni;
    }

    public void setBarcode(List<String> barcode) {
        Barcode = barcode;
    }

    public void setClient(List<String> client) {
        // Passing null makes getClient return null.
        Client = client;
    }

    public void setClientFunds(List<String> clientFunds) {
        ClientFunds = clientFunds;
    }

    public void setClientIni(List<String> clientIni) {
        ClientIni = clientIni;
    }

    public void setClientOtherArrearages(List<String> clientOtherArrearages) {
        ClientOtherArrearages = clientOtherArrearages;
    }

    public void setClientSalesAnalysis(List<String> clientSalesAnalysis) {
        ClientSalesAnalysis = clientSalesAnalysis;
    }

    public void setClientStat(List<String> clientStat) {
        ClientStat = clientStat;
    }

    public void setCloth(List<String> cloth) {
        // Passing null makes getCloth return a fresh empty list again.
        Cloth = cloth;
    }

    public void setClothAdjust(List<String> clothAdjust) {
        ClothAdjust = clothAdjust;
    }

    public void setClothInstock(List<String> clothInstock) {
        ClothInstock = clothInstock;
    }

    public void setClothOutstock(List<String> clothOutstock) {
        ClothOutstock = clothOutstock;
    }

    public void setClothStorage(List<String> clothStorage) {
        ClothStorage = clothStorage;
    }

    public void setColor(List<String> color) {
        // Keeps the given reference; the caller and this object then share one list.
        Color = color;
    }

    public void setCommand(List<String> command) {
        Command = command;
    }

    public void setConfig(List<String> config) {
        Config = config;
    }

    public void setCostClass(List<String> costClass) {
        CostClass = costClass;
    }

    public void setCostSetting(List<String> costSetting) {
        CostSetting = costSetting;
    }

    public void setCut(List<String> cut) {
        Cut = cut;
    }

    public void setDyed(List<String> dyed) {
        Dyed = dyed;
    }

    public void setEveryFundsDetail(List<String> everyFundsDetail) {
        EveryFundsDetail = everyFundsDetail;
    }

    public void setFactory(List<String> factory) {
        // Passing null makes getFactory return null.
        Factory = factory;
    }

    public void setFactoryClass(List<String> factoryClass) {
        FactoryClass = factoryClass;
    }

    public void setFactoryFunds(List<String> factoryFunds) {
        FactoryFunds = factoryFunds;
    }

    public void setFactoryIni(List<String> factoryIni) {
        FactoryIni = factoryIni;
    }

    public void setFactoryOtherArrearages(List<String> factoryOtherArrearages) {
        FactoryOtherArrearages = factoryOtherArrearages;
    }

    public void setFactoryStat(List<String> factoryStat) {
        FactoryStat = factoryStat;
    }

    public void setHot(List<String> hot) {
        Hot = hot;
    }

    public void setInitStorage(List<String> initStorage) {
        InitStorage = initStorage;
    }

    public void setInstock(List<String> instock) {
        Instock = instock;
    }

    public void setLogistics(List<String> logistics) {
        Logistics = logistics;
    }

    public void setMachining(List<String> machining) {
        Machining = machining;
    }

    public void setOtherExpenses(List<String> otherExpenses) {
        OtherExpenses = otherExpenses;
    }

    public void setOtherRevenue(List<String> otherRevenue) {
        OtherRevenue = otherRevenue;
    }

    public void setPattern(List<String> pattern) {
        Pattern = pattern;
    }

    public void setPatternOffer(List<String> patternOffer) {
        PatternOffer = patternOffer;
    }

    public void setPayClass(List<String> payClass) {
        PayClass = payClass;
    }

    public void setProduct(List<String> product) {
        // Passing null makes getProduct return null.
        Product = product;
    }

    public void setProductClass(List<String> productClass) {
        ProductClass = productClass;
    }

    public void setProductSalesAnalysis(List<String> productSalesAnalysis) {
        ProductSalesAnalysis = productSalesAnalysis;
    }

    public void setProductSchedule(List<String> productSchedule) {
        ProductSchedule = productSchedule;
    }

    public void setProductStorageLog(List<String> productStorageLog) {
        ProductStorageLog = productStorageLog;
    }

    public void setProductUnmarketable(List<String> productUnmarketable) {
        ProductUnmarketable = productUnmarketable;
    }

    public void setProductionOrder(List<String> productionOrder) {
        ProductionOrder = productionOrder;
    }

    public void setProductionSchedule(List<String> productionSchedule) {
        ProductionSchedule = productionSchedule;
    }

    public void setPropertiesValue(List<String> propertiesValue) {
        PropertiesValue = propertiesValue;
    }

    public void setQuarter(List<String> quarter) {
        Quarter = quarter;
    }

    public void setRealStorage(List<String> realStorage) {
        RealStorage = realStorage;
    }

    public void setSaleOrder(List<String> saleOrder) {
        // Passing null makes getSaleOrder return null.
        SaleOrder = saleOrder;
    }

    public void setSaleStorage(List<String> saleStorage) {
        SaleStorage = saleStorage;
    }

    public void setSeller(String seller) {
        // Stored unchanged; getSeller returns whatever is set here, null included.
        Seller = seller;
    }

    public void setSize(List<String> size) {
        // Keeps the given reference; a later null resets getSize to its empty-list fallback.
        Size = size;
    }

    public void setStamp(List<String> stamp) {
        Stamp = stamp;
    }

    public void setStore(List<String> store) {
        // Passing null clears Store, and the next getStore call then creates and stores a new
        // empty list.
        Store = store;
    }

    public void setTodayAnalysis(List<String> todayAnalysis) {
        // Passing null makes getTodayAnalysis return null.
        TodayAnalysis = todayAnalysis;
    }

    public void setTodaySoldOut(List<String> todaySoldOut) {
        // Passing null makes getTodaySoldOut return an empty list that is not stored.
        TodaySoldOut = todaySoldOut;
    }

    public void setUnit(List<String> unit) {
        Unit = unit;
    }

    public void setWaitAuditClient(List<String> waitAuditClient) {
        // Keeps the given reference without copying; a null here makes getWaitAuditClient return a
        // new empty list on each call.
        WaitAuditClient = waitAuditClient;
    }

}
