/*
 * Keeps the sale being edited in one shared instance: the loaded sale info and the save data that
 * holds its products, photos and amounts. getSaveData builds the save data lazily from the sale
 * info if one was set, so setSaleInfo should come first. Several accessors read through the save
 * data without building it, so they need getSaveData, getInitSaveData, getNewSaveData or
 * setSaleSaveData to run first.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SingletonSale {
    private static volatile SingletonSale mInstance;
    private SaleInfo saleInfo;
    private SaleSaveData saleSaveData;

    /**
     * The private constructor leaves getInstance as the only way to create an instance.
     */
    private SingletonSale() {
    }

    public static SingletonSale getInstance() {
        if (mInstance == null) {
            synchronized (SingletonSale.class) {
                mInstance = new SingletonSale();
            }
        }
        return mInstance;
    }

    /**
     * Blanks the money fields of the save data before dropping the instance, so any code still
     * holding that save data object sees empty amounts too.
     */
    public void destroy() {
        if (saleSaveData != null) {
            saleSaveData.setSurcharge("");
            saleSaveData.setReal_money("");
            saleSaveData.setPrice("");
            saleSaveData.setTax_money("");
            saleSaveData.setPr_money("");
            saleSaveData.setPaid("");
        }
        mInstance = null;
    }

    /**
     * This and the other direct delegates below dereference the save data without a null check, so
     * they throw NullPointerException until save data exists.
     */
    public String getClientId() {
        return saleSaveData.getClient_id();
    }

    public String getCurrencyId() {
        return saleSaveData.getCurrency_id();
    }

    /**
     * Always replaces the save data, with a blank one when no sale info is set and otherwise one
     * filled from it, which discards current edits.
     */
    public SaleSaveData getInitSaveData() {
        if (saleInfo == null) {
            saleSaveData = new SaleSaveData();
        } else {
            saleSaveData = new SaleSaveData(saleInfo);
        }
        return saleSaveData;
    }

    public SaleSaveData getNewSaveData() {
        saleSaveData = new SaleSaveData();
        return saleSaveData;
    }

    public List<Gallery> getPhotoList() {
        return saleSaveData.getPhotoList();
    }

    public List<SaleDetail> getProductList() {
        return saleSaveData.getProductList();
    }

    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public SaleSaveData getSaveData() {
        // Creates the save data only on the first call; after that it keeps returning the same
        // object even if the sale info changes.
        return saleSaveData == null ? getInitSaveData() : saleSaveData;
    }

    public List<StickyHeadEntity<SaleDetail>> getStickProductList() {
        return saleSaveData.getStickProductList();
    }

    /**
     * Unlike the other list accessors, returns a new empty list when no save data exists, rather
     * than failing or building it.
     */
    public List<StickyHeadEntity<List<SaleDetail>>> getStickProductList2() {
        if (saleSaveData != null) {
            return saleSaveData.getStickProductList2();
        }
        List<StickyHeadEntity<List<SaleDetail>>> stickyHeadEntities = new ArrayList<>();
        return stickyHeadEntities;
    }

    public TreeMap<String, List<SaleDetail>> getUnpackMap() {
        return saleSaveData.getUnpackMap();
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public void setSaleSaveData(SaleSaveData saleSaveData) {
        this.saleSaveData = saleSaveData;
    }
}
