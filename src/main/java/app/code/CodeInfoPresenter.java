/*
 * Only stores a typed reference to the info activity it was built with, and has no other
 * behaviour.
 */
package app.code;

import com.torritor.sellers.activity.code.CodeInfoActivity;

import app.mvp.ObjectInitializer;

public class CodeInfoPresenter extends ObjectInitializer {
    private CodeInfoActivity activity;

    public CodeInfoPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void initialize(Object activity) {
        this.activity = (CodeInfoActivity) activity;
    }
}
