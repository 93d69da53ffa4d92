/*
 * A vertical wheel picker that draws a list of strings around a highlighted centre item and lets
 * the user drag through them. Drags add to the offset move, and once it passes half an item
 * spacing the selection moves by one step. In loop mode the list is rotated; otherwise
 * mCurrentSelected changes. On release, a Timer task posts a Handler message every 10 ms, which
 * steps move back to zero and then notifies the OnSelectListener. onDraw scales each item's size
 * and alpha by its distance from the centre.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torritor.sellers.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    /**
     * 选项间距与最小字号的比例值
     */
    public static final float MARGIN_ALPHA = 2.8f;
    /**
     * 自动回滚到中间的速度
     */
    public static final float SPEED = 10;

    /**
     * A raw List of String items that is cast on each read. In loop mode it is reordered in place,
     * so the centre index can stay fixed while the items under it change.
     */
    private List mDataList = null;
    /**
     * 选中的位置
     */
    private int mCurrentSelected;
    private Paint mPaint, mPaintUnSelected;

    private int mViewHeight;
    private int mViewWidth;

    private boolean isInit;
    private boolean isLoop = true;
    /**
     * These defaults are replaced in onMeasure from the measured height before anything is drawn,
     * because onDraw waits for isInit.
     */
    private float mMaxTextSize = 80;
    private float mMinTextSize = 40;

    private float mMaxTextAlpha = 255;
    private float mMinTextAlpha = 120;

    private int mColorText;

    private OnSelectListener mSelectListener;
    private Timer timer;
    private ScrollTask task;

    private float lastY = 0; // 上次滑动的坐标
    private float move = 0f; // 滑动的距离

    private boolean isCanScroll = true;
    private Context context;

    /**
     * Created without a Looper, so it is bound to the constructing thread. Messages sent from the
     * Timer thread are therefore handled on that thread, where move and invalidate() are used.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Each tick moves move SPEED pixels toward zero, and once within SPEED it snaps to
            // zero. For example, move = 25 goes to 15, then 5, then 0. The task null check makes
            // notifySelect() run once, even if more queued messages arrive after cancel.
            if (Math.abs(move) < SPEED) {
                move = 0;
                if (task != null) {
                    task.cancel();
                    task = null;
                    notifySelect();
                }
            } else {
                // 这里相当于每过10ms    move = move+(-move/abs(move)) * SPEED;
                move = move - move / Math.abs(move) * SPEED;
            }

            invalidate();
        }

    };

    /**
     * 选中的监听器
     */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DatePickerView, 0, 0);
        try {
            // Reads the first attribute of the DatePickerView styleable as the selected-text
            // colour, falling back to app_main_color. init() runs after this because it copies
            // mColorText into mPaint.
            mColorText = a.getColor(0, context.getResources().getColor(R.color.app_main_color));
        } finally {
            a.recycle();
        }
        init();
    }

    /**
     * 定时向Handler发送滚动消息的任务
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    /**
     * @Description 按下的事件，取消正在滚动的任务
     */
    private void onTouchDown(MotionEvent event) {
        if (task != null) {
            task.cancel();
            task = null;
        }
        // Stores the start Y so that each ACTION_MOVE adds only the delta since the previous
        // event.
        lastY = event.getY();

    }

    /**
     * 用户抬手的时候，让pickerview回到最近的选中位置
     */
    private void smoothScroll() {
        // A negligible offset is simply cleared and no task starts, so notifySelect() is not
        // called in that case.
        if (Math.abs(move) < 0.0001) {
            move = 0;
            return;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        // The old task is cancelled first so that only one task feeds the Handler. The 10 ms
        // period paces each SPEED step.
        task = new ScrollTask(handler);
        timer.schedule(task, 0, 10);
    }

    private void init() {
        timer = new Timer();
        mDataList = new ArrayList();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);

        mPaintUnSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintUnSelected.setStyle(Paint.Style.FILL);
        mPaintUnSelected.setTextAlign(Paint.Align.CENTER);
        mPaintUnSelected.setColor(Color.parseColor("#333333"));

    }

    private void drawCenter(android.graphics.Canvas canvas) {
        // 先绘制选中的text再往上往下绘制其余的text
        float scale = parabola(mViewHeight / 4.0f, move);
        // parabola gives 1 at move = 0, so the centre item gets mMaxTextSize and alpha 255. Both
        // fall to their minimum when the offset reaches a quarter of the view height.
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        float x = (float) (mViewWidth / 2.0);
        float y = (float) (mViewHeight / 2.0 + move);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) mDataList.get(mCurrentSelected), x, baseline, mPaint);
        // 绘制上方data
        for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
            // Every item above the selection is drawn, one spacing further out each time,
            // including those that end up clipped off-screen.
            drawOtherText(canvas, i, -1);
        }
        // 绘制下方data
        for (int i = 1; (mCurrentSelected + i) < mDataList.size(); i++) {
            drawOtherText(canvas, i, 1);
        }
    }

    /**
     * 绘制其他的文字
     * @param position 距离mCurrentSelected的差值
     */
    private void drawOtherText(Canvas canvas, int position, int type) {
        float scale;
        float size;
        // d is the item's distance from the centre: position spacings, shifted by the drag. At
        // height 700: max size 100, min ≈45.45, spacing ≈127.3. The resting neighbour gets scale
        // 1−(127.3/175)² ≈ 0.47, giving size ≈71 and alpha ≈183. Two steps away (≈254.5 > 175),
        // the scale is 0, giving size 45.45 and alpha 120.
        float d = mMinTextSize * MARGIN_ALPHA * position + type * move;
        scale = parabola(mViewHeight / 4.0f, d);
        size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaintUnSelected.setTextSize(size);
        mPaintUnSelected.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        // type flips the sign, so items above sit at height/2 − d and items below at height/2 + d,
        // and all of them shift with move like the centre item.
        float y = (float) (mViewHeight / 2.0 + type * d);
        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        float x = (float) (mViewWidth / 2.0);
        Paint.FontMetricsInt fmi = mPaintUnSelected.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText((String) mDataList.get(mCurrentSelected + type * position), x, baseline, mPaintUnSelected);
    }

    private float parabola(float zero, float x) {
        // Returns 1 at x = 0 and falls to 0 at x = ±zero. Values beyond that are clipped to 0, so
        // the scale stays within 0..1.
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With scrolling disabled, this returns false before dispatch, so onTouchEvent never
        // receives the gesture.
        return isCanScroll && super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has set the sizes, nor while the list is empty, since
        // drawCenter reads mDataList.get(mCurrentSelected).
        if (isInit && !mDataList.isEmpty()) {
            drawCenter(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text sizes follow the measured height: max = height/7 and min = max/2.2, so 700 px gives
        // 100 and ≈45.45. The item spacing is 2.8 × min.
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        mMaxTextSize = mViewHeight / 7.0f;
        mMinTextSize = mMaxTextSize / 2.2f;
        isInit = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                move += (event.getY() - lastY);
                // Crossing half a spacing commits one step, and move is then reduced by a full
                // spacing so the text does not jump. For example, with spacing 127.3, move 70
                // becomes ≈ −57.3.
                if (move > MARGIN_ALPHA * mMinTextSize / 2) {
                    // 往下滑超过离开距离
                    if (!isLoop && mCurrentSelected == 0) {
                        // Without loop at index 0, no step is taken and move keeps its offset, to
                        // be pulled back to zero on release.
                        lastY = event.getY();
                        invalidate();
                        break;
                    }
                    // Without loop the index moves. With loop the index stays and rotateBackward
                    // brings the previous item under it instead, since the rotation methods return
                    // at once when not looping.
                    if (!isLoop) {
                        mCurrentSelected--;
                    }
                    // 手指向下滑动，把集合末尾的数据移到前面
                    rotateBackward();
                    move -= MARGIN_ALPHA * mMinTextSize;
                } else if (move < -MARGIN_ALPHA * mMinTextSize / 2) {
                    // 往上滑超过离开距离
                    if (mCurrentSelected == mDataList.size() - 1) {
                        // At the last index, an upward drag takes no step in either mode. move
                        // keeps its offset until release.
                        lastY = event.getY();
                        invalidate();
                        break;
                    }
                    if (!isLoop) {
                        mCurrentSelected++;
                    }
                    rotateForward();
                    move += MARGIN_ALPHA * mMinTextSize;
                }
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                smoothScroll();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    private void notifySelect() {
        if (mSelectListener != null) {
            // Reports the string at the centre index once the release animation has settled.
            mSelectListener.onSelect((String) mDataList.get(mCurrentSelected));
        }
    }

    /**
     * 设置选中的位置
     */
    public void setSelected(int mCurrentSelected) {
        this.mCurrentSelected = mCurrentSelected;
        if (isLoop) {
            // Loop mode recentres by rotating until the chosen item sits at index size/2. For
            // example, with 10 items and selection 7, distance is −2: two forward rotations leave
            // the same item at index 5.
            int distance = mDataList.size() / 2 - mCurrentSelected;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateForward();
                    this.mCurrentSelected--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateBackward();
                    this.mCurrentSelected++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置选中的项
     */
    public void setSelected(String item) {
        // Linear search using equals, where the first match wins. An absent item leaves the
        // selection unchanged.
        for (int i = 0; i < mDataList.size(); i++) {
            if (((String) mDataList.get(i)).equals(item)) {
                setSelected(i);
                return;
            }
        }
    }

    /**
     * 向前滚动集合
     */
    private void rotateForward() {
        if (!isLoop) {
            return;
        }
        // Moves the first item to the end, so the item under a fixed index becomes the next one in
        // the list.
        String temp = (String) mDataList.get(0);
        mDataList.remove(0);
        mDataList.add(temp);
    }

    /**
     * 向后滚动集合
     */
    private void rotateBackward() {
        if (!isLoop) {
            return;
        }
        String temp = (String) mDataList.get(mDataList.size() - 1);
        mDataList.remove(mDataList.size() - 1);
        mDataList.add(0, temp);
    }

    /**
     * Should be set before setSelected, because setSelected only recentres when isLoop is true.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setData(List<String> dataList) {
        // The caller's list is kept and rotated in place, not copied. The start index is size/4,
        // so 12 items start at index 3. An empty list gives 0 and onDraw draws nothing.
        mDataList = dataList;
        mCurrentSelected = dataList.size() / 4;
        invalidate();
    }

}
