package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots on which the user draws a gesture (unlock pattern) by connecting dots
 * with a finger. When the finger lifts, the {@link PatternListener} gets the connected cells in
 * order; the screen then shows the pattern as right ({@link PatternState#DEFAULT}) or wrong
 * ({@link PatternState#ERROR}) and clears it.
 */
public class LockPatternView extends View {

    /** How the drawn pattern is coloured. */
    public enum PatternState {
        /** Being drawn, or accepted. */
        DEFAULT,
        /** Being drawn (the same colour as DEFAULT). */
        SELECT,
        /** Rejected: shown in red. */
        ERROR
    }

    /** Told when a pattern has been drawn or cleared. */
    public interface PatternListener {
        /** The pattern on the grid was cleared. */
        void onPatternCleared();

        /** The user lifted the finger; {@code pattern} holds the connected {@link Cell}s in order. */
        void onPatternDetected(List<Cell> pattern);
    }

    /** One dot of the grid. */
    public static final class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** Position of the dot from 0 (top left) to 8 (bottom right). */
        public int getIndex() {
            return row * 3 + column;
        }
    }

    private static final int COLOR_NORMAL = Color.parseColor("#C8C8C8");
    private static final int COLOR_SELECT = Color.parseColor("#2F80ED");
    private static final int COLOR_ERROR = Color.parseColor("#E53935");

    private final Cell[][] cells = new Cell[3][3];
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternState state = PatternState.DEFAULT;
    private PatternListener listener;
    private float fingerX = -1;
    private float fingerY = -1;
    private boolean drawing;
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                cells[r][c] = new Cell(r, c);
            }
        }
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /** Colours the pattern on the grid (e.g. red for a wrong pattern). */
    public void setPattern(PatternState state) {
        this.state = state;
        invalidate();
    }

    /** Clears the pattern after {@code delayMillis} milliseconds. */
    public void postClearPattern(long delayMillis) {
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    /** Cancels a clearing planned by {@link #postClearPattern(long)}. */
    public void cancelClearPattern() {
        removeCallbacks(clearRunnable);
    }

    /** Removes the pattern from the grid and tells the listener. */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        state = PatternState.DEFAULT;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = MeasureSpec.getSize(widthMeasureSpec);
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        return cellSize() * column + cellSize() / 2f;
    }

    private float centerY(int row) {
        return cellSize() * row + cellSize() / 2f;
    }

    private Cell hit(float x, float y) {
        float size = cellSize();
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= (size * 0.3f) * (size * 0.3f) ? cells[row][column] : null;
    }

    private void add(Cell cell) {
        if (cell == null || selected[cell.row][cell.column]) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A dot lying exactly between the last dot and this one is taken as passed over.
            Cell last = pattern.get(pattern.size() - 1);
            int dr = cell.row - last.row;
            int dc = cell.column - last.column;
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1 && (dr % 2 == 0) && (dc % 2 == 0)) {
                Cell middle = cells[last.row + dr / 2][last.column + dc / 2];
                if (!selected[middle.row][middle.column]) {
                    selected[middle.row][middle.column] = true;
                    pattern.add(middle);
                }
            }
        }
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelClearPattern();
                pattern.clear();
                for (boolean[] row : selected) {
                    java.util.Arrays.fill(row, false);
                }
                state = PatternState.SELECT;
                drawing = true;
                add(hit(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    add(hit(event.getX(), event.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    if (!pattern.isEmpty() && listener != null) {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                break;
            default:
                break;
        }
        fingerX = drawing ? event.getX() : -1;
        fingerY = drawing ? event.getY() : -1;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int active = state == PatternState.ERROR ? COLOR_ERROR : COLOR_SELECT;
        paint.setStrokeWidth(size * 0.04f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(active);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
        if (drawing && !pattern.isEmpty() && fingerX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), fingerX, fingerY, paint);
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                boolean on = selected[r][c];
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(on ? active : COLOR_NORMAL);
                canvas.drawCircle(centerX(c), centerY(r), size * 0.3f, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(c), centerY(r), size * (on ? 0.1f : 0.06f), paint);
            }
        }
    }
}
