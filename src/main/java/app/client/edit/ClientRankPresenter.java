/*
 * Fetches the client sales ranking for an analysis cycle and splits it between the top slots and
 * the list below. loadRank posts the cycle and passes the response list to setData. setData shows
 * up to three leading entries through setRankItem and keeps them in topThree. It then removes them
 * from rankList, so the fragment's list starts at fourth place. A failed request hides the loading
 * view, shows an empty hint and a no-network toast.
 */
package app.client.edit;

import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.bean.client.ClientRankResp;
import com.torritor.sellers.fragment.client.ClientRankFrag;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户排名Presenter。
 * 负责加载排行数据。
 */
public class ClientRankPresenter extends ObjectInitializer {
    
    private ClientRankFrag rankFragment;
    /**
     * Sent as the analysis_cycle parameter; "3" is used until setType changes it.
     */
    private String analysisCycle = "3";
    private List rankList;
    private List topThree;
    
    public ClientRankPresenter(Object view) {
        super(view);
    }
    
    @Override
    protected void initialize(Object view) {
        this.rankFragment = (ClientRankFrag) view;
        this.rankList = new ArrayList();
        this.topThree = new ArrayList();
    }
    
    public List getTopThree() {
        return topThree;
    }
    
    public void setTopThree(List<ClientRankInfo> list) {
        this.topThree = list;
    }
    
    public String getAnalysisCycle() {
        return analysisCycle;
    }
    
    /**
     * Stores the cycle that the next loadRank call sends.
     */
    public void setType(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }
    
    private void showRankItem(int index, ClientRankInfo info) {
        rankFragment.setRankItem(index, info.getClient_name(), info.getDml_sale_money());
    }
    
    private void setData() {
        topThree = new ArrayList();
        // With fewer than three entries, all of them go to the top slots and the list is emptied.
        // For example, two results fill slots 0 and 1 and leave nothing below.
        if (rankList.size() < 3) {
            for (int i = 0; i < rankList.size(); i++) {
                showRankItem(i, (ClientRankInfo) rankList.get(i));
                topThree.add((ClientRankInfo) rankList.get(i));
            }
            rankList.clear();
        } else {
            for (int i = 0; i < 3; i++) {
                showRankItem(i, (ClientRankInfo) rankList.get(i));
                topThree.add((ClientRankInfo) rankList.get(i));
            }
            // Three removals at index 0 drop the first three entries, because each removal shifts
            // the rest left. For example, ten results leave seven, starting with fourth place.
            rankList.remove(0);
            rankList.remove(0);
            rankList.remove(0);
        }
        rankFragment.setDataList(rankList);
    }
    
    public void loadRank() {
        String url = AppUrl.getClinetRank();
        rankFragment.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("analysis_cycle", analysisCycle);
        // The request time is set to 10 for this call and put back to 20 in both callbacks, so
        // every path restores it.
        NetManager.setRequestTime(10);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String strJson) {
                NetManager.setRequestTime(20);
                rankFragment.hideLoading();
                ClientRankResp resp = JsonUtils.fromJson(strJson, ClientRankResp.class);
                // Without a list, the fragment receives the current rankList again and topThree
                // keeps its old entries.
                if (resp == null || resp.getList() == null) {
                    rankFragment.setDataList(rankList);
                } else {
                    rankList = resp.getList();
                    setData();
                }
            }
            
            @Override
            public void onFail(Throwable ex) {
                NetManager.setRequestTime(20);
                rankFragment.hideLoading();
                rankFragment.showEmptyHint();
                ToastUtils.showNoNetworkToast();
            }
        });
    }
}
