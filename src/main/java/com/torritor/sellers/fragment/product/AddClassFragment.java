/*
 * Lets the user find a product class in a tree of up to four levels, and either pick one for the
 * product being edited or pick a parent for a new class, depending on the "type" argument. Each
 * search runs a four-way self-join on product_class. queryClasses turns each row into unique
 * ProductClass objects within the configured depth, and changeSearchKey wraps them as tree Nodes
 * for ProductClassAdapter. In "add" mode a collapsible row hides the list until it is tapped;
 * tapping an item fills the parent label and collapses the list, and getSearchText and
 * getSelectedClass then hand the name and the parent to the host. A preference flag for each type
 * decides whether the add guide shows when a search finds nothing.
 */
package com.torritor.sellers.fragment.product;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.recyclerview.adapter.ProductClassAdapter;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import com.multilevel.treelist.Node;

import listener.OnItemClickListener;

import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class AddClassFragment extends BaseFragment {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.et_search2)
    EditText et_search2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_search)
    View ll_search;
    @BindView(R.id.ll_search2)
    View ll_search2;
    @BindView(R.id.rl_selected_class)
    View rl_selected_class;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_product_class_name)
    TextView tv_product_class_name;
    @BindView(R.id.tv_product_class_name_tag)
    TextView tv_product_class_name_tag;
    @BindView(R.id.et_searh_tag)
    TextView et_searh_tag;
    @BindView(R.id.tv_add_guide)
    TextView tv_add_guide;


    /**
     * Set only in initData, when the type argument is "add". It tightens the level filter in
     * queryClasses, limits searching to one query and makes an item tap choose a parent instead of
     * applying a class and closing.
     */
    private boolean isAddMode = false; // 标记是否为添加模式

    private ProductClassAdapter adapter;
    /**
     * Rebuilt as a fresh list of Node on every search and then handed to the adapter; initData
     * creates the first, empty list that the adapter starts with.
     */
    private List searchResults;
    /**
     * True while the class list is showing in add mode. The list starts hidden there, so the first
     * tap on the selected-class row expands it.
     */
    private boolean expanded = false; // View 默认未展开
    private AddClickListener addClickListener;
    /**
     * Becomes true after the first changeSearchKey. When initData runs again, it then reattaches
     * the existing adapter without querying, and add mode refuses any further query.
     */
    private boolean searched = false;

    public void setAddClickListener(AddClickListener listener) {
        this.addClickListener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_class;
    }

    @OnClick(R.id.iv_add)
    void add() {
        if (addClickListener != null) addClickListener.onAdd();
    }

    /**
     * Builds the same preference key as updateGuideVisibility, turns the guide flag off and hides
     * the guide at once.
     */
    @OnClick(R.id.tv_add_guide)
    void changeAddGuide() {
        String typeStr = getArguments().getString("type");
        StringBuilder sbKey = new StringBuilder();
        sbKey.append("select_single_").append(typeStr);
        // For example, type "singleSelect" gives "select_single_singleSelect", while
        // "process_factory" puts the processMode argument between the prefix and the type.
        if ("process_factory".equals(typeStr)) {
            sbKey.setLength(0);
            sbKey.append("select_single_").append(getArguments().getString("processMode")).append("_").append(typeStr);
        }
        UserPrefs.setBooleanValue(sbKey.toString(), false);
        tv_add_guide.setVisibility(View.GONE);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        tv_add_guide.setText(StringUtils.formatText(DataQueries.getLangText("search_data_does_not_exist")));
    }

    // 执行查询，收集四级分类中符合层级条件且不重复的分类
    private ArrayList queryClasses(String sql) {
        // The configured deepest class level. With 3, add mode keeps levels 1 and 2 and other
        // modes keep 1 to 3, since add mode also drops classes at exactly the limit.
        int levelConfig = ValueParser.toInt(AppConfigHolder.getConfig().getProduct_class_level());
        ArrayList classList = new ArrayList();
        // Holds the ids already added. A root or middle class repeats on every row produced for
        // its descendants, so without this check it would be listed once per row.
        Set visitedSet = new HashSet();

        // No bind arguments are passed; the search key is already embedded in the SQL text.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            // A null cursor or an empty result gives an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row carries four column groups of level, name, id and parent id, one
                    // per depth from the root down, and each group is read into its own
                    // ProductClass under the same filter.
                    ProductClass pc = new ProductClass();
                    pc.setClass_level(cursor.getInt(0));
                    pc.setClass_name(cursor.getString(1));
                    pc.setId(cursor.getLong(2));
                    pc.setParent_id(cursor.getLong(3));
                    // A class is kept when its id is nonzero, it is not yet listed and its level
                    // passes the limit. Groups are read root-first along each row, so a parent is
                    // always listed before its children.
                    if (pc.getId() != 0L && !visitedSet.contains(pc.getId()) && !(isAddMode && levelConfig == pc.getClass_level()) && levelConfig >= pc.getClass_level()) {
                        classList.add(pc);
                        visitedSet.add(pc.getId());
                    }

                    pc = new ProductClass();
                    pc.setClass_level(cursor.getInt(4));
                    pc.setClass_name(cursor.getString(5));
                    pc.setId(cursor.getLong(6));
                    pc.setParent_id(cursor.getLong(7));
                    if (pc.getId() != 0L && !visitedSet.contains(pc.getId()) && !(isAddMode && levelConfig == pc.getClass_level()) && levelConfig >= pc.getClass_level()) {
                        classList.add(pc);
                        visitedSet.add(pc.getId());
                    }

                    pc = new ProductClass();
                    pc.setClass_level(cursor.getInt(8));
                    pc.setClass_name(cursor.getString(9));
                    pc.setId(cursor.getLong(10));
                    pc.setParent_id(cursor.getLong(11));
                    if (pc.getId() != 0L && !visitedSet.contains(pc.getId()) && !(isAddMode && levelConfig == pc.getClass_level()) && levelConfig >= pc.getClass_level()) {
                        classList.add(pc);
                        visitedSet.add(pc.getId());
                    }
                    pc = new ProductClass();
                    pc.setClass_level(cursor.getInt(12));
                    pc.setClass_name(cursor.getString(13));
                    pc.setId(cursor.getLong(14));
                    pc.setParent_id(cursor.getLong(15));
                    if (pc.getId() != 0L && !visitedSet.contains(pc.getId()) && !(isAddMode && levelConfig == pc.getClass_level()) && levelConfig >= pc.getClass_level()) {
                        classList.add(pc);
                        visitedSet.add(pc.getId());
                    }
                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor != null) cursor.close();
        }
        return classList;
    }

    /**
     * Toggles the add-mode list. Collapsed shows the new-name field with its keyboard; expanded
     * shows the class tree and hides the name field. Item taps in add mode call this too, which
     * collapses the list again, because the list can only be tapped while expanded.
     */
    @OnClick(R.id.rl_selected_class)
    void clickSelectedClass() {
        if (!expanded) {
            iv_arrow.setImageResource(R.mipmap.ic_arrow_down);
            recycler.setVisibility(View.VISIBLE);
            ll_search2.setVisibility(View.GONE);
            ViewHelper.toggleKeyboard(AddClassFragment.this.getActivity());
        } else {
            iv_arrow.setImageResource(R.mipmap.ic_arrow_right);
            recycler.setVisibility(View.GONE);
            ll_search2.setVisibility(View.VISIBLE);
            ViewHelper.showKeyboard(AddClassFragment.this.getActivity(),et_search2);
        }
        // 切换状态
        expanded = !expanded;
    }


    @Override
    protected void initData() {

        et_searh_tag.setText(DataQueries.getLangText("Class name"));
        et_search.setHint(DataQueries.getLangText("Class name"));
        tv_product_class_name_tag.setText(DataQueries.getLangText("Higher category"));
        tv_product_class_name.setText(DataQueries.getLangText("First-level category"));
        et_search2.setHint(DataQueries.getLangText("Please enter a category name"));

        // Only "add" switches the layout to the parent-picking form; any other type shows the live
        // search box with the list always visible.
        String typeStr = getArguments().getString("type");
        if("add".equals(typeStr)) {
            iv_add.setVisibility(View.GONE);
            isAddMode = true;
            ll_search2.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);
            rl_selected_class.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }else{
            ViewHelper.setEditFocusShowKeyboard(et_search);

            ll_search2.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            rl_selected_class.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }

        // The first run builds the adapter with an empty list and loads all classes. Later runs,
        // such as when the view is rebuilt, reuse the adapter and its data.
        if (!searched) {
            searchResults = new ArrayList();
            adapter = new ProductClassAdapter(recycler,getActivity(), searchResults, 0, R.mipmap.ic_arrow_down, R.mipmap.ic_arrow_right);
            adapter.setType(typeStr);
            recycler.setAdapter(adapter);

            // The preselected class comes from the selectId argument, which is 0 when absent;
            // getProductClassById returns null when no class has that id.
            long selectId = getArguments().getLong("selectId",0);
            ProductClass productClass = getProductClassById(selectId);


            adapter.setSelectData(productClass);
            adapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view,Object o,int position) {
                    // Outside add mode, a tap applies the adapter's selected class to
                    // ProductEditActivity when that is the host, and then asks the listener to
                    // close.
                    if (!isAddMode) {
                        if (getActivity() instanceof ProductEditActivity) {
                            ((ProductEditActivity) getActivity()).applyClass(adapter.getSelectedClass().getId());
                        }
                        if (addClickListener!=null) addClickListener.close();
                    } else {
                        // In add mode the tapped object is the chosen parent; null restores the
                        // first-level label.
                        ProductClass productClass = (ProductClass) o;
                        if (productClass!=null) {
                            tv_product_class_name.setText(productClass.getClass_name());
                        }else {
                            tv_product_class_name.setText(DataQueries.getLangText("First-level category"));
                        }
                        clickSelectedClass();
                    }
                }
            });
            // Loads the initial list with the still-empty search key.
            changeSearchKey();
        }else{
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Runs on each edit of et_search and once from initData.
     */
    @OnTextChanged(R.id.et_search)
    void changeSearchKey() {
        if (isAddMode && searched) return; //添加模式只查询一次
        searchResults = new ArrayList();
        String searchKey = et_search.getText().toString().trim();
        // Starts from root classes (parent_id 0) and left-joins three levels of children. A row is
        // kept when any of the four names contains the key, so a match deep in the tree also
        // brings its ancestors into the result.
        for (Object pcObj: queryClasses("SELECT t1.class_level AS level1,t1.class_name AS name1\n" +
                ",t1.id AS id1,t1.parent_id as pid1\n" +
                "\n" +
                ",t2.class_level AS level2,t2.class_name AS name2\n" +
                ",t2.id AS id2,t2.parent_id as pid2\n" +
                "\n" +
                ",t3.class_level AS level3,t3.class_name AS name3\n" +
                ",t3.id AS id3,t3.parent_id as pid3\n" +
                "\n" +
                ",t4.class_level AS level4,t4.class_name AS name4\n" +
                ",t4.id AS id4,t4.parent_id as pid4\n" +
                "FROM product_class AS t1\n" +
                "LEFT JOIN product_class AS t2 ON t2.parent_id = t1.id\n" +
                "LEFT JOIN product_class AS t3 ON t3.parent_id = t2.id\n" +
                "LEFT JOIN product_class AS t4 ON t4.parent_id = t3.id\n" +
                "WHERE \n" +
                "(t1.class_name LIKE '%" + StringUtils.toSqlText(searchKey) + "%' or " +
                "t2.class_name LIKE '%" + StringUtils.toSqlText(searchKey) + "%' or " +
                "t3.class_name LIKE '%" + StringUtils.toSqlText(searchKey) + "%'" +
                "or t4.class_name LIKE '%" + StringUtils.toSqlText(searchKey) + "%') and t1.parent_id=0\n" +
                "ORDER BY t1.id;" )) {
            ProductClass pc = (ProductClass) pcObj;
            // Each class becomes a tree Node keyed by id and parent id, with the ProductClass
            // attached.
            searchResults.add(new Node(pc.getId(), pc.getParent_id(), pc.getClass_name(),pc));
        }
        // With no key, the full tree is shown with the selectId class preselected; with a key, the
        // filtered results go through addDataAll instead.
        if(TextUtils.isEmpty(searchKey)) {
            ProductClass productClass2 = getProductClassById(getArguments().getLong("selectId",0));
            adapter.setDataWithSelection(searchResults, 0,productClass2);
        } else {
            adapter.addDataAll(searchResults,5);
        }
        // The guide can only appear when nothing matched.
        updateGuideVisibility(searchResults.isEmpty(),false);
        searched = true;

    }

    /**
     * The trimmed name typed in add mode for the new class; ClassFragment reads it on confirm.
     */
    public String getSearchText() {
        return et_search2.getText().toString().trim();
    }

    /**
     * 根据id查询分类
     */
    public ProductClass getProductClassById(long id) {
        ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.Id.eq(id)).unique();
        if (productClass != null) {
            return productClass;
        }
        return null;
    }

    /**
     * Delegates to the adapter; in add mode this is the parent chosen for the new class.
     */
    public ProductClass getSelectedClass() {
        return adapter.getSelectedClass();
    }
    /**
     * Shows the guide only when isShow is set, the add button is visible and the preference for
     * this fragment's key is still true. Add mode hides the add button, so it never shows the
     * guide. When isClick is set, the preference is turned off after the visibility is applied.
     */
    public void updateGuideVisibility(boolean isShow,boolean isClick) {
        String typeStr = getArguments().getString("type");
        StringBuilder sbKey = new StringBuilder();
        sbKey.append("select_single_").append(typeStr);
        if("process_factory".equals(typeStr)){
            sbKey.setLength(0);
            sbKey.append("select_single_").append(getArguments().getString("processMode")).append("_").append(typeStr);
        }
        boolean shouldShow = isShow && iv_add.getVisibility() == View.VISIBLE
                && UserPrefs.getBooleanValue(sbKey.toString());
        ViewHelper.setVisibleOrGone(tv_add_guide, shouldShow);
        if (isClick) {
            UserPrefs.setBooleanValue(sbKey.toString(), false);
        }
    }

    @Override
    public void onDestroyView() {
        // Skipped when the view field is already null. Otherwise the guide is hidden and its
        // preference cleared, so leaving this view also ends the guide for its key.
        if (tv_add_guide != null) {
            updateGuideVisibility(false,true);
        }
        super.onDestroyView();
    }

    /**
     * Host callbacks: onAdd runs when the add button is tapped, and close runs after a class is
     * applied in select mode.
     */
    public interface AddClickListener {
        void onAdd();

        void close();
    }
}
