/*
 * Shows two product rankings, top selling and unsalable, in one frame by switching between two
 * fragments with the tab titles. The search box, the "All" button and the day label in title_right
 * are shared by both tabs and always reflect the tab in currentTab. Choices from the product
 * picker (PRODUCT_CODE) and the filter screen (RANK_FILTER) come back through onActivityResult and
 * go to the current fragment's loadFromIntent. The title_right drop-down instead calls the
 * fragment's setAll with a period code. currentTab, allHotSelected and allUnsalableSelected are
 * the state every handler reads to decide which fragment to drive and how to draw all_btn.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductRankHotFragment;
import com.torritor.sellers.fragment.product.ProductRankUnsalableFragment;
import com.torritor.sellers.widget.CustomPopWindow;

import app.lang.DataQueries;

import app.util.ViewHelper;

/**
 * 产品排行（热销、滞销）
 */

public class ProductRankActivity extends BaseActivity {
    @BindView(R.id.title_right)
    TextView title_right;
    @BindView(R.id.hot_title_tv)
    TextView hot_title_tv;
    @BindView(R.id.unsalable_title_tv)
    TextView unsalable_title_tv;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.title_bar)
    View title_bar;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.search_et)
    EditText search_et;
    /**
     * The fragment now visible in frame_layout. It stays null until the first showFragment call,
     * which uses that null to choose add over hide/show.
     */
    private Fragment currentFragment;
    private final int HOT_TAB = 0;
    private final int UNSALABLE_TAB = 1;
    /**
     * True once an OK result has been applied on the hot tab, and cleared by setAll. selectTab
     * reads it so that all_btn comes back enabled and highlighted only on a tab that still has a
     * filter applied. allUnsalableSelected plays the same role for the other tab.
     */
    private boolean allHotSelected = false;
    private boolean allUnsalableSelected = false;
    private ProductRankHotFragment hotFragment;
    private ProductRankUnsalableFragment unsalableFragment;
    private CustomPopWindow filterPopup;
    /**
     * Period code passed to the fragments' setAll. The popup and onActivityResult both map 7 days
     * to "1", 15 days to "2" and 30 days to "3". It starts at "3", the 30-day code.
     */
    private String dayPeriod = "3";
    private int currentTab = HOT_TAB;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_rank;
    }

    @Override
    protected void initData() {
        // Only the hot fragment is created here. The unsalable one stays null until selectTab
        // first switches to that tab.
        hotFragment = new ProductRankHotFragment();
        selectTab(HOT_TAB);
    }

    //切换fragment
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On the very first call the fragment is added and becomes current, so the check below is
        // false and no second transaction runs.
        if (currentFragment == null) {
            fragmentTransaction.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }
        // Hiding keeps the old fragment and its state, so switching back only shows it again
        // instead of rebuilding it. A fragment that was never added is added in the same
        // transaction that hides the current one.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(frame_layout.getId(), fragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or filter screen changes nothing. Any OK result counts as an applied
        // filter, so all_btn is enabled and highlighted to offer a reset.
        if (resultCode == RESULT_OK) {
            all_btn.setEnabled(true);
            setAllBtnSelect(true);
            boolean dayChanged;
            if (requestCode == RequestCode.RANK_FILTER) {
                // The search text is cleared before searchName is read below, so a filter-screen
                // result always reaches the fragment with an empty name.
                search_et.setText(null);
                // A missing "day" extra defaults to 30, which maps to "3". A count other than 7,
                // 15 or 30 leaves dayPeriod as it was, while title_right still shows the raw
                // number.
                int period = data.getIntExtra("day", 30);
                if (period == 30) {
                    dayPeriod = "3";
                }

                if (period == 15) {
                    dayPeriod = "2";
                }

                if (period == 7) {
                    dayPeriod = "1";
                }
                title_right.setText("" + period);
                dayChanged = true;
            } else {
                // For a picked product, its number is written into search_et so that searchName
                // below carries it. dayChanged stays false because the period is untouched. Any
                // other request code also lands in this branch and still reaches loadFromIntent.
                if (requestCode == RequestCode.PRODUCT_CODE) {
                    long id = data.getLongExtra("data", 0);
                    loadProductNo(id);
                }
                dayChanged = false;
            }
            // This is read after both branches, so it holds either the cleared text or the product
            // number just loaded.
            String searchName = search_et.getText().toString();
            // The current tab's flag is set so that a later selectTab back to this tab restores
            // the enabled all_btn.
            if (currentTab == HOT_TAB) {
                allHotSelected = true;
                hotFragment.loadFromIntent(data, searchName, dayChanged);
            } else if (currentTab == UNSALABLE_TAB) {
                unsalableFragment.loadFromIntent(data, searchName, dayChanged);
                allUnsalableSelected = true;
            }
        }
    }

    /**
     * The picker returns a long "data" id under PRODUCT_CODE, which onActivityResult resolves
     * through loadProductNo.
     */
    private void openProductSearch() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product");
        startActivityForResult(intent, RequestCode.PRODUCT_CODE);
    }

    /**
     * Every switch clears the search text, restores all_btn from that tab's flag, and shows that
     * fragment's day range in title_right. It then swaps the text colours and backgrounds of the
     * two tab titles before showing the fragment.
     */
    private void selectTab(int tab) {
        search_et.setText(null);
        currentTab = tab;
        if (tab == HOT_TAB) {
            if (allHotSelected) {
                all_btn.setEnabled(true);
                setAllBtnSelect(true);
            } else {
                all_btn.setEnabled(false);
                setAllBtnSelect(false);
            }
            title_right.setText(hotFragment.getDayRange());

            ViewHelper.setTextColor(hot_title_tv, R.color.tab_title_text);
            ViewHelper.setTextColor(unsalable_title_tv, R.color.white_text);
            hot_title_tv.setBackgroundResource(R.drawable.rank_tab_left_selected);
            unsalable_title_tv.setBackgroundResource(R.drawable.rank_tab_right_normal);

            showFragment(hotFragment);
        } else if (tab == UNSALABLE_TAB) {
            // The unsalable fragment is created on first use and then kept, so its filter state
            // survives later tab switches.
            if (unsalableFragment == null) {
                unsalableFragment = new ProductRankUnsalableFragment();
            }

            title_right.setText(unsalableFragment.getDayRange());
            if (allUnsalableSelected) {
                all_btn.setEnabled(true);
                setAllBtnSelect(true);
            } else {
                all_btn.setEnabled(false);
                setAllBtnSelect(false);
            }
            ViewHelper.setTextColor(hot_title_tv, R.color.white_text);
            ViewHelper.setTextColor(unsalable_title_tv, R.color.tab_title_text);
            hot_title_tv.setBackgroundResource(R.drawable.rank_tab_left_normal);
            unsalable_title_tv.setBackgroundResource(R.drawable.rank_tab_right_selected);
            showFragment(unsalableFragment);
        }

    }

    /**
     * An id of 0, the default when the extra is missing, skips the lookup. unique() returns null
     * when no product has that id, and then the search box is left unchanged. The cursor is placed
     * after the last character of the product number.
     */
    private void loadProductNo(long id) {
        if (id != 0) {
            Product obj = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(id)).unique();
            if (obj != null) {
                search_et.setText(obj.getProduct_no());
                search_et.setSelection(obj.getProduct_no().length());
            }
        }
    }

    /**
     * Both branches use the same text colour; only the on/off background drawable differs.
     */
    private void setAllBtnSelect(boolean hasSelect) {
        if (!hasSelect) {
            all_btn.setBackgroundResource(R.drawable.bg_search_all_off);
            all_btn.setTextColor(getResources().getColor(R.color.white_text));
        } else {
            all_btn.setBackgroundResource(R.drawable.bg_search_all_on);
            all_btn.setTextColor(getResources().getColor(R.color.white_text));
        }
    }

    @OnClick(R.id.back_btn)
    void back() {
        finish();
    }

    /**
     * Taps on the box, on clientSearch or on search_hint all open the same product picker.
     */
    @OnClick({R.id.search_et, R.id.clientSearch, R.id.search_hint})
    void clientSearch() {
        openProductSearch();
    }

    @Override
    protected void onPostInit() {
        all_btn.setText(DataQueries.getLangText("All"));//"全部"
        hot_title_tv.setText(DataQueries.getLangText("Top selling"));
        unsalable_title_tv.setText(DataQueries.getLangText("Unsalable ranking"));
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAllBtnSelect(false);
        // TYPE_NULL keeps the soft keyboard from taking typed input, so the box works only as a
        // trigger for the product picker and as a display for the chosen product number.
        search_et.setInputType(InputType.TYPE_NULL);
    }

    /**
     * Only gaining focus opens the picker; losing focus does nothing.
     */
    @OnFocusChange(R.id.search_et)
    void searchFocusChange(boolean selected) {
        if (selected) {
            openProductSearch();
        }
    }

    /**
     * Reloads the current tab's full list with that fragment's own getType value. The tab's flag
     * is then cleared and all_btn disabled, since there is no filter left to reset.
     */
    @OnClick(R.id.all_btn)
    void setAll() {
        if (currentTab == HOT_TAB) {
            allHotSelected = false;
            hotFragment.setAll(hotFragment.getType(),true);
        } else if (currentTab == UNSALABLE_TAB) {
            unsalableFragment.setAll(unsalableFragment.getType(),true);
            allUnsalableSelected = false;
        }

        all_btn.setEnabled(false);
        setAllBtnSelect(false);
        search_et.setText(null);
    }

    @OnClick(R.id.hot_title_tv)
    void setHotView() {
        selectTab(HOT_TAB);
    }

    @OnClick(R.id.unsalable_title_tv)
    void setUnsalableView() {
        selectTab(UNSALABLE_TAB);
    }

    /**
     * The popup is inflated and wired only on the first tap; later taps just show the same
     * instance below title_bar. Each of the three day rows clears the search, dismisses the popup,
     * updates the label and dayPeriod, and reloads the current fragment through setAll. Unlike
     * onActivityResult, these rows leave all_btn and the tab flags alone.
     */
    @OnClick(R.id.title_right)
    void showPop() {
        if (filterPopup == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_product_rank_02cd, null);
            filterPopup = new CustomPopWindow.Builder(context)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create()
                    .showAsDropDown(title_bar, 0, 0);
            TextView day_tv = contentView.findViewById(R.id.day_tv);
            day_tv.setText(DataQueries.getLangText("Period(day)"));//"时间段（天）"
            contentView.findViewById(R.id.seven_days_ble).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    filterPopup.dismiss();
                    title_right.setText("7");
                    dayPeriod = "1";
                    if (currentTab == HOT_TAB) {
                        hotFragment.setAll(dayPeriod,true);
                    } else {
                        unsalableFragment.setAll(dayPeriod,true);
                    }
                }
            });
            contentView.findViewById(R.id.fifteen_days_ble).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    filterPopup.dismiss();
                    title_right.setText("15");
                    dayPeriod = "2";
                    if (currentTab == HOT_TAB) {
                        hotFragment.setAll(dayPeriod,true);
                    } else {
                        unsalableFragment.setAll(dayPeriod,true);
                    }
                }
            });
            contentView.findViewById(R.id.thirty_days_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    filterPopup.dismiss();
                    title_right.setText("30");
                    dayPeriod = "3";
                    if (currentTab == HOT_TAB) {
                        hotFragment.setAll(dayPeriod,true);
                    } else {
                        unsalableFragment.setAll(dayPeriod,true);
                    }
                }
            });
        } else {
            filterPopup.showAsDropDown(title_bar, 0, 0);
        }
    }

    /**
     * The filter screen gets the tab type and the fragment's current day range, so it opens on
     * that range. Its result returns under RANK_FILTER.
     */
    @OnClick(R.id.click_btn)
    void openFilter() {
        Intent intent = new Intent(ProductRankActivity.this, ProductRankFilterActivity.class);
        if (currentTab == HOT_TAB) {
            intent.putExtra("type", "hot");
            intent.putExtra("dayType", hotFragment.getDayRange());
        } else if (currentTab == UNSALABLE_TAB) {
            intent.putExtra("type", "unsalable");
            intent.putExtra("dayType", unsalableFragment.getDayRange());
        }
        startActivityForResult(intent, RequestCode.RANK_FILTER);
    }
}
