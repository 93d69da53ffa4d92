/*
 * Holds the quantity grid of a product's color and size combinations and keeps it in step with a
 * fragment's editing events. Two row lists sit side by side: dataList holds SaleColorList rows,
 * each with a color entry and a list of size cells, and batchDataList holds rows whose values are
 * copied column by column into every dataList row. initialize registers one listener for direct
 * edits and one for batch edits. Both check validateInput, change a cell or a whole row, limit the
 * result, then notify one row or refresh the fragment once. updateColorSizeData rebuilds dataList
 * when colors, sizes or color-only mode change, and toJson serialises the grid.
 */
package app.product.presenter;

import android.widget.TextView;

import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.fragment.product.ProductFitFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.mvp.ObjectInitializer;
import app.process.ProductAddPresenter;
import app.util.ClickFilter;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductFitPresenter extends ObjectInitializer {
    /**
     * Set in initialize and used for every notification and popup.
     */
    private ProductFitFragment fragment;


    /**
     * Accumulated color and size selections: updateColorSizeData removes and adds entries,
     * validateInput checks them for emptiness, and toJson passes on whether sizeList is empty.
     */
    private ArrayList colorList;
    private ArrayList sizeList;

    /**
     * Mode of the current dataList; updateColorSizeData compares it with the incoming mode to
     * choose a full rebuild or an incremental update, and only then stores the new mode.
     */
    private boolean onlyColor;//是否是仅颜色

    //单个产品数据
    private ArrayList dataList;
    //批量产品数据
    private ArrayList batchDataList;


    public ProductFitPresenter(Object target) {
        super(target);
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // The checks run only when this config flag equals "1" and the size module is open; with
        // either off, every edit passes. Colors are checked first, so with both lists empty only
        // the color message appears.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_fit_valid())) {
            if (AppConfigHolder.getConfig().isIs_open_size_module() && colorList.isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Need to add color first"));
                return false;
            }
            if (AppConfigHolder.getConfig().isIs_open_size_module() && sizeList.isEmpty()) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                return false;
            }
        }
        return true;
    }

    /**
     * Edits the batch cell at row dataPosition and size column sizePosition. With appendToExisting
     * the input is added to the stored value, e.g. input 2 on a cell holding 3 gives 5. A negative
     * total becomes "0", and a total of 100000 or more is reduced by one, e.g. 99999 + 1 stores
     * 99999. The stored float is returned as text so callers can copy the same value into
     * dataList.
     */
    private String updateSizeQuantity(int dataPosition, int sizePosition, String quantity, boolean appendToExisting, boolean skipNotification) {
        SaleDetail sizeItem = (((SaleColorList) batchDataList.get(dataPosition))
                .getSizes()
                .get(sizePosition))
                .getSizes();
        String updatedQuantity = quantity;
        if (appendToExisting) {
            updatedQuantity = DecimalMath.add(updatedQuantity, "" + sizeItem.getQuantity());
        }
        double quantityValue = Double.valueOf(StringUtils.normalizeNumber(updatedQuantity));
        if (quantityValue < 0) {
            updatedQuantity = "0";
        } else if (quantityValue >= 100000) {
            updatedQuantity = DecimalMath.subtract(updatedQuantity, "1");
        }
        sizeItem.setQuantity(ValueParser.parseFloat(updatedQuantity));
        // Batch callers pass true and refresh the whole fragment once after copying, instead of
        // notifying row by row.
        if (!skipNotification) {
            fragment.onItemChanged(dataPosition);
        }
        return "" + sizeItem.getQuantity();
    }

    /**
     * Same arithmetic and limits as updateSizeQuantity, applied to a dataList cell. A fast repeat
     * click drops the edit, but skipNotification bypasses that filter, so copies made during batch
     * edits are never dropped.
     */
    private void applyDataSizeQuantity(int dataPosition, int sizePosition, String quantity, boolean appendToExisting, boolean skipNotification) {
        if (!ClickFilter.isFastClick() || skipNotification) {
            SaleDetail sizeItem = (((SaleColorList) dataList.get(dataPosition))
                    .getSizes()
                    .get(sizePosition))
                    .getSizes();
            String updatedQuantity = quantity;
            if (appendToExisting) {
                updatedQuantity = DecimalMath.add(updatedQuantity, "" + sizeItem.getQuantity());
            }
            double quantityValue = ValueParser.parseDouble(StringUtils.normalizeNumber(updatedQuantity));
            if (quantityValue < 0) {
                updatedQuantity = "0";
            } else if (quantityValue >= 100000) {
                updatedQuantity = DecimalMath.subtract(updatedQuantity, "1");
            }
            sizeItem.setQuantity(ValueParser.parseFloat(updatedQuantity));
            if (!skipNotification) {
                fragment.onItemChanged(dataPosition);
            }
        }
    }

    @Override
    protected void initialize(Object target) {
        // All four lists start empty; the setters below can later replace dataList and
        // batchDataList with lists owned by the caller.
        fragment = (ProductFitFragment) target;
        colorList = new ArrayList();
        sizeList = new ArrayList();
        dataList = new ArrayList();
        batchDataList = new ArrayList();
        // Listener for direct edits: each event changes one dataList row and notifies only that
        // row.
        fragment.setAddChangeListener(new ProductAddPresenter.ProductChangeListener() {
            @Override
            public void onSizeQuantityChanged(int colorIndex, int sizeIndex, String quantity) {
                if (validateInput()) {
                    // A tap adds the given amount to the current cell value rather than replacing
                    // it.
                    applyDataSizeQuantity(colorIndex, sizeIndex, quantity, true, false);
                }
            }

            @Override
            public void onShowQuantityDialog(TextView target, int colorIndex, int sizeIndex) {
                if (validateInput()) {
                    // The keypad's value replaces the cell value instead of adding to it.
                    double quantityLength = ValueParser.parseDouble(StringUtils.toNumberText(AppConfigHolder.getConfig().getQuantity_length()));
                    ViewHelper.showPriceInputPopup(fragment.getActivity(), target, false, quantityLength,
                            new NumberKeypadPopup.OnNumChangeListener() {
                                @Override
                                public void onNumChange(float value) {
                                    String quantity = StringUtils.formatNumber("" + value);
                                    applyDataSizeQuantity(colorIndex, sizeIndex, quantity, false, false);
                                }
                            });
                }
            }

            @Override
            public void onSizeInput(int position, String quantity) {
                if (validateInput()) {
                    // Adds the amount to every size cell of the row, or to the color quantity when
                    // the row has no sizes.
                    setColorQuantity(position, quantity, true, false);
                }
            }

            @Override
            public void onShowSizeDialog(TextView target, int position) {
                if (validateInput()) {
                    showQuantityInput(target, position, false);
                }
            }

            @Override
            public void onColorToggle(int colorIndex, String colorId) {
            }
        });

        // Listener for batch edits: each one lands in batchDataList first, and the result is then
        // written into the same size column of every dataList row, replacing what those cells
        // held, with a single refreshData at the end.
        fragment.setBatchAddChangeListener(new ProductAddPresenter.ProductChangeListener() {
            @Override
            public void onSizeQuantityChanged(int colorIndex, int sizeIndex, String quantity) {
                if (validateInput()) {
                    // Copies the batch cell's value after adding and limiting, e.g. batch cell 3
                    // plus tap 2 puts 5 into that column of every data row, whatever each held
                    // before.
                    String updatedQuantity = updateSizeQuantity(colorIndex, sizeIndex, quantity, true, true);
                    for (int i = 0; i < dataList.size(); i++) {
                        applyDataSizeQuantity(i, sizeIndex, updatedQuantity, false, true);
                    }
                    fragment.refreshData();
                }
            }

            @Override
            public void onShowQuantityDialog(TextView target, int colorIndex, int sizeIndex) {
                if (validateInput()) {
                    double quantityLength = ValueParser.parseDouble(StringUtils.toNumberText(AppConfigHolder.getConfig().getQuantity_length()));
                    ViewHelper.showPriceInputPopup(fragment.getActivity(), target, false, quantityLength,
                            new NumberKeypadPopup.OnNumChangeListener() {
                                @Override
                                public void onNumChange(float value) {
                                    String quantity = StringUtils.formatNumber("" + value);
                                    // Here the raw keypad value is copied, but both cells go
                                    // through the same limits, so they end up equal.
                                    updateSizeQuantity(colorIndex, sizeIndex, quantity, false, true);
                                    for (int i = 0; i < dataList.size(); i++) {
                                        applyDataSizeQuantity(i, sizeIndex, quantity, false, true);
                                    }
                                    fragment.refreshData();
                                }
                            });
                }
            }

            @Override
            public void onSizeInput(int position, String quantity) {
                if (validateInput()) {
                    // Adds the amount to every size cell of every batch row and copies each result
                    // into that size column of every data row; with several batch rows, the last
                    // row's values are the ones kept.
                    for (int i = 0; i < batchDataList.size(); i++) {
                        for (int j = 0; j < ((SaleColorList) batchDataList.get(i)).getSizes().size(); j++) {
                            String updatedQuantity = updateSizeQuantity(i, j, quantity, true, true);
                            for (int k = 0; k < dataList.size(); k++) {
                                applyDataSizeQuantity(k, j, updatedQuantity, false, true);
                            }
                        }
                    }
                    fragment.refreshData();
                }
            }

            @Override
            public void onShowSizeDialog(TextView target, int position) {
                if (validateInput()) {
                    showQuantityInput(target, position, true);
                }
            }

            @Override
            public void onColorToggle(int colorIndex, String colorId) {
            }
        });
    }


    /**
     * Zeroes the color-level quantity and every size cell of each data row, then hands the same
     * list back to the fragment; batchDataList keeps its values.
     */
    public void clearQuantities() {
        for (int i = 0; i < dataList.size(); i++) {
            ((SaleColorList) dataList.get(i)).getColor().setQuantity(0f);
            for (int j = 0; j < ((SaleColorList) dataList.get(i)).getSizes().size(); j++) {
                ((SaleColorList) dataList.get(i)).getSizes().get(j).getSizes().setQuantity(0f);
            }
        }
        fragment.setDataList(dataList);
    }


    public String toJson() {
        // Serialises dataList, passing along whether no sizes are selected.
        return JsonUtils.toJson(SaleDetailUtil.buildFitJsFromColors(dataList, sizeList.isEmpty()));
    }


    /**
     * Opens the keypad for a whole row. In batch mode the value goes into batch row position and
     * then into every data row with batch true, which skips the fast-click filter and per-row
     * notifications, and the fragment is refreshed once. Otherwise only data row position is set
     * and notified.
     */
    public void showQuantityInput(TextView tv, final int position, final boolean batch) {
        double quantity_length = ValueParser.parseDouble(StringUtils.toNumberText(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(fragment.getActivity(), tv, false, quantity_length,
                new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float value) {
                        String input_quantity = StringUtils.formatNumber("" + value);
                        if (batch) {
                            setBatchQuantity(position, input_quantity, false, batch);
                            for (int i = 0; i < dataList.size(); i++) {
                                setColorQuantity(i, input_quantity, false, batch);
                            }
                            fragment.refreshData();
                        } else {
                            setColorQuantity(position, input_quantity, false, batch);
                        }
                    }
                });
    }


    public void updateColorSizeData(ArrayList colorListLocal, ArrayList sizeListLocal, ArrayList removeColorList, ArrayList removeSizeList, boolean onlyColorLocal) {
        List<SaleColorList> dataListClone = new ArrayList<>();
        // ArrayList.clone copies only the list, so the snapshot holds the same row objects;
        // clearing dataList below leaves them reachable for the quantity carry-over at the end.
        dataListClone.addAll((Collection) dataList.clone());
        boolean isAddRemove = false;
        if (onlyColorLocal) {
            // Entering color-only mode with rows present rebuilds from the full color set (old
            // colors plus added minus removed), computed here because colorList is only updated
            // further down.
            if (!onlyColor && !dataList.isEmpty()) {
                dataList.clear();
                ArrayList tempColorList = new ArrayList();
                tempColorList.addAll(colorList);
                tempColorList.addAll(colorListLocal);
                tempColorList.removeAll(removeColorList);
                dataList = SaleDetailUtil.expandColorsWithSizes(tempColorList, dataList, new ArrayList());
            } else {
                // Already in color-only mode, or nothing built yet: only the added and removed
                // colors are applied to the current rows.
                dataList = SaleDetailUtil.expandColorsWithSizes(colorListLocal, dataList, removeColorList);
            }
        } else if (onlyColor) {
            dataList.clear();
            ArrayList tempColorList = new ArrayList();
            tempColorList.addAll(colorList);
            tempColorList.addAll(colorListLocal);
            tempColorList.removeAll(removeColorList);
            dataList = SaleDetailUtil.mergeColorSizeRows(tempColorList, dataList, new ArrayList(), batchDataList);
            isAddRemove = true;
        } else {
            dataList = SaleDetailUtil.mergeColorSizeRows(colorListLocal, dataList, removeColorList, batchDataList);
        }
        // Stored only after the branches, because they need the previous mode.
        onlyColor = onlyColorLocal;
        // Size changes are applied only to existing rows; the empty case is handled once sizeList
        // is updated.
        if (!dataList.isEmpty()) {
            dataList = SaleDetailUtil.fillSizesFromIds(sizeListLocal, dataList, removeSizeList);
        }
        // Removal runs before addition, so an id both removed and re-added in one call stays
        // selected.
        colorList.removeAll(removeColorList);
        colorList.addAll(colorListLocal);
        sizeList.removeAll(removeSizeList);
        sizeList.addAll(sizeListLocal);
        // With no rows but some sizes, e.g. sizes chosen before any color, the grid is built from
        // every selected size, not just the ones added now.
        if (dataList.isEmpty() && !sizeList.isEmpty()) {
            dataList = SaleDetailUtil.fillSizesFromIds(sizeList, dataList, new ArrayList());
        }

        // After leaving color-only mode, each size cell of a new row takes the quantity of a
        // snapshot first-row cell whose color id matches the row's color; when several match, the
        // last one wins.
        if (isAddRemove && !dataListClone.isEmpty()) {
            for (SaleColorList saleColorList : (ArrayList<SaleColorList>) dataList) {
                for (SaleSizeList saleSizeList : saleColorList.getSizes()) {
                    for (SaleSizeList dataSizeList : dataListClone.get(0).getSizes()) {
                        if (saleColorList.getColor().getColor_id().equals(dataSizeList.getSizes().getColor_id())) {
                            saleSizeList.getSizes().setQuantity(dataSizeList.getSizes().getQuantity());
                        }
                    }
                }
            }
        }

        // When the first cell of the old first row has color id "0", quantities are matched by
        // size id instead, so each cell keeps what its size held in that old row.
        if (!dataListClone.isEmpty() && "0".equals(dataListClone.get(0).getSizes().get(0).getSizes().getColor_id())) {
            for (SaleColorList saleColorList : (ArrayList<SaleColorList>) dataList) {
                for (SaleSizeList saleSizeList : saleColorList.getSizes()) {
                    for (SaleSizeList dataSizeList : dataListClone.get(0).getSizes()) {
                        if (saleSizeList.getSizes().getSize_id().equals(dataSizeList.getSizes().getSize_id())) {
                            saleSizeList.getSizes().setQuantity(dataSizeList.getSizes().getQuantity());
                        }
                    }
                }
            }
        }
        // The fragment gets the list produced by the helper calls above, which may be a different
        // list object from the one held on entry.
        fragment.setDataList(dataList);
    }

    /**
     * The getters return the live lists, so any change a caller makes acts directly on the
     * presenter's state.
     */
    public ArrayList getBatchDataList() {
        return batchDataList;
    }

    public ArrayList getColorList() {
        return colorList;
    }

    public ArrayList getSizeList() {
        return sizeList;
    }

    /**
     * Replaces the list without notifying the fragment; later batch edits index into the new list.
     */
    public void setBatchDataList(ArrayList<SaleColorList> batchDataList) {
        this.batchDataList = batchDataList;
    }

    /**
     * Only sets the flag; the grid is rebuilt the next time updateColorSizeData compares it.
     */
    public void setOnlyColor(boolean onlyColor) {
        this.onlyColor = onlyColor;
    }

    /**
     * Sets or adds an amount on batch row position. Rows with size cells get the same limits as
     * updateSizeQuantity, cell by cell; a row without sizes writes its color quantity directly,
     * with neither limit. The fast-click filter is skipped when batch is true, and the row
     * notification is sent whenever batch is false, even if the filter dropped the edit.
     */
    public void setBatchQuantity(int position, String quantity, boolean append, boolean batch) {
        if (!ClickFilter.isFastClick() || batch) {
            List<SaleSizeList> sizes = ((SaleColorList) batchDataList.get(position)).getSizes();
            if (sizes != null && !sizes.isEmpty()) {
                for (SaleSizeList sizeItem : sizes) {
                    String updatedQuantity = quantity;
                    if (append) {
                        updatedQuantity = DecimalMath.add(quantity, "" + sizeItem.getSizes().getQuantity());
                    }
                    double quantityValue = Double.valueOf(StringUtils.normalizeNumber(updatedQuantity));
                    if (quantityValue < 0) {
                        updatedQuantity = "0";
                    } else if (quantityValue >= 100000) {
                        updatedQuantity = DecimalMath.subtract(updatedQuantity, "1");
                    }
                    sizeItem.getSizes().setQuantity(ValueParser.parseFloat(updatedQuantity));
                }
            } else {
                String updatedQuantity = quantity;
                if (append) {
                    updatedQuantity = DecimalMath.add(quantity, "" + ((SaleColorList) batchDataList.get(position)).getColor().getQuantity());
                }
                ((SaleColorList) batchDataList.get(position)).getColor().setQuantity(ValueParser.parseFloat(updatedQuantity));
            }
        }
        if (!batch) {
            fragment.onItemChanged(position);
        }
    }


    /**
     * Same steps as setBatchQuantity, on a dataList row; batch callers run it once per row and
     * then refresh the fragment themselves.
     */
    public void setColorQuantity(int position, String quantity, boolean append, boolean batch) {
        if (!ClickFilter.isFastClick() || batch) {
            List<SaleSizeList> sizes = ((SaleColorList) dataList.get(position)).getSizes();
            if (sizes != null && !sizes.isEmpty()) {
                for (SaleSizeList sizeItem : sizes) {
                    String updatedQuantity = quantity;
                    if (append) {
                        updatedQuantity = DecimalMath.add(quantity, "" + sizeItem.getSizes().getQuantity());
                    }
                    double quantityValue = Double.valueOf(StringUtils.normalizeNumber(updatedQuantity));
                    if (quantityValue < 0) {
                        updatedQuantity = "0";
                    } else if (quantityValue >= 100000) {
                        updatedQuantity = DecimalMath.subtract(updatedQuantity, "1");
                    }
                    sizeItem.getSizes().setQuantity(ValueParser.parseFloat(updatedQuantity));
                }
            } else {
                String updatedQuantity = quantity;
                if (append) {
                    updatedQuantity = DecimalMath.add(quantity, "" + ((SaleColorList) dataList.get(position)).getColor().getQuantity());
                }
                ((SaleColorList) dataList.get(position)).getColor().setQuantity(ValueParser.parseFloat(updatedQuantity));
            }
        }
        if (!batch) {
            fragment.onItemChanged(position);
        }
    }

    /**
     * Replaces the list without calling fragment.setDataList, so the fragment is not told of the
     * new rows here.
     */
    public void setDataList(ArrayList<SaleColorList> dataList) {
        this.dataList = dataList;
    }
}
