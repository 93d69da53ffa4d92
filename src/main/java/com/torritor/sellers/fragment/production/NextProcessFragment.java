/*
 * Lets the user pick the next production process and, for some processes, a factory, then hands
 * the choice to the hosting edit activity. initData fills the process list from the fragment
 * arguments, restores any preselected process and company, and wires both adapters. Picking a
 * process clears the factory and calls refreshCompanies, which uses the process id, the mode and a
 * retrieve flag to decide whether the company panel shows; if it does, it queries matching
 * companies by the search text. selectedProcess and selectedFactory are the shared state that
 * sure() packs into a result Intent, and addFactory with onActivityResult puts a newly created
 * factory at the top of the list.
 */
package com.torritor.sellers.fragment.production;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.recyclerview.adapter.process.NextProcessCompanyAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessSelectAdapter;

import app.settings.UserPrefs;
import app.config.AppConfigHolder;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.ProductionHelper;

import app.util.ClickFilter;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NextProcessFragment extends BaseDialogFragment {


    /**
     * Set from the "mode" argument; "edit" and "RetrieveEdit" keep the company panel hidden in
     * refreshCompanies.
     */
    private String mode = "";

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.et_product_search)
    EditText et_product_search;
    @BindView(R.id.rv_process)
    RecyclerView rv_process;
    @BindView(R.id.rv_company)
    RecyclerView rv_company;

    @BindView(R.id.ll_company)
    View ll_company;

    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;

    private ProcessSelectAdapter processAdapter;
    private NextProcessCompanyAdapter companyAdapter;

    /**
     * Current process choice; refreshCompanies returns early while it is null, so it must be
     * assigned before refreshCompanies is called.
     */
    private SingleValue selectedProcess;
    /**
     * Chosen factory, or null when none; null makes sure() send an empty factory id and the
     * process name alone.
     */
    private SingleValue selectedFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_next_process;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        tv_title_tag.setText(DataQueries.getLangText("next_process"));
        et_product_search.setHint(DataQueries.getLangText("next_process_company"));
    }

    @Override
    protected void initData() {
        processAdapter = new ProcessSelectAdapter(getActivity());
        rv_process.setAdapter(processAdapter);
        // Arguments must be present; with no "processMode" the default next-process list is used,
        // otherwise a list built for that mode.
        String processMode = getArguments().getString("processMode");
        List<SingleValue> values;
        if (TextUtils.isEmpty(processMode)) {
            values = ProductionHelper.getNextProcessValues();
        } else {
            values = ProcessDataUtil.buildNextProcessValues(processMode);
        }
        processAdapter.setDataList(values);

        String nextProcessId = getArguments().getString("nextProcess");
        mode = getArguments().getString("mode");

        companyAdapter = new NextProcessCompanyAdapter(getActivity());
        // A preselected company becomes selectedFactory at once, with its display name from
        // DataQueries, so sure() can return it even if the company list never loads.
        String nextCompanyId = getArguments().getString("nextProcessCompany", "");
        companyAdapter.setSelectId(nextCompanyId);
        if (!TextUtils.isEmpty(nextCompanyId)) {
            selectedFactory = new SingleValue();
            selectedFactory.setId(ValueParser.toLong(nextCompanyId));
            selectedFactory.setData(DataQueries.getCompanyNameForDisplay(nextCompanyId));
        }
        rv_company.setAdapter(companyAdapter);
        companyAdapter.setClickEvent(new NextProcessCompanyAdapter.OnCompanySelectListener() {
            @Override
            public void onSelected(SingleValue single) {
                // Picking a company stores it and hides the keyboard.
                selectedFactory = single;
                searchFocusChange(false);
            }
        });
        processAdapter.setClickEvent(new ProcessSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SingleValue single) {
                searchFocusChange(false);
                selectedProcess = single;
                // Changing the process passes "-1" to the company adapter and drops
                // selectedFactory, so a factory picked for the previous process is not returned;
                // selectedProcess is set first because refreshCompanies returns early while it is
                // null.
                companyAdapter.setSelectId("-1");
                selectedFactory = null;
                refreshCompanies(single);
            }
        });
        // Restores the preselected process by comparing its id, as a string, with each item's id.
        // selectedProcess is assigned before refreshCompanies for the same early-return reason,
        // and a duplicate id leaves the last match selected.
        if (!TextUtils.isEmpty(nextProcessId)) {
            for (int i = 0; i < values.size(); i++) {
                if (nextProcessId.equals("" + values.get(i).getId())) {
                    selectedProcess = values.get(i);
                    processAdapter.setSelectId(i);
                    refreshCompanies(values.get(i));
                }
            }
        }


        // Touching the company list hides the keyboard; returning false lets the list still handle
        // the touch for scrolling and clicks.
        rv_company.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                return false;
            }
        });
    }

    @OnClick
    void addFactory() {
        // Skips the action when ClickFilter.isDoubleClick() reports true; the current search text
        // is passed along as the proposed factory name.
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(activity, FactoryEditActivity.class);
            intent.putExtra("mode", "add");
            intent.putExtra("type", "process_factory");
            intent.putExtra("from", "process_factory");
            intent.putExtra("factoryName", et_product_search.getText().toString());


            String processMode = "";
            // Maps process ids 1 to 5 to the processMode string sent to the editor, the same ids
            // refreshCompanies uses; any other id sends an empty string.
            switch ("" + selectedProcess.getId()) {
                case "1":
                    processMode = "cut";
                    break;
                case "2":
                    processMode = "machining";
                    break;
                case "3":
                    processMode = "dyed";
                    break;
                case "4":
                    processMode = "stamp";
                    break;
                case "5":
                    processMode = "hot";
                    break;
                default:
                    break;
            }

            intent.putExtra("processMode", processMode);

            // The created factory comes back through onActivityResult.
            startActivityForResult(intent, 1099);
        }
    }

    @OnClick
    void cancle() {
        this.dismiss();
    }

    @OnClick
    void changeAddGuide() {
        if (!ClickFilter.isDoubleClick()) {
            // Dismissing the guide clears the "next_process" preference that updateAddGuide also
            // reads.
            UserPrefs.setBooleanValue("next_process", false);
            tv_add_guide.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after each edit of the search text; it re-queries for the current process and does
     * nothing until one is selected.
     */
    @OnTextChanged
    void changeSearch() {
        refreshCompanies(selectedProcess);
    }


    /**
     * The guard checks the field, not the parameter, so callers set selectedProcess before
     * calling.
     */
    private void refreshCompanies(SingleValue value) {
        if (selectedProcess == null) {
            return;
        }
        selectedProcess = value;
        int classId = 0;
        String column = "";
        boolean haveDate = false;
        // Chooses the factory class id and retrieve flag by process id; for example, id 3 uses the
        // dyed factory class id and isDyedRetrieveEnabled(). column is only checked for emptiness.
        switch ("" + value.getId()) {
            case "1":
                classId = AppConfigHolder.getConfig().getCut_factory_class_id();
                column = "cutFactory";
                haveDate = ProductionOrderRetrieveFlags.isCutRetrieveEnabled();
                break;
            case "2":
                classId = AppConfigHolder.getConfig().getMachining_factory_class_id();
                column = "machiningFactory";
                haveDate = ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled();
                break;
            case "3":
                classId = AppConfigHolder.getConfig().getDyed_factory_class_id();
                column = "dyedFactory";
                haveDate = ProductionOrderRetrieveFlags.isDyedRetrieveEnabled();
                break;
            case "4":
                classId = AppConfigHolder.getConfig().getStamp_factory_class_id();
                column = "stampFactory";
                haveDate = ProductionOrderRetrieveFlags.isStampRetrieveEnabled();
                break;
            case "5":
                classId = AppConfigHolder.getConfig().getHot_factory_class_id();
                column = "hotFactory";
                haveDate = ProductionOrderRetrieveFlags.isHotRetrieveEnabled();
                break;
            default:
                break;
        }
        // Ids outside 1 to 5 leave column empty, so the panel stays hidden.
        if (TextUtils.isEmpty(column)) {
            haveDate = false;
        }
        if ("edit".equals(mode) || "RetrieveEdit".equals(mode)) {
            haveDate = false;
        }
        // When haveDate ends up false the panel is hidden, and the list keeps its previous items
        // and the guide is left as it was.
        ViewHelper.setVisibleOrGone(ll_company, haveDate);
        if (!haveDate) {
            return;
        }

        // visible factories of the process's factory class whose name matches the search text
        String sql = "SELECT\n" +
                "company.id,\n" +
                "company.comp_name\n" +
                "FROM\n" +
                "company\n" +
                "LEFT JOIN factory_class_info ON factory_class_info.factory_id= company.id \n" +
                "where factory_class_info.factory_class_id=\"" + classId + "\" and company.comp_type=\"2\" and company.to_hide=1 and company.comp_name like ?\n" +
                "GROUP BY company.id\n\n";
        // The trimmed search text is bound as a LIKE pattern, so "  ab " becomes "%ab%" and empty
        // text matches every name; classId is written into the SQL directly.
        String[] args = new String[]{"%" + et_product_search.getText().toString().trim() + "%"};

        companyAdapter.setDataList(queryCompanies(sql, args));
        // The add-factory guide is offered only when the query found no companies.
        updateAddGuide(companyAdapter.getItems().isEmpty(), false);
    }

    /**
     * Reads column 0 as the id and column 1 as the name; on an exception the trace is printed and
     * the rows read so far are returned, and the cursor is closed in every case.
     */
    private List<SingleValue> queryCompanies(String sql, String[] args) {
        List<SingleValue> singleValues = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SingleValue singleValue = new SingleValue();
                    singleValue.setId(cursor.getInt(0));
                    singleValue.setData(cursor.getString(1));
                    singleValues.add(singleValue);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return singleValues;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; the result is dispatched on its "type" extra, and only
        // "process_factory" is handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (data.getStringExtra("type")) {
            case "process_factory":
                // The new factory id arrives as a long extra, defaulting to 0, and is turned into
                // a string for setSelectId and parsed back for the SingleValue.
                String id = data.getLongExtra("data", 0) + "";
                String name = data.getStringExtra("name");

                SingleValue add = new SingleValue();
                add.setData(name);
                add.setId(ValueParser.toLong(id));

                // The new factory is inserted at the top and selected without re-running the
                // query.
                companyAdapter.getItems().add(0, add);
                selectedFactory = add;
                companyAdapter.setSelectId(id);
                companyAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // On teardown the guide is hidden and the "next_process" preference is cleared; the null
        // check skips this when the views are already unbound.
        if (tv_add_guide != null) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
    }

    /**
     * 搜索框获取焦点变化
     */

    public void searchFocusChange(boolean hasFocus) {
        // With true, focuses the search field and opens the keyboard after 300 ms; with false,
        // hides the keyboard and clears focus. Every caller in this class passes false.
        if (hasFocus) {
            //搜索框
            ViewHelper.setEditFocus(et_product_search);

            // show the keyboard after a short delay
            et_product_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.showKeyboard(activity, et_product_search);
                }
            }, 300);
        } else {
            ViewHelper.hideKeyboard(activity, et_product_search);
            et_product_search.clearFocus();
        }
    }

    @OnClick
    void sure() {
        // A process is required; a factory is optional.
        if (selectedProcess == null) {
            ToastUtils.showToast(DataQueries.getLangText("Please select the next procedure"));
            return;
        }

        Intent data = new Intent();
        data.putExtra("type", "nextProcess");
        data.putExtra("process_id", "" + selectedProcess.getId());
        data.putExtra("process_name", selectedProcess.getData());
        // Without a factory, "data" holds only the process name; with one, it is "process/factory"
        // and the factory id is sent as a string.
        if (selectedFactory == null) {
            data.putExtra("data", selectedProcess.getData());
            data.putExtra("next_process_factory_id", "");
        } else {
            data.putExtra("data", selectedProcess.getData() + "/" + selectedFactory.getData());
            data.putExtra("next_process_factory_id", selectedFactory.getId() + "");
        }

        // The result is handed straight to the host activity according to its type; any other host
        // gets nothing, and the dialog is not dismissed here.
        if (getActivity() instanceof ProductionEditActivity) {
            ((ProductionEditActivity) getActivity()).handleSelectResult(data);
        } else if (getActivity() instanceof ProcessEditActivity) {
            ((ProcessEditActivity) getActivity()).handleResult(data);
        }
    }

    /**
     * Shows tv_add_guide only when main is true and the "next_process" preference is true; with
     * update true, it then clears that preference.
     */
    public void updateAddGuide(boolean main, boolean update) {
        boolean show = main && UserPrefs.getBooleanValue("next_process");
        ViewHelper.setVisibleOrGone(tv_add_guide, show);
        if (update) {
            UserPrefs.setBooleanValue("next_process", false);
        }
    }
}
