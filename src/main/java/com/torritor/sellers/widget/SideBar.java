/*
 * Draws a vertical column of letters, one per row, and turns touches on it into letter choices. A
 * touch's y position is scaled against the view height to a row index. A change of row notifies
 * the listener, records the row in choosePosition and redraws, so onDraw paints that row white on
 * a circle of bgColor. When a tip TextView is set, it shows the touched letter; inside a
 * RelativeLayout parent it is moved beside the row, using the itemHeight that the last onDraw
 * computed. onMeasure sizes the view to the letter count, and setLetterList runs it again with the
 * specs saved from the last measure.
 */
package com.torritor.sellers.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.DimensionUtils;

public class SideBar extends View{

    /**
     * Called with the letter of each new row reached while dragging; a press alone does not call
     * it.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private OnLetterChangedListener listener;
    /**
     * Raw list holding the letters as Strings; each entry is cast on read and drawn one per row
     * from the top.
     */
    private List letters = new ArrayList();
    /**
     * Index of the highlighted row, or -1 for none; it is set by dragging or by setChoose.
     */
    private int choosePosition = -1;
    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    private TextView tipView;
    private String bgColor="#017EBA";
    /**
     * Row height in pixels, computed in each onDraw and read by setTextDialog, so the tip lines up
     * with the rows as they were last drawn.
     */
    private int itemHeight;

    /**
     * Last specs passed to onMeasure, kept so setLetterList can measure again; both are 0 until
     * the first measure.
     */
    private int widthSpec;
    private int heightSpec;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the letter at index in the tip view. When the parent is a RelativeLayout, it sets the
     * tip's top margin so the tip's middle sits a quarter row above the row's text baseline.
     * Example: itemHeight 60, index 2, parent y 100 and top 50 give startHeight 330; a tip 128
     * high then gets topMargin 330 - 64 - 15 = 251. The tip's layout params must be
     * MarginLayoutParams or the cast fails.
     */
    private void setTextDialog(int index) {

        if (index >= letters.size()) {
            return;
        }

        String letter = (String) letters.get(index);

        tipView.setVisibility(VISIBLE);
        tipView.setText(letter);

        if (getParent() instanceof RelativeLayout) {
            if (textPaint == null) {
                return;
            }
            // Same baseline as onDraw's yPos, itemHeight * (index + 1), offset by the parent's y
            // and this view's top.
            int startHeight = (int) (itemHeight * index + itemHeight + ((RelativeLayout) getParent()).getY()+getTop());

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipView.getLayoutParams();

            int height = tipView.getHeight();
            // A tip not yet laid out reports height 0, so a 43 dp estimate is used for centring.
            if (height == 0) {
                height = DimensionUtils.dpToPx(43.0F);
            }
            params.topMargin = startHeight - height / 2 - itemHeight/4;
            tipView.setLayoutParams(params);
        }
    }

