/*
 * Follows the pages of a looping image ViewPager and moves a dot indicator to match. When
 * scrolling stops on page 0 it jumps without animation to pageCount - 2, and from the last page it
 * jumps to page 1. Only pageCount - 2 dots are drawn, since the two end pages have no dots of
 * their own. setDotView must be called before the indicator moves; until then onPageScrolled only
 * records the offsets. onPageSelected stores the position and passes it to the optional
 * PositionListener.
 */
package com.torritor.sellers.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.torritor.sellers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品界面大图ViewPager的滚动监听器
 */
public class ProductPageChangeListener implements ViewPager.OnPageChangeListener {

    private Context context;
    private ViewPager viewPager;
    /**
     * pageCount includes the two end pages used for looping, so the number of dots is pageCount -
     * 2.
     */
    private int pageCount, currentPosition;
    private LinearLayout dotContainer;
    private List dotViews;// 装点的集合
    private View dotIndicator;
    private float dotWidth;// 点与点之间的距离
    private RelativeLayout.LayoutParams indicatorParams;
    private float positionOffset;
    private int positionOffsetPixels;
    private PositionListener positionListener;

    public ProductPageChangeListener(Context context, ViewPager viewPager, int pageCount) {
        this.context = context;
        this.viewPager = viewPager;
        this.pageCount = pageCount;
    }

    /**
     * 创建点
     */
    private void createDots() {
        // 不足4个时，隐藏点的容器与指示器
        if (pageCount < 4) {
            dotContainer.setVisibility(View.GONE);
            dotIndicator.setVisibility(View.GONE);
            return;
        } else {
            dotContainer.setVisibility(View.VISIBLE);
            dotIndicator.setVisibility(View.VISIBLE);
        }
        dotContainer.removeAllViews();
        dotViews = new ArrayList();
        // Example: pageCount 6 gives 4 dots at indexes 0 to 3.
        for (int i = 0; i < pageCount - 2; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dot.setBackgroundResource(R.drawable.bg_dot_page);
            if (i != 0) {
                // Margins here are in pixels. This 10 is the same gap that is added to the
                // drawable width below.
                params.leftMargin = 10;
            }
            dotContainer.addView(dot, params);
            dotViews.add(dot);
            // 设置点距
            if (dotWidth <= 0) {
                dotWidth = dot.getBackground().getIntrinsicWidth() + 10;
            }
        }
        if (dotContainer.getChildCount() < 2) return;
        // The indicator's parent must be a RelativeLayout, because its layout params are cast to
        // that type and their left margin is changed later.
        indicatorParams = (RelativeLayout.LayoutParams) dotIndicator.getLayoutParams();
    }

    /**
     * 获取当前页的位置
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * viewpager状态改变监听*
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // A single page has nothing to loop, so no jump is made.
        if (pageCount == 1) return;
        // Jumping only when the pager is idle keeps the swap from interrupting a drag or settle.
        if (state != ViewPager.SCROLL_STATE_IDLE) return;
        // 开启无限循环时，手指滑到最开始那项时，自动滑到倒数第二项；滑到最后一项则返回到第二项
        if (currentPosition == 0) viewPager.setCurrentItem(pageCount - 2, false);
        else if (currentPosition == pageCount - 1) viewPager.setCurrentItem(1, false);
    }

    /**
     * 页面来回滚动监听*
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.positionOffset = positionOffset;
        this.positionOffsetPixels = positionOffsetPixels;

        if (pageCount < 4 || dotContainer == null || dotIndicator == null) return;
        // 计算滚动条需要移动的距离
        float dotLeftMargin;
        // Page p between 1 and pageCount - 2 maps to dot p - 1. With dotWidth 30, position 2 and
        // offset 0.5, the margin is 30 * 1.5 = 45. Dragging from page pageCount - 2 toward the
        // last page keeps the indicator on the final dot. The last page shows at margin 0, where
        // the first dot is.
        if (position == 0) dotLeftMargin = dotWidth * position;
        else if (position == pageCount - 1) dotLeftMargin = 0;
        else if (position == pageCount - 2 && positionOffset > 0) dotLeftMargin = dotWidth * (position - 1);
        else dotLeftMargin = dotWidth * (position + positionOffset - 1);

        if (indicatorParams != null) {
            indicatorParams.leftMargin = Math.round(dotLeftMargin);
            dotIndicator.setLayoutParams(indicatorParams);
        }
    }

    /**
     * viewpager滑动到某一页回调监听*
     */
    @Override
    public void onPageSelected(int position) {
        // Only the selection is recorded here; the jump that makes the loop happens later in
        // onPageScrollStateChanged.
        currentPosition = position;
        if(positionListener != null) {
            positionListener.onPositionSelected(position);
        }
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Runs onPageScrolled again with the last recorded offsets, so the indicator moves at once
        // without waiting for a pager event.
        onPageScrolled(currentPosition, positionOffset, positionOffsetPixels);
    }

    /**
     * 设置点与滚动条
     */
    public void setDotView(LinearLayout dotContainer, View dotIndicator) {
        this.dotContainer = dotContainer;
        this.dotIndicator = dotIndicator;
        createDots();
    }

    public void setListenter(PositionListener listener){
        positionListener = listener;
    }

    public interface PositionListener{
        void onPositionSelected(int position);
    }
}
