/*
 * Shows analysis for one product. A ProductInfoAnalysisFragment fills the frame layout, and the
 * intent extras are handed to it as its arguments. The title shows the product number, and a
 * title-bar label shows the analysis period in days. A drop-down popup lets the user pick 7, 15 or
 * 30 days; the pick updates the label and pushes a cycle code and a heading into the fragment. The
 * product button opens the product's info screen with its id.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.sellers.widget.CustomPopWindow;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import util.StringUtils;
import app.util.ViewHelper;

public class ProductAnalysisActivity extends BaseActivity
{

	/**
	 * Anchor under which the period popup drops down, with no offset.
	 */
	@BindView(R.id.layout_title)
	View title_bar;
	@BindView(R.id.btn_title_right)
	ImageButton product_btn;
	@BindView(R.id.frame_layout)
	FrameLayout frame_layout;
	@BindView(R.id.title_tv)
	TextView title_tv;
	/**
	 * Shows the current period in days. initViews sets it to 30, and the day extra from the intent
	 * may then change it.
	 */
	@BindView(R.id.tv_title_right)
	TextView titile_right;
	/**
	 * Created once in initViews and reused afterwards; setCycle writes its period settings
	 * straight into this instance.
	 */
	private ProductInfoAnalysisFragment productInfoFragment;
	private String productId;
	/**
	 * Built on first use and then cached, so its row listeners are wired only once.
	 */
	private CustomPopWindow filterPopup;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_product_analysis_product;
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		ViewHelper.setImageDrawable(product_btn, R.mipmap.analysis_prdouct_info);
		productInfoFragment = new ProductInfoAnalysisFragment();
		showFragment();

		titile_right.setBackgroundResource(R.drawable.bg_title_right_btn);
		// Default label. updateCycleLabel below overwrites it, and it stays at 30 when the day
		// extra is an unrecognised code.
		titile_right.setText("30");
		ViewHelper.setVisibleOrGone(titile_right, true);
		updateCycleLabel(getIntent().getStringExtra("day"));

	}

	@Override
	protected void initTitle()
	{
		title_tv.setText(DataQueries.translate("Product analysis"));
	}

	@OnClick
	void back()
	{
		finish();
	}

	@Override
	protected void initData()
	{
		// The same extras Bundle serves both this screen and the fragment, which receives it as
		// its arguments.
		Bundle b = getIntent().getExtras();
		productId = b.getString("product_id");
		title_tv.setText(StringUtils.toDisplayText(b.getString("product_no")));
		productInfoFragment.setArguments(b);
	}

	@OnClick
	void openProduct()
	{
		// The tag "view" is sent together with the product id to ProductInfoActivity2.
		Bundle b = new Bundle();
		b.putString("product_id", productId);
		b.putString("tag", "view");
		ActivityNavigator.startActivityWithExtras(context, ProductInfoActivity2.class, b);
	}

	@OnClick
	void showFilterPop()
	{
		// The first call builds the popup from its layout and wires the three period rows. Later
		// calls only show the cached popup again.
		if(filterPopup == null)
		{
			View view = LayoutInflater.from(context)
					.inflate(R.layout.popup_product_rank_02cd, null);

			// The popup drops down from title_bar with no offset.
			filterPopup = new CustomPopWindow.Builder(context).setView(view)
					.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
					.create()
					.showAsDropDown(title_bar, 0, 0);
			((TextView)view.findViewById(R.id.tv_title)).setText(DataQueries.translate("Period(day)"));
			// Each row dismisses the popup before applying its cycle code.
			view.findViewById(R.id.tv_week)
					.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							filterPopup.dismiss();
							setCycle("1");
						}
					});
			view.findViewById(R.id.tv_month)
					.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							filterPopup.dismiss();
							setCycle("2");
						}
					});
			view.findViewById(R.id.tv_season)
					.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							filterPopup.dismiss();
							setCycle("3");
						}
					});
		}else
		{
			filterPopup.showAsDropDown(title_bar, 0, 0);
		}
	}

	private void showFragment()
	{
		getSupportFragmentManager().beginTransaction()
				.replace(frame_layout.getId(), productInfoFragment)
				.commit();
	}

	/**
	 * Only sets the label; unlike setCycle, it leaves the fragment alone. A null or empty value
	 * becomes "3", so a missing day extra shows 30, while "1" shows 7.
	 */
	private void updateCycleLabel(String cycle)
	{
		if(TextUtils.isEmpty(cycle))
		{
			cycle = "3";
		}
		switch(cycle)
		{
			case "1":
				titile_right.setText("7");
				break;
			case "2":
				titile_right.setText("15");
				break;
			case "3":
				titile_right.setText("30");
				break;
			default:
				break;
		}
	}

	// Cycle codes: "1" = 7 days, "2" = 15 days, "3" = 30 days
	private void setCycle(String cycle)
	{
		// The heading is derived from the 7-day text. For "2", every '7' in the translated "7-day
		// Sales Details" is replaced, which gives "15-day Sales Details" when the text is left
		// untranslated.
		switch(cycle)
		{
			case "1":
				titile_right.setText("7");
				productInfoFragment.setAnalysis_cycle("1");
				productInfoFragment.setDay(DataQueries.translate("7-day Sales Details"));
				break;
			case "3":
				titile_right.setText("30");
				productInfoFragment.setAnalysis_cycle("3");
				productInfoFragment.setDay(DataQueries.translate("7-day Sales Details").replace("7", "30"));
				break;
			case "2":
				titile_right.setText("15");
				productInfoFragment.setAnalysis_cycle("2");
				productInfoFragment.setDay(DataQueries.translate("7-day Sales Details").replace("7", "15"));
				break;
			default:
				break;
		}
	}

}
