/*
 * Shows a dialog with a single-choice list that can be searched and, optionally, indexed by
 * letter. Its behaviour comes entirely from the fragment arguments, such as "type", "show_sidebar"
 * and "hide_sure". initViews sets up the views and their visibility from those flags. initData
 * then creates the SelectSinglePresenter, which loads rows for the current search text and reports
 * back through setDataList, setLetterList, setHint, setTitle and setAddVisible. A selection comes
 * from a row tap, the sure button, an exact match in add(), or the OK result of an edit screen
 * that add() launched. Each is packed into an Intent with the keys "properties_id", "data",
 * "value" and "type" and passed straight to the host activity, chosen by its concrete class.
 * EventBus registration lasts from initViews to onDestroyView, so a FilterResp tagged DATA_CHANGE
 * can replace the list while the dialog is open.
 */
package com.torritor.sellers.fragment.other;

import com.torritor.sellers.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.select.SelectSinglePresenter;

import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.clothAndAccessory.ClothEditActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.activity.code.CodeEditActivity;
import com.torritor.sellers.activity.code.CodeListActivity;
import com.torritor.sellers.activity.code.WaitAuditClientActivity;
import com.torritor.sellers.activity.code.WaitAuditClientEditActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.factory.FactoryEditActivity;
import com.torritor.sellers.activity.factory.FactoryListActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountEditActivity;
import com.torritor.sellers.activity.fundAccount.FundAccountListActivity;
import com.torritor.sellers.activity.other.ApplyForTryActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.other.ResetPwdActivity;
import com.torritor.sellers.activity.other.ShopSettingActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.pattern.PatternNewCostActivity;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginEditActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SideBar;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ResourceUtils;
import app.util.ClickFilter;
import util.StringUtils;
import util.ToastUtils;

