/*
 * Runs a two-step pattern setup. The first drawing of at least four dots is copied into
 * firstPattern and shown on the indicator, and the second drawing is compared with it through
 * PatternUtils. A match stores the hash through UserPrefs, turns gesture login on, returns
 * RESULT_OK and closes the screen. A first drawing that is too short, or a second drawing that
 * does not match, shows a red error and the view clears shortly after. Both the reset button and
 * the initial setup empty firstPattern, which is the only state deciding which step a drawing
 * belongs to.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.widget.LockPatternIndicator;
import com.torritor.sellers.widget.LockPatternView;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.PatternUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen on which the user sets a gesture password: the pattern is drawn twice, and when both
 * drawings match its hash is stored (in the form {@link GestureLoginActivity} checks) and gesture
 * login is switched on.
 */
public class CreateGestureActivity extends BaseActivity {

    /** Fewest dots a gesture must connect. */
    private static final int MIN_POINTS = 4;

    @BindView(R.id.lockIndicator)
    LockPatternIndicator lockPatternIndicator;
    @BindView(R.id.lockView)
    LockPatternView lockPatternView;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /** The first drawing, or null while the user has not drawn a valid one yet. */
    private List<LockPatternView.Cell> firstPattern;

    private final LockPatternView.PatternListener patternListener = new LockPatternView.PatternListener() {
        @Override
        public void onPatternCleared() {
            lockPatternView.cancelClearPattern();
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // A null pattern from the view is ignored and leaves the current step unchanged.
            if (pattern == null) return;
            if (firstPattern == null) {
                // Length is checked only on the first step; on the second step only the match
                // decides.
                if (pattern.size() < MIN_POINTS) {
                    showError("gesture_error1", R.string.gesture_error1);
                    return;
                }
                // Copied, so later changes to the list the view handed over leave the first
                // drawing intact.
                firstPattern = new ArrayList<>(pattern);
                lockPatternIndicator.setIndicator(firstPattern);
                showMessage("gesture_default", R.string.gesture_default, R.color.normal_blue);
                lockPatternView.setPattern(LockPatternView.PatternState.DEFAULT);
                // Cleared at once (0 delay) so the user draws the confirmation on an empty grid.
                lockPatternView.postClearPattern(0L);
            } else if (PatternUtils.matchesPattern(pattern, PatternUtils.patternToHash(firstPattern))) {
                savePattern(pattern);
            } else {
                // firstPattern is kept, so after a mismatch the next drawing is again a
                // confirmation attempt; only the reset button starts over.
                showError("gesture_error2", R.string.gesture_error2);
            }
        }
    };

    /** Stores the pattern's hash as the gesture password and turns gesture login on. */
    private void savePattern(List<LockPatternView.Cell> pattern) {
        // ISO-8859-1 maps each hash byte to one character; GestureLoginActivity turns it back the
        // same way.
        UserPrefs.setGesturePwd(new String(PatternUtils.patternToHash(pattern), StandardCharsets.ISO_8859_1));
        // Gesture login is turned on only after the hash has been saved.
        UserPrefs.setOpenGesturePwd(true);
        showMessage("gesture_correct", R.string.gesture_correct, R.color.normal_blue);
        lockPatternView.setPattern(LockPatternView.PatternState.DEFAULT);
        // RESULT_OK tells the opening screen a password was set; leaving any other way gives it
        // the default result.
        setResult(RESULT_OK);
        finish();
    }

    private void showError(String langKey, int strId) {
        showMessage(langKey, strId, R.color.red);
        lockPatternView.setPattern(LockPatternView.PatternState.ERROR);
        // The 600 delay, instead of the 0 used after a good first drawing, keeps the red error
        // pattern visible for a moment before it is cleared.
        lockPatternView.postClearPattern(600L);
    }

    /** Shows the localized text, falling back to the string resource when there is none. */
    private void showMessage(String langKey, int strId, int colorId) {
        String message = DataQueries.getLangText(langKey);
        // isEmpty covers both a missing key (null) and an empty text.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        } else {
            messageTv.setText(strId);
        }
        messageTv.setTextColor(getResources().getColor(colorId));
    }

    /** Forgets the first drawing so the user starts over. */
    @OnClick(R.id.resetBtn)
    void resetLockPattern() {
        firstPattern = null;
        lockPatternIndicator.setDefaultIndicator();
        lockPatternView.clearPattern();
        showMessage("gesture_default", R.string.gesture_default, R.color.normal_blue);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_gesture;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        lockPatternView.setOnPatternListener(patternListener);
        // Starting through reset puts the indicator, the view and the message into the first-step
        // state.
        resetLockPattern();
    }
}