    /**
     * Handles every touch itself and always returns true. The row index is y scaled over the full
     * height: with height 400 and 10 letters, y 130 gives (int) 3.25 = 3.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choosePosition;
        final OnLetterChangedListener listener = SideBar.this.listener;
        final int index = (int) (y / getHeight() * letters.size());

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Acts only when the finger enters a different row and the index is inside the
                // list. The listener fires once per row crossed, and choosePosition keeps the
                // highlight after release.
                if (oldChoose != index) {
                    if (index >= 0 && index < letters.size()) {
                        if (listener != null) {
                            listener.onLetterChanged((String) letters.get(index));
                        }

                        // The tip follows a drag only once more than 80 ms have passed since the
                        // press.
                        if (event.getEventTime() - event.getDownTime() > 80) {
                            if (tipView != null) {
                                setTextDialog(index);

                            }
                        }

                        choosePosition = index;
                        invalidate();
                    }
                }
                break;
            // Release hides the tip but keeps choosePosition, so the row stays highlighted.
            case MotionEvent.ACTION_UP:
                if (tipView != null) {
                    tipView.setVisibility(GONE);
                }
                break;
            default:
                break;
        }

        // A press shows the tip at once for the pressed row, but it neither notifies the listener
        // nor changes the highlight.
        if (action == MotionEvent.ACTION_DOWN) {
            if (tipView != null) {
                setTextDialog(index);
            }
        }

        return true;
    }

    /**
     * Returns the same list the view draws from; a new empty list is returned only when the field
     * is null.
     */
    public List<String> getLetterList() {
        if (letters == null) {
            return new ArrayList();
        }
        return letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();

        // Rows start at 20 dp and shrink to an equal share of the height when all rows plus half a
        // row would not fit. Example: at 3 px per dp, 26 letters need 26 * 60 + 30 = 1590 px, so
        // in a 1200 px view the row height becomes 1200 / 26 = 46.
        itemHeight = DimensionUtils.dpToPx(20.0F);
        if (itemHeight * letters.size() + itemHeight / 2 > height) {
            itemHeight = (height / letters.size());
        }
        for (int i = 0; i < letters.size(); i++) {
            String letter = (String) letters.get(i);

            // Both paints are reset at the end of each pass, so colour, typeface and size are set
            // again for every letter.
            textPaint.setColor(Color.parseColor("#818186"));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(25);

            // Unselected rows draw their circle fully transparent, so only the text shows.
            circlePaint.setColor(Color.parseColor("#00000000"));
            circlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            circlePaint.setAntiAlias(true);

            float xPos = width / 2 - textPaint.measureText(letter) / 2.0F;
            int baseHeight = itemHeight;
            // The text baseline of row i sits at the bottom of that row, itemHeight * (i + 1).
            int yPos = itemHeight * i + baseHeight;

            if (i == choosePosition) {
                textPaint.setFakeBoldText(true);
                textPaint.setColor(Color.parseColor("#FFFFFF"));
                circlePaint.setColor(Color.parseColor(bgColor));
            }


            Rect rect = new Rect();
            // The bounds of the first character give the text height, so the circle of radius
            // width / 4 is centred on the glyph rather than on the baseline.
            textPaint.getTextBounds(letter, 0, 1, rect);


            canvas.drawCircle(width / 2, yPos - rect.height() / 2, width / 4, circlePaint);

            canvas.drawText(letter, xPos, yPos, textPaint);

            textPaint.reset();
            circlePaint.reset();

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 20 dp per letter plus 10 dp, capped at the spec size whatever the spec mode;
        // with no letters the spec size is used. Example: 26 letters at 3 px per dp ask for 1590
        // px and get 1200 under a 1200 px spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Saved for setLetterList, which calls onMeasure directly.
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        int h;
        if (letters!=null && !letters.isEmpty()){
             h = DimensionUtils.dpToPx(20.0F) * letters.size() + DimensionUtils.dpToPx(10.0F);
            h =  (h <= height)? h : height;
        } else {
            h = height;
        }
        setMeasuredDimension(width, h);

    }

    public void setBgColor(String color){
        this.bgColor = color;
    }

    /**
     * Highlights a row without notifying the listener; -1 matches no row, so it clears the
     * highlight.
     */
    @SuppressLint("WrongCall")
    public void setChoose(int choose) {
        choosePosition = choose;

        invalidate();
    }

    /**
     * Stores the given list itself, redraws, and measures again with the last saved specs instead
     * of requesting a layout pass.
     */
    @SuppressLint("WrongCall")
    public void setLetterList(List<String> letterList) {
        letters = letterList;
        invalidate();
        onMeasure(widthSpec,heightSpec);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        listener = onLetterChangedListener;
    }

    /**
     * Tip view used to show the touched letter; without one, touches still notify the listener and
     * update the highlight.
     */
    public void setTextView(TextView textView) {
        tipView = textView;
    }
}
