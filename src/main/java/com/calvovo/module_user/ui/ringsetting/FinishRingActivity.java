/*
 * Lets the user pick the sound played when a to-do is finished, from a header of notification
 * modes, a list of rings and a footer notice. setUpViews inflates the header and footer, and
 * setUpDatas attaches them to the adapter, marks the stored mode and starts loadRingList;
 * setListenner relies on the adapter that setUpDatas creates. The ring list comes from the server
 * dictionary, or from the copy cached in UserInfoPref when the request fails, and after either
 * outcome setRingData puts a built-in default ring first. Tapping a row previews its sound and
 * remembers it, and confirming stores it and switches the mode to ring.
 */
package com.calvovo.module_user.ui.ringsetting;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.DictListBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FinishRingActivity extends BaseTitleActivity {

    private RecyclerView recycleDowload;
    private RingDownlodAdapter pushRingDownlodAdapter;
    /**
     * Rows from the last load, kept in this field so setRingData can insert the default at index 0
     * before the list goes to the adapter.
     */
    private List<FoucesRingBean> foucesRingBeans=new ArrayList<>();
    private LinearLayout headerView;
    private TextView tvVibrate; // 震动
    private TextView tvQuiet; // 安静模式
    private TextView tvRing;// 铃声
    private TextView tvRingAndVibrate;// 铃声+震动
    private View view_divider;
    private LinearLayout footView;
    private TextView footerText;
    /**
     * Ring last chosen with a row's use button during this visit; it stays null until then, and
     * only a non-null value is saved on confirm.
     */
    private FoucesRingBean mCacheFoucesRingBean;

    @Override
    protected int generateLayout() {
        return R.layout.activity_ring_dowload;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("选择铃声");
        /*
         * 1是震动，2是安静，3是铃声，4是铃声&震动
         */
        pushRingDownlodAdapter = new RingDownlodAdapter(this,null);
        recycleDowload.setLayoutManager(new LinearLayoutManager(context));
        recycleDowload.setAdapter(pushRingDownlodAdapter);
        pushRingDownlodAdapter.addHeaderView(headerView);
        pushRingDownlodAdapter.addFooterView(footView);
        // Mode codes follow the comment above: 1 (vibrate) and 2 (quiet) hide the footer, 3 (ring)
        // shows it, 4 only selects its tab and leaves the footer as inflated, and any other value
        // selects nothing.
        int finishNoticeType=UserInfoPref.getInstance().getFinishNoticeType();
        if(finishNoticeType==1){
            tvVibrate.setSelected(true);
            footView.setVisibility(View.GONE);
        }else if(finishNoticeType==2){
            tvQuiet.setSelected(true);
            footView.setVisibility(View.GONE);
        }else if(finishNoticeType==3){
            tvRing.setSelected(true);
            footView.setVisibility(View.VISIBLE);
        }else if(finishNoticeType==4){
            tvRingAndVibrate.setSelected(true);
        }
        loadRingList();
    }

    @Override
    protected void setListenner() {
        pushRingDownlodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the use button reacts; taps on other child views of the row are ignored.
                if(view.getId()==R.id.tv_use){
                    FoucesRingBean foucesRingBean= (FoucesRingBean) pushRingDownlodAdapter.getItem(position);
                    // Tapping the row already in use does nothing, so its sound is not replayed.
                    if(foucesRingBean.isSelected()){ return;}
                    // Clearing every row and then setting the tapped one leaves exactly one row
                    // selected before the list is redrawn.
                    for(FoucesRingBean ringBean:pushRingDownlodAdapter.getData()){
                        ringBean.setSelected(false);
                    }
                    foucesRingBean.setSelected(true);
                    mCacheFoucesRingBean = foucesRingBean;
                    pushRingDownlodAdapter.notifyDataSetChanged();
                    // Type 1 is the bundled default: its local resource name, such as
                    // schedule_finish, is looked up among raw resources at run time.
                    if ("1".equals(foucesRingBean.getType())) {
                        int raw = context.getResources().getIdentifier(foucesRingBean.getLocalUrlResource(),
                                "raw", context.getPackageName());
                        AudioPlayer.getInstance(context).playRaw(raw,false,false);
                    } else {
                        // Downloaded rings are looked for in the save folder under the URL's last
                        // path segment, so a URL ending in /a.mp3 maps to a.mp3 there; if that
                        // file is absent nothing plays.
                        String tempName = Uri.parse(foucesRingBean.getUrl()).getLastPathSegment();
                        File file = new File(Constant.INDIVIDUATION_VOICE_SAVE_DIC, tempName);
                        if (file.exists()) {
                            AudioPlayer.getInstance(context).play(file.getAbsolutePath(),false,false);
                        }
                    }
                }
            }
        });
        findViewById(R.id.qc_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming without a new pick leaves the stored ring and mode unchanged; with a
                // pick it saves the ring as JSON, sets mode 3 (ring) and posts the event string so
                // listeners can refresh.
                if( mCacheFoucesRingBean !=null){
                    UserInfoPref.getInstance().putFinishSelectMusic(GsonUtils.getInstance().getGson().toJson( mCacheFoucesRingBean));
                    UserInfoPref.getInstance().putFinishNoticeType(3);
                    EventBus.getDefault().post("EVENT_KEY_FRESH_FINISH_RING");
                }
                finish();
            }
        });
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void setUpViews() {
        recycleDowload = (RecyclerView) findViewById(R.id.recycle_dowload);
        footView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.day_schedule_footerview,null);
        headerView=(LinearLayout)LayoutInflater.from(context).inflate(R.layout.headerview_ring_setting,null);
        tvVibrate =headerView .findViewById(R.id.tv_vibrate);
        tvQuiet = headerView.findViewById(R.id.tv_quiet);
        tvRing = headerView.findViewById(R.id.tv_ring);
        tvRingAndVibrate = headerView.findViewById(R.id.tv_ring_and_vibrate);
        view_divider = headerView.findViewById(R.id.view_divider);
        footerText = footView.findViewById(R.id.tv_notice);
        // These views must exist before setUpDatas adds the header and footer to the adapter and
        // selects a mode tab.
        view_divider.setVisibility(View.VISIBLE);
        footerText.setText("温馨提示：下载铃声可能会消耗您少许流量。");
    }

    /**
    * <p>加载铃声列表<p>
    */
    public void loadRingList() {
        Map<String, String> params = new HashMap<>();
        params.put("dictKey", "TodoCheckVoice");
        params.put("lang", "zh_CN");
         HttpUtils.createRetrofit(context, UserAPIService.API.class).getDictList(
                GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<DictListBean>>() {
                    @Override
                    public void onNext(BaseResult<DictListBean> baseResult) {
                        if (baseResult != null && baseResult.isSuccessful() && baseResult.isResultNoEmpty()) {
                            DictListBean dictListBean = baseResult.getData();
                            if (dictListBean != null) {
                                List<DictListBean.DictBean> rows = dictListBean.getRows();
                                foucesRingBeans.clear();
                                // Server rows get type 2, so the click handler resolves them as
                                // downloaded files, and the dictionary code becomes the key later
                                // matched against the stored choice.
                                for (DictListBean.DictBean row : rows) {
                                    FoucesRingBean foucesRingBean = new FoucesRingBean();
                                    foucesRingBean.setType("2");
                                    foucesRingBean.setTitle(row.getDictValue());
                                    foucesRingBean.setSeconds(row.getRemark());
                                    foucesRingBean.setUrl(row.getUrl());
                                    foucesRingBean.setCode(row.getDictCode());
                                    foucesRingBeans.add(foucesRingBean);
                                }
                                // The list is cached before setRingData adds the default, so the
                                // cache never holds the default, and an offline load, which adds
                                // it again, shows it only once.
                                UserInfoPref.getInstance().putFinishRingList(GsonUtils.getInstance().getGson().toJson(foucesRingBeans));
                                setRingData();
                                pushRingDownlodAdapter.addData(foucesRingBeans);
                            }
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On failure the cached list, or an empty list, is shown, still with the
                        // default ring first.
                        foucesRingBeans.clear();
                        foucesRingBeans.addAll(getRingUnLoadSuccessList());
                        setRingData();
                        pushRingDownlodAdapter.addData(foucesRingBeans);
                    }
                });
    }
    private void setRingData(){
        FoucesRingBean foucesRingBean=new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setSeconds("2");
        foucesRingBean.setLocalUrlResource("schedule_finish");
        foucesRingBean.setCode("individuation_basic");

        // Index 0 makes the built-in ring the first row below the header.
        foucesRingBeans.add(0,foucesRingBean);
        String gsonString= UserInfoPref.getInstance().getFinishSelelctMusic();
        Type type =new TypeToken<FoucesRingBean>(){}.getType();
        FoucesRingBean cacheRingBean=(FoucesRingBean)GsonUtils.getInstance().getGson().fromJson(gsonString,type);
        if(cacheRingBean!=null){
            // Marks only the first row whose code matches the saved ring; for example, a saved
            // code of individuation_basic selects the default row, which the adapter then shows as
            // in use.
            for(FoucesRingBean ringBean:foucesRingBeans){
                if(cacheRingBean.getCode().equals(ringBean.getCode())){
                    ringBean.setSelected(true);
                    break;
                }
            }
        }
    }
    /**
    * <p>读取缓存的铃声列表<p>
    */
    private List<FoucesRingBean> getRingUnLoadSuccessList(){
        List<FoucesRingBean> foucesRingBeans=new ArrayList<>();
        String foucesRingBeanString= UserInfoPref.getInstance().getFinishRingList();
        // Returns an empty list when nothing is cached; otherwise the parsed entries are copied
        // into a new list.
        if(!TextUtils.isEmpty(foucesRingBeanString)){
            Type type =new TypeToken<List<FoucesRingBean>>(){}.getType();
            List<FoucesRingBean>list=(List<FoucesRingBean>)GsonUtils.getInstance().getGson().fromJson(foucesRingBeanString,type);
            if(list.size()>0){
                foucesRingBeans.addAll(list);
            }
        }
        return foucesRingBeans;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any preview that is still playing when the screen closes.
        AudioPlayer.getInstance(context).stopPlay();
    }
}
