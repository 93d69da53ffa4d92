/*
 * Drives the product share flow for its fragment. requestShare posts the title and the product ids
 * with the session token, keeps the share page the server returns, remembers the title and then
 * calls share. share has the fragment load the share content and, for every target except the
 * poster panel, posts a counter request. apiToken, shareInfo and platform are shared by these
 * calls, so setApiToken should come before requestShare, and share does nothing until a successful
 * reply or setShareInfo has set shareInfo. init stands apart and only refreshes the stored title
 * history.
 */
package presenter;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.share.ShareLT;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ShareProductFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.List;
import java.util.TreeMap;

import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

/**
 * Shares the products chosen in {@link ShareProductFragment}: asks the server once per share
 * session (the api token) for the page that the share opens, then lets the fragment draw the
 * poster with that page's QR code and send it to the chosen platform, and counts each share.
 */
public class ShareProductPresenter extends ObjectInitializer {

    private ShareProductFragment fragment;
    /**
     * Empty rather than null so api_token is always sent as a string; setApiToken keeps this by
     * mapping null to "".
     */
    private String apiToken = "";
    /**
     * Set only by a reply that has a non-empty share URL, or by setShareInfo; share returns early
     * while this is null.
     */
    private ShareLT shareInfo;
    /**
     * share reads this field for the counter, not its actionId argument; requestShare sets it to
     * the same actionId just before it calls share.
     */
    private int platform;

    public ShareProductPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object object) {
        // Any object other than a ShareProductFragment fails here with a ClassCastException.
        this.fragment = (ShareProductFragment) object;
    }

    /** Loads the share titles used before, which the title field offers while it has focus. */
    public void init() {
        // The parameter map is empty: this request sends no token and no filter.
        NetManager.doPost(AppUrl.getShareTitle(), new TreeMap<String, String>(), new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                TitleReply reply = JsonUtils.fromJson(json, TitleReply.class);
                // An empty or missing list leaves the stored history as it was instead of clearing
                // it, and a failed request is ignored in the same way.
                if (reply != null && reply.list != null && !reply.list.isEmpty()) {
                    UserPrefs.setShareTitleHistory(reply.list);
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /** Starts a new share session; the token goes with every request of the session. */
    public void setApiToken(String apiToken) {
        this.apiToken = apiToken == null ? "" : apiToken;
    }

    public void setShareInfo(ShareLT shareInfo) {
        this.shareInfo = shareInfo;
    }

    /** The page of this session's share, or null until the server has made it. */
    public ShareLT getShareInfo() {
        return shareInfo;
    }

    /** The platform (the id of its button) the next share goes to. */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * Asks the server for the page showing {@code products} under {@code title}, keeps it for
     * the session and shares it to the platform {@code actionId}.
     */
    public void requestShare(final int actionId, final String title, final List products) {
        // TreeMap iterates its keys in sorted order, so "product_id[10]" comes before
        // "product_id[2]"; the product order lives only in the indices.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api_token", apiToken);
        params.put("title", title);
        for (int i = 0; i < products.size(); i++) {
            // Every element must be a Product or the cast throws. Ids go out as product_id[0],
            // product_id[1] and so on in list order, so an empty list sends only the token and the
            // title.
            params.put("product_id[" + i + "]", ((Product) products.get(i)).getId() + "");
        }
        fragment.showLoading();
        NetManager.doPost(AppUrl.getShareLt(), params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // Loading is hidden before any check so that a rejected reply does not leave the
                // spinner showing.
                fragment.hideLoading();
                ShareLT reply = JsonUtils.fromJson(json, ShareLT.class);
                // A reply without a share URL is dropped silently: shareInfo keeps its earlier
                // value and nothing is shared.
                if (reply == null || TextUtils.isEmpty(reply.getShare_url())) {
                    return;
                }
                shareInfo = reply;
                // Only a non-empty title is added to the history.
                if (!TextUtils.isEmpty(title)) {
                    UserPrefs.addShareTitleHistory(title);
                }
                // Set before share because share files the count under this field.
                setPlatform(actionId);
                share(actionId, title, products);
            }

            @Override
            public void onFail(Throwable e) {
                fragment.hideLoading();
            }
        });
    }

    /**
     * Draws the poster with the session's page and sends it to the platform {@code actionId};
     * every platform but the poster panel itself is counted on the server.
     */
    public void share(int actionId, String title, List products) {
        if (shareInfo == null) {
            return;
        }
        // The fragment loads the content for every target, the poster panel included; the third
        // argument is always true here.
        fragment.loadShareContent(actionId, shareInfo, true);
        // The poster panel only shows the poster, so no count is posted for it.
        if (actionId == R.id.ll_poster) {
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api_token", apiToken);
        // An id that platformName does not know is counted as "other".
        params.put("platform", platformName(platform));
        params.put("share_url", shareInfo.getShare_url());
        // Fire and forget: the reply and any failure are both ignored.
        NetManager.doPost(AppUrl.getShareCounter(), params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /** The name the server counts a platform under. */
    private static String platformName(int actionId) {
        if (actionId == R.id.ll_wechat) return "wechat";
        if (actionId == R.id.ll_wechat_moments) return "wechat_moments";
        if (actionId == R.id.ll_whatsapp) return "whatsapp";
        if (actionId == R.id.ll_facebook) return "facebook";
        if (actionId == R.id.ll_viber) return "viber";
        if (actionId == R.id.ll_instagram) return "instagram";
        if (actionId == R.id.ll_save) return "save";
        return "other";
    }

    /** Reply of the share title request: the titles used before. */
    private static class TitleReply {
        /**
         * Filled from the reply JSON by JsonUtils; it stays null when the reply has no list.
         */
        private List<String> list;
    }
}
