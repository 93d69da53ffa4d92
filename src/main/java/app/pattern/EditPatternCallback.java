/*
 * Receives the reply to a pattern edit request, closes the loading dialog on both success and
 * failure, and routes the reply by its status field.
 */
package app.pattern;

import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.NetCallBack;

class EditPatternCallback implements NetCallBack {
    final PatternPresenter presenter;
    final String patternId;

    EditPatternCallback(PatternPresenter presenter, String patternId) {
        this.presenter = presenter;
        this.patternId = patternId;
    }

    @Override
    public void onFail(Throwable t) {
        this.presenter.activity.dismissLoadDialog();
    }

    @Override
    public void onSuccess(String json) {
        this.presenter.activity.dismissLoadDialog();
        PatternDetail patternDetailEdit = JsonUtils.fromJson(json, PatternDetail.class);
        if (patternDetailEdit != null) {
            // Status 1 passes the unparsed JSON on, so openPattern parses it a second time. Status
            // 0 shows the server's info text. A null parse or any other status does nothing more.
            if (patternDetailEdit.getStatus() == 1) {
                new EditPatternRunnable(this, json).run();
            } else if (patternDetailEdit.getStatus() == 0) {
                this.presenter.activity.showHint(patternDetailEdit.getInfo());
            }
        }
    }
}