public class SelectSingleFragment extends BaseDialogFragment {
    /**
     * Tag that dataChange requires on an incoming FilterResp; any FilterResp posted with a
     * different tag is ignored by this fragment.
     */
    public static final String DATA_CHANGE = "DATA_CHANGE";
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.btn_title_add)
    ImageView add_tv;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview;
    @BindView(R.id.et_multiple_search)
    EditText search_et;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    /**
     * Created in initData rather than initViews, so every handler that reads it assumes initData
     * has already run.
     */
    private SelectSinglePresenter selectPresenter;
    private SelectSingleAdapter adapter;
    /**
     * Wraps adapter, and it is this wrapper that is attached to the RecyclerView; the scroll
     * listeners still compare positions against adapter's own data list.
     */
    private RecyclerAdapterWithHF headerFooterAdapter;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;        // 弹出的字母提示框
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_title_right_tag)
    TextView tv_title_right_tag;
    @BindView(R.id.tv_title_left_tag)
    TextView tv_title_left_tag;
    @BindView(R.id.rfl_select_single_list)
    RefreshLayout rfl_select_single_list;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.ll_title_search_card)
    LinearLayout ll_title_search_card;
    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;
    /**
     * Both flags are read from the arguments in initData and default to true when absent; they are
     * also passed to the adapter.
     */
    private boolean isCanCancel;
    /**
     * When false, row taps return early and no result is sent to the host.
     */
    private boolean isRequire;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_single;
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        setupTexts();
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so this must stay once per view creation.
        EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        adapter = new SelectSingleAdapter(activity);
        headerFooterAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(headerFooterAdapter);
        // Any touch on the list hides the keyboard and clears search focus; returning false lets
        // the RecyclerView still scroll and handle clicks.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                return false;
            }
        });
        // Every display flag below is tested only for being a non-empty string, so any non-empty
        // value turns it on; getArguments() must not be null.
        if (!TextUtils.isEmpty(getArguments().getString("hind_search_title"))) {
            ll_title_search_card.setVisibility(View.GONE);
        }
        // The "hide_add" flag is read here but nothing is done with it.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
        }
        //隐藏标题右侧加号
        if (!TextUtils.isEmpty(getArguments().getString("hide_title_add"))) {
            add_tv.setVisibility(View.GONE);
        }
        //隐藏取消按钮---------删除一个角-----
        if (!TextUtils.isEmpty(getArguments().getString("hide_cancle"))) {
            tv_cancle.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.GONE);
        }
        //隐藏确认按钮---------只显示A一个角-----
        if (!TextUtils.isEmpty(getArguments().getString("hide_sure"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
        }
        //取消按钮---------变为x号-----
        if (!TextUtils.isEmpty(getArguments().getString("show_close"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
            tv_cancle.setText("");

            Drawable image = getResources().getDrawable(R.mipmap.ic_close_blue);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            tv_cancle.setCompoundDrawables(null, null, image, null);
        }


        //判断是否需要展示sidebar
        if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
            setSbVisible();
            setupSideBar();
        } else {
            setSbGone();
        }

        // Auto-focus only happens when the search card is still visible, that is when
        // hind_search_title was empty. The 500 ms delay gives the dialog time to attach first, and
        // the null check covers views already unbound by then.
        if (ll_title_search_card.getVisibility() == View.VISIBLE) {
            search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (search_et != null) {
                        searchFocusChange(true);
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void initData() {
        // Read before the presenter exists, so the adapter is fully configured before the first
        // reloadData fills it.
        isRequire = getArguments().getBoolean("isRequire", true);
        isCanCancel = getArguments().getBoolean("isCanCancle", true);
        adapter.setRequire(isRequire);
        adapter.setCanCancle(isCanCancel);
        // The preselected row comes from "selectedId" (-1 when absent) and "selectedValue" (empty
        // when absent).
        adapter.setSelectID(getArguments().getLong("selectedId", -1));
        adapter.setSelectValue(getArguments().getString("selectedValue", ""));
        // Both print types put the adapter into the same "print_name_select" mode.
        if("print_name_select".equals(getArguments().getString("type")) || "print_paper_size".equals(getArguments().getString("type"))) {
            adapter.setType("print_name_select");
        }
        // For the "product" type, a stored keyboard type of "0" switches the search field to a
        // numeric keypad.
        if ("product".equals(getArguments().getString("type"))) {
            if ("0".equals(UserPrefs.getKeyboardType())) {
                search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        // Order matters: the presenter reads its settings from the bundle before the first load,
        // which uses an empty keyword so the full list is shown.
        selectPresenter = new SelectSinglePresenter(this);
        selectPresenter.initFromBundle(getArguments());
        selectPresenter.reloadData("");
        // A row tap builds the result from the presenter's data at that position, so the
        // presenter's list and the adapter's list must stay in the same order.
        adapter.setSingleClick(new SelectSingleAdapter.OnSingleClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isRequire) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("properties_id", selectPresenter.getPropertiesId());// 属性id
                intent.putExtra("data", selectPresenter.getIdAt(position));
                intent.putExtra("value", selectPresenter.getDataAt(position));
                intent.putExtra("type", getArguments().getString("type"));
                // The real position is passed, so the ProductEditActivity branch of
                // sendResultToActivity reads ids from the presenter instead of the intent.
                sendResultToActivity(intent, position);
                searchFocusChange(false);
            }
        });
    }

    /**
     * Sends a result to the host by testing its concrete class in order; the first match wins, and
     * hosts not listed get nothing. A position of -1 marks a result from onActivityResult. Of all
     * these branches, only the ProductEditActivity one dismisses the dialog here.
     */
    private void sendResultToActivity(Intent intent, int position) {
        if (getActivity() instanceof ShopSettingActivity) {
            ((ShopSettingActivity) getActivity()).onTypeResult(intent);
        } else if (getActivity() instanceof ProductionListActivity) {
            ((ProductionListActivity) getActivity()).handleFilterResult(intent);
        } else if (getActivity() instanceof ProductionEditActivity) {
            ((ProductionEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof ShouldCollectActivity) {
            ((ShouldCollectActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof CollectedActivity) {
            ((CollectedActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) getActivity()).handleResultIntent(intent);
        } else if (getActivity() instanceof SaleActivity) {
            ((SaleActivity) getActivity()).applyResult(intent);
        } else if (getActivity() instanceof ProcessListActivity) {
            ((ProcessListActivity) getActivity()).handleResult(intent);
        } else if (getActivity() instanceof ProcessEditActivity) {
            ((ProcessEditActivity) getActivity()).handleResult(intent);
        } else if (getActivity() instanceof ProductionScheduleListActivity) {
            ((ProductionScheduleListActivity) getActivity()).handleFilterResult(intent);
        } else if (getActivity() instanceof ClothListActivity) {
            ((ClothListActivity) getActivity()).handleResult(intent);
        } else if (getActivity() instanceof ClothEditActivity) {
            // ClothEditActivity also receives the "is_save" argument, which is false when the
            // argument is absent.
            intent.putExtra("is_save", getArguments().getBoolean("is_save"));
            ((ClothEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof CodeListActivity) {
            ((CodeListActivity) getActivity()).handleResult(intent);
        } else if (getActivity() instanceof CodeEditActivity) {
            ((CodeEditActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof WaitAuditClientEditActivity) {
            ((WaitAuditClientEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof WaitAuditClientActivity) {
            ((WaitAuditClientActivity) getActivity()).handleResultIntent(intent);
        } else if (getActivity() instanceof OtherBeginListActivity) {
            ((OtherBeginListActivity) getActivity()).handleIntentResult(intent);
        } else if (getActivity() instanceof OtherBeginEditActivity) {
            ((OtherBeginEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof InitStorageListActivity) {
            ((InitStorageListActivity) getActivity()).handleIntentResult(intent);
        } else if (getActivity() instanceof InitStorageEditActivity) {
            ((InitStorageEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof FundAccountListActivity) {
            ((FundAccountListActivity) getActivity()).handleIntent(intent);
        } else if (getActivity() instanceof ApplyForTryActivity) {
            ((ApplyForTryActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof ResetPwdActivity) {
            ((ResetPwdActivity) getActivity()).onCountryAreaResult(intent);
        } else if (getActivity() instanceof OtherCollectActivity) {
            ((OtherCollectActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof OtherCollectEditActivity) {
            ((OtherCollectEditActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof FactoryListActivity) {
            ((FactoryListActivity) getActivity()).handleFilterResult(intent);
        } else if (getActivity() instanceof PatternNewStuffActivity) {
            ((PatternNewStuffActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof PatternNewCostActivity) {
            ((PatternNewCostActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof ProductEditActivity) {
            // With position -1 (a newly created record from onActivityResult), only the "factory"
            // type is applied, and only for an id above 0. For example, a missing "data" extra
            // reads as 0L and is ignored.
            String s = getArguments().getString("type");
            if (position == -1) {
                if (s.equals("factory")) {
                    long factory = intent.getLongExtra("data", 0L);
                    if (factory > 0) {
                        ((ProductEditActivity) getActivity()).applyFactory(factory);
                    }
                }
            } else {
                // For a tap, the id comes from the presenter at that position and is routed by
                // type; other types are not applied, but the dialog still closes.
                if (s.equals("factory")) {
                    ((ProductEditActivity) getActivity()).applyFactory(selectPresenter.getIdAt(position));
                } else if (s.equals("quarter")) {
                    ((ProductEditActivity) getActivity()).applyQuarter(selectPresenter.getIdAt(position));
                } else if (s.equals("custom")) {
                    ((ProductEditActivity) getActivity()).applyCustomSingle(selectPresenter.getPropertiesId(), selectPresenter.getIdAt(position));
                }
            }
            dismiss();
        }
    }

    @OnClick
    void onSure() {
        // onSure only acts for ProductEditActivity and PrintSettingActivity; for any other host
        // the sure button does nothing.
        if (getActivity() instanceof ProductEditActivity) {
            // Only the "custom" type is applied, using the adapter's currently marked id rather
            // than a tapped position; other types just close the dialog.
            String s = getArguments().getString("type");
            if (s.equals("custom")) {
                ((ProductEditActivity) getActivity()).applyCustomSingle(selectPresenter.getPropertiesId(), adapter.getSelectId());
            }
            dismiss();
        } else if (getActivity() instanceof PrintSettingActivity) {
            // PrintSettingActivity gets the adapter's current selection in the same Intent shape
            // as a row tap.
            String s = getArguments().getString("type");
            Intent intent = new Intent();
            intent.putExtra("data", adapter.getSelectId());
            intent.putExtra("value", adapter.getSelectValue());
            intent.putExtra("type", s);
            ((PrintSettingActivity) getActivity()).onSelectResult(intent);
            dismiss();
        }
    }

    @OnClick
    void onCancle() {
        // Hides the keyboard before dismissing so it does not stay open over the host.
        searchFocusChange(false);
        dismiss();
    }

    /**
     * Has two independent parts. First, for types that have an edit screen, it launches that
     * screen, guarded against double clicks. Second, for types with inline values, it either
     * selects an existing row that exactly matches the search text or creates a new one. The
     * second part runs even when the click filter rejects the first.
     */
    @OnClick
    void add() {
        if (!ClickFilter.isDoubleClick()) {
            searchFocusChange(false);
            // "client" and "begin_client" fall through to the else branch, which opens the client
            // editor with the type unchanged.
            if (!selectPresenter.getType().equals("client") && !selectPresenter.getType().equals("begin_client")) {
                if (selectPresenter.getType().equals("process_factory")) {
                    Intent intent = new Intent(activity, FactoryEditActivity.class);
                    intent.putExtra("mode", "add");
                    intent.putExtra("type", "process_factory");
                    intent.putExtra("from", "process_factory");
                    String processMode = getArguments().getString("processMode");
                    intent.putExtra("processMode", processMode);
                    // The current item count is used as the request code; onActivityResult never
                    // reads the request code, so the value has no effect on how the result is
                    // handled.
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("supplier") || selectPresenter.getType().equals("begin_supplier")) {
                    Intent intent = new Intent(activity, FactoryEditActivity.class);
                    intent.putExtra("mode", "add");
                    intent.putExtra("type", selectPresenter.getType());
                    // "from" is forwarded only when the caller supplied it.
                    if (getArguments() != null && !StringUtils.isEmpty(getArguments().getString("from"))) {
                        intent.putExtra("from", getArguments().getString("from"));
                    }
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("factory")) {
                    Intent intent = new Intent(activity, FactoryEditActivity.class);
                    intent.putExtra("mode", "add");
                    intent.putExtra("type", "factory");
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("cloth_accessory_factory") || selectPresenter.getType().equals("cloth_accessory_processing_factory")) {
                    Intent intent = new Intent(activity, FactoryEditActivity.class);
                    intent.putExtra("mode", "add");
                    intent.putExtra("type", selectPresenter.getType());
                    // The cloth and accessory factory types forward "fromMode" under the key
                    // "from", plus "tabMode", so the editor knows which screen started it.
                    intent.putExtra("from", getArguments().getString("fromMode"));
                    intent.putExtra("tabMode", getArguments().getString("tabMode"));
                    intent.putExtra("fromType", selectPresenter.getType());
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("wait_audit_client_match_client")) {
                    Intent intent = new Intent(activity, ClientEditActivity2.class);
                    intent.putExtra("type", "wait_audit_client_match_client");
                    intent.putExtra("mode", "other");
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("code_client_match_client")) {
                    Intent intent = new Intent(activity, ClientEditActivity2.class);
                    intent.putExtra("type", "code_client_match_client");
                    intent.putExtra("mode", "other");
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("code_client")) {
                    Intent intent = new Intent(activity, ClientEditActivity2.class);
                    intent.putExtra("type", "code_client");
                    intent.putExtra("mode", "other");
                    startActivityForResult(intent, selectPresenter.getCount());
                } else if (selectPresenter.getType().equals("account")) {
                    Intent intent = new Intent(activity, FundAccountEditActivity.class);
                    intent.putExtra("type", selectPresenter.getType());
                    intent.putExtra("mode", "other");
                    startActivityForResult(intent, selectPresenter.getCount());
                }

            } else {
                Intent intent = new Intent(activity, ClientEditActivity2.class);
                intent.putExtra("mode", "other");
                intent.putExtra("type", selectPresenter.getType());
                startActivityForResult(intent, selectPresenter.getCount());
            }
        }
        // Inline-creatable types. Here the search text itself becomes the new value, without
        // opening another screen.
        if (selectPresenter.getType().equals("custom") || selectPresenter.getType().equals("quarter") || selectPresenter.getType().equals("income") || selectPresenter.getType().equals("pay")
                || selectPresenter.getType().equals("unit") || selectPresenter.getType().equals("stuff_unit") || selectPresenter.getType().equals("material_warehouse")) {
            String keyword = search_et.getText().toString().trim();

            if (!TextUtils.isEmpty(keyword)) {
                if (selectPresenter.getDataList() != null && !selectPresenter.getDataList().isEmpty()) {

                    // The match ignores case, and the loop does not stop early, so the last
                    // matching row wins. For example, the keyword "kg" matches a row "KG", and
                    // that row is selected instead of a duplicate being created.
                    boolean isData = false;
                    SingleValue data = null;
                    for (SingleValue singleValue : (List<SingleValue>) selectPresenter.getDataList()) {
                        if (singleValue.getData().toLowerCase().equals(keyword.toLowerCase())) {
                            data = singleValue;
                            isData = true;
                        }
                    }

                    if (isData) {
                        setResultByKey(data);
                    } else {
                        if (selectPresenter.getType().equals("custom")) {
                            selectPresenter.addCustomValue(keyword);
                        } else if (selectPresenter.getType().equals("quarter")) {
                            selectPresenter.addQuarter(keyword);
                        } else if (selectPresenter.getType().equals("income") || selectPresenter.getType().equals("pay")) {
                            selectPresenter.addPayClass(keyword);
                        } else if (selectPresenter.getType().equals("unit")) {
                            selectPresenter.addUnit(keyword);
                        } else if (selectPresenter.getType().equals("stuff_unit")) {
                            // For "stuff_unit", the unit table is checked for the same name;
                            // unique() expects at most one matching row.
                            final Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Unit_name.like(StringUtils.formatQueryValue(keyword)))
                                    .unique();
                            //判断是否有同名已删除的
                            if (unit != null && unit.getTo_hide() > 1) {
                                HintDialog dialog = new HintDialog(activity);
                                dialog.setHintText(DataQueries.getLangText("duplicate_records_restore"))
                                        .setOkText(DataQueries.getLangText("yes"))
                                        .setCancelText(DataQueries.getLangText("no"))
                                        .setOkListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The restore request is built from the stored
                                                // unit's id, name and to_hide, with the selection
                                                // mark cleared.
                                                SingleValue singleValue = new SingleValue();
                                                singleValue.setId(unit.getId());
                                                singleValue.setData(unit.getUnit_name());
                                                singleValue.setTo_hide(unit.getTo_hide());
                                                singleValue.setSelect(false);
                                                selectPresenter.restoreUnit(singleValue);
                                            }
                                        })
                                        .show();
                            } else {
                                selectPresenter.addUnit(keyword);
                            }
                        } else if (selectPresenter.getType().equals("material_warehouse")) {
                            selectPresenter.addWarehouse(keyword);
                        }
                    }

                } else {
                    // With an empty or missing list there is nothing to match, so the keyword is
                    // added directly.
                    if (selectPresenter.getType().equals("custom")) {
                        selectPresenter.addCustomValue(keyword);
                    } else if (selectPresenter.getType().equals("quarter")) {
                        selectPresenter.addQuarter(keyword);
                    } else if (selectPresenter.getType().equals("income") || selectPresenter.getType().equals("pay")) {
                        selectPresenter.addPayClass(keyword);
                    } else if (selectPresenter.getType().equals("unit")) {
                        selectPresenter.addUnit(keyword);
                    } else if (selectPresenter.getType().equals("stuff_unit")) {
                        // This query uses eq, while the non-empty-list path uses like, so the two
                        // paths can differ in which stored unit they find.
                        final Unit unit = DaoUtils.getUnitManager().getQueryBuilder().where(UnitDao.Properties.Unit_name.eq(StringUtils.formatQueryValue(keyword)))
                                .unique();

                        //判断是否有同名已删除的
                        if (unit != null && unit.getTo_hide() > 1) {
                            HintDialog dialog = new HintDialog(activity);
                            dialog.setHintText(DataQueries.getLangText("duplicate_records_restore"))
                                    .setOkText(DataQueries.getLangText("yes"))
                                    .setCancelText(DataQueries.getLangText("no"))
                                    .setOkListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SingleValue singleValue = new SingleValue();
                                            singleValue.setId(unit.getId());
                                            singleValue.setData(unit.getUnit_name());
                                            singleValue.setTo_hide(unit.getTo_hide());
                                            singleValue.setSelect(false);
                                            selectPresenter.restoreUnit(singleValue);
                                        }
                                    })
                                    .show();
                        } else {
                            selectPresenter.addUnit(keyword);
                        }
                    } else if (selectPresenter.getType().equals("material_warehouse")) {
                        selectPresenter.addWarehouse(keyword);
                    }
                }
            } else {
                // An empty keyword does nothing for most types; only the unit types show a toast.
                if (selectPresenter.getType().equals("custom") || selectPresenter.getType().equals("quarter") || selectPresenter.getType().equals("income") || selectPresenter.getType().equals("pay")) {

                } else if (selectPresenter.getType().equals("unit") || selectPresenter.getType().equals("stuff_unit")) {
                    // The toast is built by joining two translated texts, the label for "Unit" and
                    // "Can not be empty".
                    String content_unit = "Unit";
                    ToastUtils.showToast(DataQueries.getLangText(content_unit) + DataQueries.getLangText("Can not be empty"));
                } else if (selectPresenter.getType().equals("material_warehouse")) {
                }
            }
        }
    }

    @OnClick
    void changeAddGuide() {
        // The key matches the one in updateAddGuide. For example, type "factory" gives
        // "select_single_factory", and "process_factory" with processMode "A" gives
        // "select_single_A_process_factory". Writing false keeps the guide hidden for that key
        // from now on.
        String type = getArguments().getString("type");
        String key = "select_single_" + type;
        if ("process_factory".equals(type)) {
            String processMode = getArguments().getString("processMode");
            key = "select_single_" + processMode + "_" + type;
        }
        UserPrefs.setBooleanValue(key, false);
        tv_add_guide.setVisibility(View.GONE);
    }

    @OnTextChanged
    void searchTextChanged(Editable s) {
        selectPresenter.reloadData(s.toString().trim());

        if (StringUtils.isEmpty(search_et.getText().toString().trim())) {
            if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
                sb_color.setVisibility(View.VISIBLE);
                sb_color.setChoose(0);
            } else {
                sb_color.setVisibility(View.GONE);
            }
        } else {
            sb_color.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void dataChange(FilterResp resp) {
        ArrayList<SingleValue> singleValues = new ArrayList<>();
        if (resp.getTag().equals(DATA_CHANGE)) {
            for (int j = 0; j < resp.size(); j++) {
                SingleValue singleValue = new SingleValue();
                SingleValue2 bean = resp.get(j);
                if (!TextUtils.isEmpty(bean.getId())) {
                    singleValue.setId(Long.parseLong(bean.getId()));
                }
                if (!TextUtils.isEmpty(bean.getValue())) {
                    singleValue.setData(bean.getValue());
                }
                singleValues.add(singleValue);
            }
            // resp.isSort() decides whether the side-bar sort runs, so an event can keep the order
            // it was sent in.
            setDataList(singleValues, resp.isSort());
            selectPresenter.setDataList(singleValues);
        }
    }

    /**
     * Focusing shows the keyboard after 500 ms so the field has focus first; unfocusing hides the
     * keyboard before clearing focus.
     */
    void searchFocusChange(boolean focus) {
        if (focus) {
            ViewHelper.setEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.showKeyboard(activity, search_et);
                }
            }, 500);
        } else {
            ViewHelper.hideKeyboard(activity, search_et);
            search_et.clearFocus();
        }
    }

    /**
     * Called by the presenter. It first updates the add guide from emptiness, then sorts and
     * indexes through the presenter only when the side bar is enabled.
     */
    public void setDataList(List<SingleValue> dataList) {
        updateAddGuide(dataList.isEmpty(), false);
        if (!TextUtils.isEmpty(getArguments().getString("show_sidebar"))) {
            adapter.setDataList(selectPresenter.sortAndIndex(dataList));
        } else {
            adapter.setDataList(dataList);
        }
    }

    /**
     * Same as the one-argument form, except that sorting also requires needSort to be true.
     */
    public void setDataList(List<SingleValue> dataList, boolean needSort) {//增加一个参数来判断是否需要进行排序，无需排序直接显示
        updateAddGuide(dataList.isEmpty(), false);
        if (!TextUtils.isEmpty(getArguments().getString("show_sidebar")) && needSort) {
            adapter.setDataList(selectPresenter.sortAndIndex(dataList));
        } else {
            adapter.setDataList(dataList);
        }
    }

    /**
     * The letters shown here are what the scroll listener in setupSideBar searches to pick the
     * highlighted entry.
     */
    public void setLetterList(List<String> letterList) {
        sb_color.setLetterList(letterList);
    }

    public void setHint(String hint) {
        search_et.setHint(hint);
    }

    public void setTitle(String title) {
        tv_title_tag.setText(title);
    }

    /**
     * Used by add() when the search text exactly matches an existing row, so the host gets the
     * same keys as for a tap. Only the five hosts listed are handled; any other host receives
     * nothing.
     */
    public void setResultByKey(SingleValue singleValue) {
        String type = getArguments().getString("type");
        Intent intent = new Intent();
        intent.putExtra("properties_id", selectPresenter.getPropertiesId());// 属性id
        intent.putExtra("data", singleValue.getId());
        intent.putExtra("value", singleValue.getData());
        intent.putExtra("type", type);
        // ProductEditActivity takes the id directly, for "quarter" or "custom" only, and the
        // dialog closes either way.
        if (getActivity() instanceof ProductEditActivity) {
            if (type.equals("quarter")) {
                ((ProductEditActivity) getActivity()).applyQuarter(singleValue.getId());
            } else if (type.equals("custom")) {
                ((ProductEditActivity) getActivity()).applyCustomSingle(selectPresenter.getPropertiesId(), singleValue.getId());
            }
            dismiss();
        } else if (getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) getActivity()).onSingleValueSelected(singleValue);
            dismiss();
        } else if (getActivity() instanceof ClothEditActivity) {
            ((ClothEditActivity) getActivity()).handleSelectResult(intent);
            dismiss();
        } else if (getActivity() instanceof PatternNewStuffActivity) {
            ((PatternNewStuffActivity) getActivity()).handleSelectResult(intent);
            dismiss();
        } else if (getActivity() instanceof PatternNewCostActivity) {
            ((PatternNewCostActivity) getActivity()).handleSelectResult(intent);
        }
    }

    /**
     * The button labels use getLangValue with the app's string resources as fallback; the title
     * tags use getLangText with no fallback.
     */
    protected void setupTexts() {
        tv_cancle.setText(DataQueries.getLangValue("close", ResourceUtils.getString(R.string.close)));
        tv_sure.setText(DataQueries.getLangValue("Confirm", ResourceUtils.getString(R.string.confirm)));
        tv_title_left_tag.setText(DataQueries.getLangText("close"));
        tv_title_right_tag.setText(DataQueries.getLangText("Confirm"));
        tv_add_guide.setText(StringUtils.formatText(DataQueries.getLangText("search_data_does_not_exist")));
    }

    /**
     * The guide shows only when the list is empty, the add button is visible and the per-type
     * preference is still true. Passing true also clears that preference, which onDestroyView
     * does, so the guide shows at most during the dialog's first opening for that key.
     */
    public void updateAddGuide(boolean empty, boolean updateSharedPreferences) {
        String type = getArguments().getString("type");
        String key = "select_single_" + type;

        if ("process_factory".equals(type)) {
            String processMode = getArguments().getString("processMode");
            key = "select_single_" + processMode + "_" + type;
        }
        boolean visible = empty && add_tv.getVisibility() == View.VISIBLE && UserPrefs.getBooleanValue(key);

        ViewHelper.setVisibleOrGone(tv_add_guide, visible);
        if (updateSharedPreferences) {
            UserPrefs.setBooleanValue(key, false);
        }
    }

    /**
     * hide_title_add always wins over the presenter's request to show the add button.
     */
    public void setAddVisible(boolean visible) {
        if (!TextUtils.isEmpty(getArguments().getString("hide_title_add"))) {
            ViewHelper.setVisibleOrGone(add_tv, false);
        } else {
            ViewHelper.setVisibleOrGone(add_tv, visible);
        }
    }

    /**
     * Load-more starts disabled. It is switched on only when a downward scroll reaches the last
     * row and the first row is not fully visible. After each load it is switched off again, and
     * scrollBy(0, -1) moves the list one pixel back from the bottom.
     */
    public void setupLoadMore() {
        rfl_select_single_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                selectPresenter.loadMoreData(search_et.getText().toString().trim());
                rfl_select_single_list.finishLoadMore();
                rfl_select_single_list.setLoadMoreEnable(false);
                recyclerview.scrollBy(0, -1);
            }
        });
        //滑到底部时才开启上拉加载
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This uses the last partly visible row, so load-more can be enabled while the
                // final row is only partly on screen.
                int lastCompletelyPosition = layoutManager.findLastVisibleItemPosition(); //在页面底部的项
                //判断当前最后显示的项的位置 与适配器中数据长度是否一致
                if (lastCompletelyPosition == adapter.getDataList().size() - 1) {
                    if (dy > 0) {//判断是在向下滑动
                        // For example, if five rows fit on screen with row 0 fully visible,
                        // load-more stays off, so a short list does not load more as soon as it is
                        // scrolled.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {//防止长度过短的时候，一开始就滑动到底部
                            rfl_select_single_list.setLoadMoreEnable(true);
                        } else {
                            rfl_select_single_list.setLoadMoreEnable(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Two-way sync between list and side bar. Scrolling highlights the letter of the first visible
     * row, but only while the search is empty. Touching a letter jumps to that letter's first row
     * using the presenter's index map.
     */
    public void setupSideBar() {
        sb_color.setBgColor("#2288FE");
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();

                // 取得第一个可见项的视图
                View view = layoutManager.findViewByPosition(first);
                // The first visible position may have no view yet during layout, so the update is
                // skipped then.
                if (view == null) {
                    return;
                }

                if (StringUtils.isEmpty(search_et.getText().toString().trim())) {
                    String data = "";
                    if (adapter != null && !adapter.getDataList().isEmpty()) {
                        // first comes from the layout manager and is used directly as an index
                        // into the adapter's data list.
                        data = ((SingleValue) adapter.getDataList().get(first)).getData();
                    }

                    if (StringUtils.isEmpty(data)) {
                        return;
                    }
                    //得到该字符串的第一个字符
                    String targetLetter = "#";  // 默认显示 "#"
                    String letter_py = data.substring(0, 1);
                    // 判断是否是汉字
                    if (letter_py.matches("[\\u4e00-\\u9fa5]+")) {
                        String pinYin = selectPresenter.getPinyinHelper().toPinyin(letter_py);
                        data = pinYin + "#" + data;
                    }
                    data = data.substring(0, 1).toUpperCase();
                    if (data.matches("[A-Z]")) {
                        targetLetter = data;
                    }
                    List<String> letterList = sb_color.getLetterList();
                    if (!letterList.isEmpty()) {
                        // The loop does not break, so if a letter appears twice the last index is
                        // highlighted.
                        for (int k = 0; k < letterList.size(); k++) {
                            if (letterList.get(k).equals(targetLetter)) {
                                sb_color.setChoose(k);
                            }
                        }
                    }
                }
            }
        });

        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                // Touches before the presenter has built its index map are ignored, so an empty or
                // unsorted list never scrolls.
                if (selectPresenter == null || selectPresenter.getIndexMap() == null || selectPresenter.getIndexMap().isEmpty()) {
                    return;
                }
                searchFocusChange(false);
                int position = -1;
                // Only the first character of the touched entry is used, upper-cased, as the map
                // key; letters with no entry leave position at -1 and do not scroll.
                if (selectPresenter.getIndexMap().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    position = (Integer) selectPresenter.getIndexMap().get(String.valueOf(s.charAt(0)).toUpperCase());
                }

                if (position != -1) {
                    scrollToLetterPosition(position);
                }

            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    /**
     * Puts the row at the top of the list with no offset. requireNonNull throws if no layout
     * manager is attached.
     */
    public void scrollToLetterPosition(int position) {
        LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        Objects.requireNonNull(recyclerViewLayoutManager).scrollToPositionWithOffset(position, 0);
    }

    public void setSbVisible() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void setSbGone() {
        sb_color.setVisibility(View.GONE);
    }

    /**
     * Only RESULT_OK results go on, and always with position -1; for ProductEditActivity this
     * means the new record's id is read from the returned "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        sendResultToActivity(data, -1);
    }

    @Override
    public void onDestroyView() {
        // Clears the add-guide preference on the way out. The null check skips this when the views
        // were never bound.
        if (tv_add_guide != null) {
            updateAddGuide(false, true);
        }
        super.onDestroyView();
        // Unregisters after super so that no FilterResp event reaches this fragment after its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
