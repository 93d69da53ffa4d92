/*
 * Keeps the JumpActivity it is constructed with and adds no behaviour of its own.
 */
package app.login;

import com.torritor.sellers.activity.JumpActivity;

import app.mvp.ObjectInitializer;

public class JumpPresenter extends ObjectInitializer {
    private JumpActivity activity;

    public JumpPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        this.activity = (JumpActivity) target;
    }


}
