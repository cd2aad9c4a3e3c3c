/*
 * Shows a bottom sheet listing ring sounds for one schedule entry, keyed by the PROGRAM_ID
 * argument, lets the user preview and pick one, and saves the choice. For ids "6" and "7" the list
 * comes from the server, with a locally built default entry placed first. For any other id it is a
 * fixed list built in code. setUpRingList marks the entry whose code matches the cached choice for
 * this id, or else the first entry, and keeps it in curBean. Tapping a row or its use button moves
 * the selection and plays the sound; confirm writes curBean to the per-id cache, stores a notice
 * type, posts a refresh event and closes.
 */
package com.calvovo.module_user.ui.remind.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicSelectFragment extends BaseBottomSheetFragment {

    private RecyclerView mRecyclerView;
    /**
     * Created in setUpData; setListenner registers its click listeners on this adapter, so it
     * relies on setUpData having run first.
     */
    private MusicSelectAdapter musicSelectAdapter;
    private View closeIv;
    /**
     * Key for everything this sheet reads or writes: the list source, the cached selection and the
     * stored notice type all depend on it.
     */
    private String appId;
    /**
     * Backing list handed to the adapter. It starts as an empty list because setLocalRingList
     * appends to it rather than replacing it.
     */
    private List<FoucesRingBean> foucesRingBeans = new ArrayList<>();
    /**
     * The entry currently marked selected, set by setUpRingList and by both click handlers;
     * confirm serializes it as JSON.
     */
    private FoucesRingBean curBean;
    private TextView confirm;
    private TextView tv_bottimNotice;
    private TextView mTitle;
    /**
     * Stays 3 unless the arguments carry ring_type. Confirm stores 3 when this is 3 and 4 for any
     * other value, so ring_type 5 would store 4.
     */
    private int ringType = 3;

    @Override
    protected void setUpView(View view) {
        // Views from the inflated layout; setUpData and setListenner use these references, so the
        // layout must contain all five ids.
        mRecyclerView = view.findViewById(R.id.music_recylcerView);
        closeIv = view.findViewById(R.id.close_iv);
        tv_bottimNotice = view.findViewById(R.id.tv_bottimNotice);
        mTitle = view.findViewById(R.id.title_text);
        confirm = view.findViewById(R.id.confirm);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // If this is null or empty, the check below skips all loading and the adapter keeps its
        // null data, so the sheet shows no rings.
        appId = getArguments().getString("PROGRAM_ID");
        // The containsKey guard keeps the default 3 when the key is absent, since Bundle.getInt
        // would return 0 there.
        if (getArguments().containsKey("ring_type")) {
            ringType = getArguments().getInt("ring_type");
        }

        // Starts with no data; setUpRingList supplies the list later through setNewData. The cast
        // requires the host activity to be a BasePermissionsActivity.
        musicSelectAdapter = new MusicSelectAdapter((BasePermissionsActivity) getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(musicSelectAdapter);

        if (!TextUtils.isEmpty(appId)) {
            // Only these two ids load from the server and show the bottom notice text; the title
            // differs between them.
            if ("6".equals(appId) || "7".equals(appId)) {
                loadClockRingList();
                tv_bottimNotice.setVisibility(View.VISIBLE);
                if ("6".equals(appId)) {
                    mTitle.setText("选择起床铃声");
                } else {
                    mTitle.setText("选择睡觉铃声");
                }
            } else {
                // Replaces the empty initial list with the fixed one, so the selection is applied
                // at once without a network call.
                foucesRingBeans = getBasicRinglist();
                setUpRingList();
            }
        }
    }

    @Override
    protected void setListenner() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the chosen entry as JSON under appId; setUpRingList reads the same key
                // back to preselect it next time.
                PushNoticeUtils.putCacheMusicByType(appId, GsonUtils.getInstance().getGson().toJson(curBean));
                // Any ringType other than 3 is saved as notice type 4.
                if (ringType == 3) {
                    UserInfoPref.getInstance().putScheduleNoticeType(appId, 3);
                } else {
                    UserInfoPref.getInstance().putScheduleNoticeType(appId, 4);
                }
                // Posted after both values are stored, so subscribers refreshing on this string
                // event read the new choice.
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                dismiss();
            }
        });
        musicSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap on the already selected entry, so the sound does not restart.
                FoucesRingBean bean = (FoucesRingBean) musicSelectAdapter.getItem(position);
                if (bean.isSelected()) {
                    return;
                }
                // Clears the flag on every entry so only the tapped one stays marked;
                // notifyDataSetChanged then redraws all rows.
                for (MultiItemEntity item : musicSelectAdapter.getData()) {
                    if (item instanceof FoucesRingBean) {
                        ((FoucesRingBean) item).setSelected(false);
                    }
                }
                bean.setSelected(true);
                curBean = bean;
                musicSelectAdapter.notifyDataSetChanged();
                // Entries of type "1" without a URL are looked up as raw resources by name; every
                // other entry plays its URL.
                if ("1".equals(bean.getType())) {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        AudioPlayer.getInstance(getContext()).play(bean.getUrl(), false, false);
                    } else {
                        // getIdentifier returns 0 when no raw resource has this name. For example,
                        // the default entry resolves the raw resource named
                        // ring_weac_alarm_clock_default.
                        int resId = getContext().getResources().getIdentifier(bean.getLocalUrlResource(), "raw", getContext().getPackageName());
                        AudioPlayer.getInstance(getContext()).playRaw(resId, false, false);
                    }
                } else {
                    AudioPlayer.getInstance(getContext()).play(bean.getUrl(), false, false);
                }
            }
        });
        musicSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_use child view acts; it runs the same select-and-preview steps as a
                // row tap.
                if (view.getId() == R.id.tv_use) {
                    FoucesRingBean bean = (FoucesRingBean) musicSelectAdapter.getItem(position);
                    if (bean.isSelected()) {
                        return;
                    }
                    for (MultiItemEntity item : musicSelectAdapter.getData()) {
                        if (item instanceof FoucesRingBean) {
                            ((FoucesRingBean) item).setSelected(false);
                        }
                    }
                    bean.setSelected(true);
                    curBean = bean;
                    musicSelectAdapter.notifyDataSetChanged();
                    if ("1".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            AudioPlayer.getInstance(getContext()).play(bean.getUrl(), false, false);
                        } else {
                            int resId = getContext().getResources().getIdentifier(bean.getLocalUrlResource(), "raw", getContext().getPackageName());
                            AudioPlayer.getInstance(getContext()).playRaw(resId, false, false);
                        }
                    } else {
                        AudioPlayer.getInstance(getContext()).play(bean.getUrl(), false, false);
                    }
                }
            }
        });
    }

    /**
     * Shows a loading dialog that every callback hides. Id "7" requests sleepMusic and any other
     * id requests wakeupMusic; setUpData calls this only for "6" and "7".
     */
    public void loadClockRingList() {
        showLoadingDialog();
        if ("7".equals(appId)) {
            HttpUtils.createRetrofit(getActivity(), BaseHttpService.API.class).sleepMusic().subscribe(new BaseSubscriber<BaseResult<FoucesRingBean.AlarmClockList>>() {
                @Override
                public void onNext(com.calvovo.lib_qccommon.model.BaseResult<FoucesRingBean.AlarmClockList> result) {
                    hideLoadingDialog();
                    // Only a successful result with data fills the list; otherwise the dialog
                    // closes and the adapter keeps no data.
                    if (result != null && result.isSuccessful()) {
                        if (result.getData() != null && result.getData() != null) {
                            FoucesRingBean.AlarmClockList informationResult = result.getData();
                            // 缓存一份睡觉铃声到SP
                            UserInfoPref.getInstance().putSleepingRingSaveList(GsonUtils.getInstance().getGson().toJson(informationResult.musicList));
                            // foucesRingBeans is not cleared here, so each successful load appends
                            // a default entry plus the server entries to what the list already
                            // holds.
                            setLocalRingList(informationResult.musicList);
                            setUpRingList();
                        }
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    // On failure the list is left untouched and the error message is shown as a
                    // toast.
                    hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
                }
            });
        } else {
            HttpUtils.createRetrofit(getActivity(), BaseHttpService.API.class).wakeupMusic().subscribe(new BaseSubscriber<BaseResult<FoucesRingBean.AlarmClockList>>() {
                @Override
                public void onNext(com.calvovo.lib_qccommon.model.BaseResult<FoucesRingBean.AlarmClockList> result) {
                    hideLoadingDialog();
                    if (result != null && result.isSuccessful()) {
                        if (result.getData() != null && result.getData() != null) {
                            FoucesRingBean.AlarmClockList informationResult = result.getData();
                            // 缓存一份起床铃声到SP
                            UserInfoPref.getInstance().putGetUpRingSaveList(GsonUtils.getInstance().getGson().toJson(informationResult.musicList));
                            // Same steps as the other branch: prepend the default entry, then
                            // apply the saved selection.
                            setLocalRingList(informationResult.musicList);
                            setUpRingList();
                        }
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
                }
            });
        }
    }

    //闹铃列表默认添加一个默认闹铃
    private void setLocalRingList(List<FoucesRingBean> beans) {
        // The default entry has type "1" and no URL, so the click handlers play it as the raw
        // resource named below.
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("ring_weac_alarm_clock_default");
        // Shares its code with the first entry of getBasicRinglist; setUpRingList matches saved
        // choices by code.
        foucesRingBean.setCode("individuation_basic");

        foucesRingBeans.add(foucesRingBean);
        // With null or empty server data the list holds only this default entry.
        if (beans != null && beans.size() > 0) {
            foucesRingBeans.addAll(beans);
        }
    }

    private void setUpRingList() {
        //判断默认选中
        Type listType = new TypeToken<FoucesRingBean>() {
        }.getType();
        String cacheJson = PushNoticeUtils.getCacheMusicByType(appId);
        FoucesRingBean nowSelectedBean = GsonUtils.getInstance().getGson().fromJson(cacheJson, listType);
        // Without a saved choice the first entry is selected; for ids "6" and "7" that is the
        // default entry from setLocalRingList.
        if (foucesRingBeans == null || nowSelectedBean == null) {
            if (foucesRingBeans != null && !foucesRingBeans.isEmpty() && foucesRingBeans.get(0) instanceof FoucesRingBean) {
                foucesRingBeans.get(0).setSelected(true);
                curBean = foucesRingBeans.get(0);
            }
            musicSelectAdapter.setNewData(foucesRingBeans);
            return;
        }

        // The first entry whose code equals the cached code is marked and the loop stops. If no
        // code matches, nothing is marked and curBean is left unchanged, which is null on a first
        // load.
        for (MultiItemEntity itemEntity : foucesRingBeans) {
            if (itemEntity instanceof FoucesRingBean) {
                FoucesRingBean bean = (FoucesRingBean) itemEntity;
                if (nowSelectedBean.getCode().equals(bean.getCode())) {
                    bean.setSelected(true);
                    curBean = bean;
                    break;
                }
            }
        }
        // Hands the same list object to the adapter, so later setSelected calls on its items show
        // after notifyDataSetChanged.
        musicSelectAdapter.setNewData(foucesRingBeans);
    }

    @Override
    protected int generateLayout() {
        // Layout inflated for the sheet; it must define the view ids looked up in setUpView and
        // the tv_use id checked in the child click handler.
        return R.layout.activity_read_music_select_layout;
    }

    /**
     * Drops the text from the last '.' onward: "chime.mp3" gives "chime", "a.b.c" gives "a.b",
     * ".mp3" gives "". Null, empty or dot-free input comes back as given.
     */
    public static String removeEx(String str) {
        if (str != null && str.length() > 0) {
            int dot = str.lastIndexOf('.');
            if ((dot > -1) && (dot < (str.length()))) {
                return str.substring(0, dot);
            }
        }
        return str;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player from AudioPlayer.getInstance so a preview does not keep playing after
        // the sheet is gone.
        AudioPlayer.getInstance(getContext()).stop();
    }

    /**
     * Builds a new list in fixed display order: the default entry, then eight female voice entries
     * only when AppConstant.isSGX() is true, then 25 more fixed entries. That gives 26 or 34
     * entries. All are type "1" with no URL, so each plays the raw resource named by
     * localUrlResource.
     */
    private List<FoucesRingBean> getBasicRinglist() {
        List<FoucesRingBean> beans = new ArrayList<>();
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setSeconds("15秒");
        foucesRingBean.setLocalUrlResource("push_notice");
        // Codes are the keys saved choices are matched on, so changing one stops an earlier saved
        // selection from being found.
        foucesRingBean.setCode("individuation_basic");
        beans.add(foucesRingBean);
        // The female voices go directly after the default entry, so they shift the positions of
        // every later entry when present.
        if (AppConstant.isSGX()) {
            //添加8个女声
            FoucesRingBean foucesRingBean7 = new FoucesRingBean();
            foucesRingBean7.setType("1");
            foucesRingBean7.setTitle("女生1");
            foucesRingBean7.setLocalUrlResource("female_voice1");
            foucesRingBean7.setCode("female_voice1");
            foucesRingBean7.setSeconds("4秒");
            beans.add(foucesRingBean7);


            FoucesRingBean foucesRingBean8 = new FoucesRingBean();
            foucesRingBean8.setType("1");
            foucesRingBean8.setTitle("女生2");
            foucesRingBean8.setLocalUrlResource("female_voice2");
            foucesRingBean8.setCode("female_voice2");
            foucesRingBean8.setSeconds("3秒");
            beans.add(foucesRingBean8);

            FoucesRingBean foucesRingBean9 = new FoucesRingBean();
            foucesRingBean9.setType("1");
            foucesRingBean9.setTitle("女生3");
            foucesRingBean9.setLocalUrlResource("female_voice3");
            foucesRingBean9.setCode("female_voice3");
            foucesRingBean9.setSeconds("3秒");
            beans.add(foucesRingBean9);

            FoucesRingBean foucesRingBean10 = new FoucesRingBean();
            foucesRingBean10.setType("1");
            foucesRingBean10.setTitle("女生4");
            foucesRingBean10.setLocalUrlResource("female_voice4");
            foucesRingBean10.setCode("female_voice4");
            foucesRingBean10.setSeconds("3秒");
            beans.add(foucesRingBean10);

            FoucesRingBean foucesRingBean11 = new FoucesRingBean();
            foucesRingBean11.setType("1");
            foucesRingBean11.setTitle("女生5");
            foucesRingBean11.setLocalUrlResource("female_voice5");
            foucesRingBean11.setCode("female_voice5");
            foucesRingBean11.setSeconds("3秒");
            beans.add(foucesRingBean11);

            FoucesRingBean foucesRingBean12 = new FoucesRingBean();
            foucesRingBean12.setType("1");
            foucesRingBean12.setTitle("女生6");
            foucesRingBean12.setLocalUrlResource("female_voice6");
            foucesRingBean12.setCode("female_voice6");
            foucesRingBean12.setSeconds("3秒");
            beans.add(foucesRingBean12);

            FoucesRingBean foucesRingBean13 = new FoucesRingBean();
            foucesRingBean13.setType("1");
            foucesRingBean13.setTitle("女生7");
            foucesRingBean13.setLocalUrlResource("female_voice7");
            foucesRingBean13.setCode("female_voice7");
            foucesRingBean13.setSeconds("3秒");
            beans.add(foucesRingBean13);

            FoucesRingBean foucesRingBean14 = new FoucesRingBean();
            foucesRingBean14.setType("1");
            foucesRingBean14.setTitle("女生8");
            foucesRingBean14.setLocalUrlResource("female_voice8");
            foucesRingBean14.setCode("female_voice8");
            foucesRingBean14.setSeconds("3秒");
            beans.add(foucesRingBean14);
        }


        // Apart from the default entry, each code equals its resource name; seconds is a display
        // string such as "4秒", not a number.
        FoucesRingBean foucesRingBean1 = new FoucesRingBean();
        foucesRingBean1.setType("1");
        foucesRingBean1.setTitle("宁静");
        foucesRingBean1.setLocalUrlResource("remote_push0_1");
        foucesRingBean1.setCode("remote_push0_1");
        foucesRingBean1.setSeconds("4秒");
        beans.add(foucesRingBean1);

        FoucesRingBean foucesRingBean2 = new FoucesRingBean();
        foucesRingBean2.setType("1");
        foucesRingBean2.setTitle("钢琴");
        foucesRingBean2.setLocalUrlResource("remote_push0_2");
        foucesRingBean2.setCode("remote_push0_2");
        foucesRingBean2.setSeconds("3秒");
        beans.add(foucesRingBean2);

        FoucesRingBean foucesRingBean3 = new FoucesRingBean();
        foucesRingBean3.setType("1");
        foucesRingBean3.setTitle("欢快");
        foucesRingBean3.setLocalUrlResource("remote_push0_3");
        foucesRingBean3.setCode("remote_push0_3");
        foucesRingBean3.setSeconds("2秒");
        beans.add(foucesRingBean3);

        FoucesRingBean foucesRingBean4 = new FoucesRingBean();
        foucesRingBean4.setType("1");
        foucesRingBean4.setTitle("梦境");
        foucesRingBean4.setLocalUrlResource("remote_push0_4");
        foucesRingBean4.setCode("remote_push0_4");
        foucesRingBean4.setSeconds("3秒");
        beans.add(foucesRingBean4);

        FoucesRingBean foucesRingBean5 = new FoucesRingBean();
        foucesRingBean5.setType("1");
        foucesRingBean5.setTitle("夏日");
        foucesRingBean5.setLocalUrlResource("remote_push0_5");
        foucesRingBean5.setCode("remote_push0_5");
        foucesRingBean5.setSeconds("3秒");
        beans.add(foucesRingBean5);

        FoucesRingBean foucesRingBean6 = new FoucesRingBean();
        foucesRingBean6.setType("1");
        foucesRingBean6.setTitle("心情");
        foucesRingBean6.setLocalUrlResource("remote_push0_6");
        foucesRingBean6.setCode("remote_push0_6");
        foucesRingBean6.setSeconds("3秒");
        beans.add(foucesRingBean6);

        FoucesRingBean foucesRingBean15 = new FoucesRingBean();
        foucesRingBean15.setType("1");
        foucesRingBean15.setTitle("神秘");
        foucesRingBean15.setLocalUrlResource("mysterious");
        foucesRingBean15.setCode("mysterious");
        foucesRingBean15.setSeconds("10秒");
        beans.add(foucesRingBean15);

        FoucesRingBean foucesRingBean16 = new FoucesRingBean();
        foucesRingBean16.setType("1");
        foucesRingBean16.setTitle("欢乐");
        foucesRingBean16.setLocalUrlResource("hawaiian_smile");
        foucesRingBean16.setCode("hawaiian_smile");
        foucesRingBean16.setSeconds("8秒");
        beans.add(foucesRingBean16);

        FoucesRingBean foucesRingBean17 = new FoucesRingBean();
        foucesRingBean17.setType("1");
        foucesRingBean17.setTitle("流行");
        foucesRingBean17.setLocalUrlResource("cbsessed");
        foucesRingBean17.setCode("cbsessed");
        foucesRingBean17.setSeconds("11秒");
        beans.add(foucesRingBean17);

        FoucesRingBean foucesRingBean18 = new FoucesRingBean();
        foucesRingBean18.setType("1");
        foucesRingBean18.setTitle("指板");
        foucesRingBean18.setLocalUrlResource("fingerboard");
        foucesRingBean18.setCode("fingerboard");
        foucesRingBean18.setSeconds("3秒");
        beans.add(foucesRingBean18);

        FoucesRingBean foucesRingBean19 = new FoucesRingBean();
        foucesRingBean19.setType("1");
        foucesRingBean19.setTitle("键盘");
        foucesRingBean19.setLocalUrlResource("keyboard");
        foucesRingBean19.setCode("keyboard");
        foucesRingBean19.setSeconds("4秒");
        beans.add(foucesRingBean19);

        FoucesRingBean foucesRingBean20 = new FoucesRingBean();
        foucesRingBean20.setType("1");
        foucesRingBean20.setTitle("悠扬");
        foucesRingBean20.setLocalUrlResource("melodious");
        foucesRingBean20.setCode("melodious");
        foucesRingBean20.setSeconds("5秒");
        beans.add(foucesRingBean20);

        FoucesRingBean foucesRingBean21 = new FoucesRingBean();
        foucesRingBean21.setType("1");
        foucesRingBean21.setTitle("旋律");
        foucesRingBean21.setLocalUrlResource("melody");
        foucesRingBean21.setCode("melody");
        foucesRingBean21.setSeconds("10秒");
        beans.add(foucesRingBean21);

        FoucesRingBean foucesRingBean22 = new FoucesRingBean();
        foucesRingBean22.setType("1");
        foucesRingBean22.setTitle("简单");
        foucesRingBean22.setLocalUrlResource("simple_song");
        foucesRingBean22.setCode("simple_song");
        foucesRingBean22.setSeconds("9秒");
        beans.add(foucesRingBean22);

        FoucesRingBean foucesRingBean23 = new FoucesRingBean();
        foucesRingBean23.setType("1");
        foucesRingBean23.setTitle("灵魂");
        foucesRingBean23.setLocalUrlResource("soul");
        foucesRingBean23.setCode("soul");
        foucesRingBean23.setSeconds("11秒");
        beans.add(foucesRingBean23);

        FoucesRingBean foucesRingBean24 = new FoucesRingBean();
        foucesRingBean24.setType("1");
        foucesRingBean24.setTitle("踢踏");
        foucesRingBean24.setLocalUrlResource("tap");
        foucesRingBean24.setCode("tap");
        foucesRingBean24.setSeconds("8秒");
        beans.add(foucesRingBean24);

        FoucesRingBean foucesRingBean25 = new FoucesRingBean();
        foucesRingBean25.setType("1");
        foucesRingBean25.setTitle("嗡嗡");
        foucesRingBean25.setLocalUrlResource("buzzing");
        foucesRingBean25.setCode("buzzing");
        foucesRingBean25.setSeconds("1秒");
        beans.add(foucesRingBean25);

        FoucesRingBean foucesRingBean26 = new FoucesRingBean();
        foucesRingBean26.setType("1");
        foucesRingBean26.setTitle("蜂鸣");
        foucesRingBean26.setLocalUrlResource("chime");
        foucesRingBean26.setCode("chime");
        foucesRingBean26.setSeconds("1秒");
        beans.add(foucesRingBean26);

        FoucesRingBean foucesRingBean27 = new FoucesRingBean();
        foucesRingBean27.setType("1");
        foucesRingBean27.setTitle("叮咚");
        foucesRingBean27.setLocalUrlResource("dingdong");
        foucesRingBean27.setCode("dingdong");
        foucesRingBean27.setSeconds("1秒");
        beans.add(foucesRingBean27);

        FoucesRingBean foucesRingBean28 = new FoucesRingBean();
        foucesRingBean28.setType("1");
        foucesRingBean28.setTitle("琵琶");
        foucesRingBean28.setLocalUrlResource("pipa");
        foucesRingBean28.setCode("pipa");
        foucesRingBean28.setSeconds("1秒");
        beans.add(foucesRingBean28);

        FoucesRingBean foucesRingBean29 = new FoucesRingBean();
        foucesRingBean29.setType("1");
        foucesRingBean29.setTitle("木琴");
        foucesRingBean29.setLocalUrlResource("xylophone");
        foucesRingBean29.setCode("xylophone");
        foucesRingBean29.setSeconds("1秒");
        beans.add(foucesRingBean29);

        FoucesRingBean foucesRingBean30 = new FoucesRingBean();
        foucesRingBean30.setType("1");
        foucesRingBean30.setTitle("灵巧");
        foucesRingBean30.setLocalUrlResource("dexterous");
        foucesRingBean30.setCode("dexterous");
        foucesRingBean30.setSeconds("3秒");
        beans.add(foucesRingBean30);

        FoucesRingBean foucesRingBean31 = new FoucesRingBean();
        foucesRingBean31.setType("1");
        foucesRingBean31.setTitle("吉他");
        foucesRingBean31.setLocalUrlResource("guitar");
        foucesRingBean31.setCode("guitar");
        foucesRingBean31.setSeconds("6秒");
        beans.add(foucesRingBean31);

        FoucesRingBean foucesRingBean32 = new FoucesRingBean();
        foucesRingBean32.setType("1");
        foucesRingBean32.setTitle("电台");
        foucesRingBean32.setLocalUrlResource("radio_station");
        foucesRingBean32.setCode("radio_station");
        foucesRingBean32.setSeconds("7秒");
        beans.add(foucesRingBean32);

        FoucesRingBean foucesRingBean33 = new FoucesRingBean();
        foucesRingBean33.setType("1");
        foucesRingBean33.setTitle("节奏");
        foucesRingBean33.setLocalUrlResource("rhythm");
        foucesRingBean33.setCode("rhythm");
        foucesRingBean33.setSeconds("4秒");
        beans.add(foucesRingBean33);


        // The caller assigns this list to foucesRingBeans before setUpRingList applies the saved
        // selection.
        return beans;
    }

}
