/*
 * Lets the user pick how push notifications sound: a header row of four mode buttons sits above a
 * list that combines bundled raw-resource tones with the device's internal audio files, which a
 * CursorLoader loads in the background. setUpViews binds the views, setUpDatas creates the adapter
 * and starts the loader, and the click handlers in setListenner use both. When the cursor arrives,
 * onLoadFinished rebuilds the shared foucesRingBeans list, marks the previously saved tone as
 * selected by comparing codes, and hands the list to the adapter. Picking a tone makes it the
 * single selection, stores it as JSON in UserInfoPref, posts a refresh event on EventBus and plays
 * a preview.
 */
package com.calvovo.module_user.ui.ringsetting;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.model.BaseAddBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PushRingSettingActivity extends BaseTitleActivity implements LoaderManager.LoaderCallbacks<Cursor> {


    private RecyclerView settingList;
    private PushRingSelectAdapter pushRingSelectAdapter;
    private LinearLayout headerView;
    /**
     * The four mode buttons live in the header view, not in the activity layout; each click
     * handler marks exactly one of them selected and clears the other three.
     */
    private TextView tvVibrate, tvQuiet, tvRing, tvRingAndVibrate;
    //铃声选中标识
    public static final int VIBRATE = 1; //震动
    public static final int QUIET = 2;  //静音
    public static final int RING = 3; //铃声
    public static final int RING_AND_VIBRATE = 4; //铃声与震动
    /**
     * Passed to initLoader and checked in onLoadFinished, so only this loader's cursor rebuilds
     * the list.
     */
    private static final int LOADER_ID = 1;
    /**
     * Running counter that gives each kept system tone its code ("1", "2", ...) in cursor order;
     * reset to 0 at the start of every load.
     */
    private int code = 0;
    /**
     * Backing list handed to the adapter: a "本地铃声" section header, the bundled tones, then, when a
     * cursor arrives, a "系统铃声" header and the system tones. Items are either BaseAddBean headers
     * or FoucesRingBean tones.
     */
    private List<MultiItemEntity> foucesRingBeans = new ArrayList<MultiItemEntity>();
    /**
     * Scratch reference to the system tone being built in onLoadFinished; it is reassigned for
     * every kept cursor row.
     */
    public FoucesRingBean foucesRingBean;


    @Override
    protected int generateLayout() {
        return R.layout.activity_ring_setting;
    }

    @Override
    protected void setUpViews() {
        settingList = findViewById(R.id.recycle_dowload);
        // Inflated with no parent so setUpDatas can attach it to the adapter as a header; the four
        // buttons are therefore looked up inside it rather than through the activity's
        // findViewById.
        headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.headerview_ring_setting, null);
        tvVibrate = headerView.findViewById(R.id.tv_vibrate);
        tvQuiet = headerView.findViewById(R.id.tv_quiet);
        tvRing = headerView.findViewById(R.id.tv_ring);
        tvRingAndVibrate = headerView.findViewById(R.id.tv_ring_and_vibrate);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("通知铃声");
        // The adapter is built over foucesRingBeans, which is still empty at this point; tones
        // appear once onLoadFinished fills the list and calls setNewData.
        pushRingSelectAdapter = new PushRingSelectAdapter(this,foucesRingBeans);
        pushRingSelectAdapter.addHeaderView(headerView);
        settingList.setLayoutManager(new LinearLayoutManager(context));
        settingList.setAdapter(pushRingSelectAdapter);
        // Results arrive in onLoadFinished on the main thread, so the list and adapter are only
        // touched there and in click handlers.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    protected void setListenner() {
        //震动
        tvVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVibrate.setSelected(true);
                tvQuiet.setSelected(false);
                tvRing.setSelected(false);
                tvRingAndVibrate.setSelected(false);
                //还原选择效果
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                pushRingSelectAdapter.setNewData(new ArrayList<>());
            }
        });
        //安静
        tvQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVibrate.setSelected(false);
                tvQuiet.setSelected(true);
                tvRing.setSelected(false);
                tvRingAndVibrate.setSelected(false);
                //还原选择效果
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                pushRingSelectAdapter.setNewData(new ArrayList<>());
            }
        });
        //铃声
        tvRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVibrate.setSelected(false);
                tvQuiet.setSelected(false);
                tvRing.setSelected(true);
                tvRingAndVibrate.setSelected(false);
                //还原选择效果
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                // Ring and ring-with-vibrate put the shared list back, so any selection flag set
                // earlier on its tones is still shown.
                pushRingSelectAdapter.setNewData(foucesRingBeans);
            }
        });
        //铃声与震动
        tvRingAndVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVibrate.setSelected(false);
                tvQuiet.setSelected(false);
                tvRing.setSelected(false);
                tvRingAndVibrate.setSelected(true);
                //还原选择效果
                EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                pushRingSelectAdapter.setNewData(foucesRingBeans);
            }
        });
        // Tapping a row: section headers and the tone already selected are ignored; otherwise
        // every tone in the adapter's current data is unselected, the tapped one is selected,
        // saved and previewed.
        pushRingSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = pushRingSelectAdapter.getItem(position);
                if (multiItemEntity instanceof BaseAddBean) { //分组标题
                    return;
                }
                if (multiItemEntity instanceof FoucesRingBean) {
                    FoucesRingBean foucesRingBean = (FoucesRingBean) multiItemEntity;
                    if (foucesRingBean.isSelected()) {   //已经选中
                        return;
                    }
                    // This local list shadows the field; clearing the flag on every tone it holds
                    // keeps at most one tone selected among the rows shown.
                    List<MultiItemEntity> foucesRingBeans = pushRingSelectAdapter.getData();
                    for (MultiItemEntity entity : foucesRingBeans) {
                        if (entity instanceof FoucesRingBean) {
                            FoucesRingBean item = (FoucesRingBean) entity;
                            item.setSelected(false);
                        }
                    }
                    foucesRingBean.setSelected(true);
                    // The whole bean is saved as JSON, but onLoadFinished restores the selection
                    // by matching its code only.
                    UserInfoPref.getInstance().putPushSelectMusic(GsonUtils.getInstance().getGson().toJson(foucesRingBean));
                    EventBus.getDefault().post("EVENT_KEY_FRESH_PUSH_RING");
                    pushRingSelectAdapter.notifyDataSetChanged();
                    // Type "1" marks the bundled tones from getBasicRinglist, played from res/raw
                    // by resource name, e.g. "push_notice" for the default; type "2" tones are
                    // played from their media file path. getIdentifier returns 0 when no raw
                    // resource has that name.
                    if ("1".equals(foucesRingBean.getType())) { //本地铃声
                        int resId = context.getResources().getIdentifier(foucesRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                        AudioPlayer.getInstance(PushRingSettingActivity.this.context).playRaw(resId, false, false);
                    } else {
                        AudioPlayer.getInstance(PushRingSettingActivity.this.context).play(foucesRingBean.getUrl(), false, false);


                    }

                }
            }
        });

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries internal-storage audio for three columns (display name, file path, duration in
        // milliseconds) with no filter, sorted by display name, so the numbering in onLoadFinished
        // follows that order.
        return new CursorLoader(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DURATION}, null, null, MediaStore.Audio.AudioColumns.DISPLAY_NAME);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == LOADER_ID) {
            // A redelivered cursor rebuilds the list from the start.
            foucesRingBeans.clear();
            code = 0;
            // Names already added; a later row with the same display name is skipped and does not
            // consume a code, so codes stay consecutive.
            Set<String> displayNames = new HashSet<>();
            BaseAddBean baseAddBean = new BaseAddBean();
            baseAddBean.setSectionName("本地铃声");
            foucesRingBeans.add(baseAddBean);
            // The bundled tones are added even when the cursor is null, but only the cursor branch
            // below passes the list to the adapter.
            foucesRingBeans.addAll(getBasicRinglist());
            if (data != null) { //获取系统铃声
                BaseAddBean baseAddBean2 = new BaseAddBean();
                baseAddBean2.setSectionName("系统铃声");
                foucesRingBeans.add(baseAddBean2);
                // Walks from the first row until past the last; an empty cursor leaves only the
                // "系统铃声" header in this section.
                for (data.moveToFirst(); !data.isAfterLast(); data.moveToNext()) {
                    String displayName = data.getString(data.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                    if (displayName != null && !displayNames.contains(displayName)) {
                        displayNames.add(displayName);
                        // For example "Beep.ogg" becomes the title "Beep"; the full path is kept
                        // separately as the URL.
                        String mName = removeEx(displayName);
                        String url = data.getString(data.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                        long duration = data.getLong(data.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION));
                        foucesRingBean = new FoucesRingBean();
                        code++;
                        // The first kept row gets "1", the next "2", and so on. These numeric
                        // codes never equal the word codes of the bundled tones, so a saved tone
                        // from one group cannot match the other.
                        foucesRingBean.setCode(code + "");
                        foucesRingBean.setUrl(url);
                        foucesRingBean.setTitle(mName);
                        foucesRingBean.setType("2");
                        // Milliseconds become whole seconds, then a label: 125000 ms gives s =
                        // 125, shown "2分5秒"; 120000 gives "2分"; 60000 gives s = 60, which is not
                        // above 60, so "60秒"; anything under 1000 ms gives s = 0, shown "1秒".
                        int s = (int) duration / 1000;
                        if (s > 60) {
                            int minite = s / 60;
                            int mSencond = s % 60;
                            if (mSencond != 0) {
                                foucesRingBean.setSeconds(minite + "分" + mSencond + "秒");
                            } else {
                                foucesRingBean.setSeconds(minite + "分");
                            }

                        } else {
                            foucesRingBean.setSeconds(s == 0 ? "1秒" : s + "秒");
                        }

                        foucesRingBeans.add(foucesRingBean);
                    }
                }
                // The TypeToken gives Gson the target type for reading the stored JSON back into a
                // FoucesRingBean.
                Type type = new TypeToken<FoucesRingBean>() {
                }.getType();
                String pushSelectMusic = UserInfoPref.getInstance().getPushSelelctMusic();
                FoucesRingBean selectMusic = GsonUtils.getInstance().getGson().fromJson(pushSelectMusic, type);
                // Only the first tone whose code equals the saved code is marked. A system tone's
                // code is its position in this load, so the match restores whichever system tone
                // now holds that position.
                if (selectMusic != null) {//找到了上次选择的铃声
                    for (MultiItemEntity entity:foucesRingBeans ) {
                        if(entity instanceof FoucesRingBean){
                            if(selectMusic.getCode().equals(((FoucesRingBean) entity).getCode())){
                                ((FoucesRingBean) entity).setSelected(true);
                                break;
                            }
                        }
                    }

                }
                // Pushed after the flag is restored so the first draw already shows the saved
                // selection.
                pushRingSelectAdapter.setNewData(foucesRingBeans);
            }
            //游标由Loader管理, 此处不关闭。
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any preview still playing when the screen closes, unless the shared
        // AudioPlayer.sIsRecordStopMusic flag is set.
        if(!AudioPlayer.sIsRecordStopMusic){
            AudioPlayer.getInstance(this.context).stop();
        }
    }


    /**
     * 去掉文件名的扩展名
     */
    public static String removeEx(String s) {
        // Cuts at the last dot: "ring.mp3" gives "ring", "a.b.ogg" gives "a.b", ".mp3" gives "",
        // and a name without a dot is returned unchanged; null and "" are returned as they are.
        String result = s;
        if (result != null && result.length() > 0) {
            int dot = result.lastIndexOf('.');
            if ((dot > -1) && (dot < (result.length()))) {
                result = result.substring(0, dot);
            }
        }
        return result;
    }


    /**
     * Two sentinel paths map to string resources; any other path yields its file name after the
     * last slash without extension, e.g. "/system/media/audio/tone.ogg" gives "tone". A null,
     * empty or slash-free path returns null.
     */
    public static String getRingName(String ringpath, Context mcoContext) {
        if ("default_ring_url".equals(ringpath)) {
            return mcoContext.getResources().getString(R.string.default_ring);
        } else if ("no_ring_url".equals(ringpath)) {
            return mcoContext.getResources().getString(R.string.no_ring);
        } else if (!TextUtils.isEmpty(ringpath) && ringpath.lastIndexOf("/") != -1) {
            return removeEx(ringpath.substring(ringpath.lastIndexOf("/") + 1));
        }
        return null;
    }



    /** 获取应用默认的铃声列表 */
    private List<FoucesRingBean> getBasicRinglist() {
        // Builds the twenty bundled tones in display order, each of type "1" with a fixed seconds
        // label that is display text, not measured from the file.
        List<FoucesRingBean> mDataForBasic = new ArrayList<>();
        FoucesRingBean defaultRing = new FoucesRingBean();
        defaultRing.setType("1");
        defaultRing.setTitle("默认");
        defaultRing.setSeconds("15秒");
        defaultRing.setLocalUrlResource("push_notice");
        // The default tone is the one entry whose code differs from its raw resource name; every
        // other bundled tone uses the same word for code, title and resource, so renaming a code
        // breaks restoring a saved selection of that tone.
        defaultRing.setCode("individuation_basic");
        mDataForBasic.add(defaultRing);

        FoucesRingBean cbsessed = new FoucesRingBean();
        cbsessed.setType("1");
        cbsessed.setTitle("cbsessed");
        cbsessed.setLocalUrlResource("cbsessed");
        cbsessed.setCode("cbsessed");
        cbsessed.setSeconds("11秒");
        mDataForBasic.add(cbsessed);
        FoucesRingBean fingerboard = new FoucesRingBean();
        fingerboard.setType("1");
        fingerboard.setTitle("fingerboard");
        fingerboard.setLocalUrlResource("fingerboard");
        fingerboard.setCode("fingerboard");
        fingerboard.setSeconds("3秒");
        mDataForBasic.add(fingerboard);

        FoucesRingBean hawaiian_smile = new FoucesRingBean();
        hawaiian_smile.setType("1");
        hawaiian_smile.setTitle("hawaiian_smile");
        hawaiian_smile.setLocalUrlResource("hawaiian_smile");
        hawaiian_smile.setCode("hawaiian_smile");
        hawaiian_smile.setSeconds("8秒");
        mDataForBasic.add(hawaiian_smile);

        FoucesRingBean keyboard = new FoucesRingBean();
        keyboard.setType("1");
        keyboard.setTitle("keyboard");
        keyboard.setLocalUrlResource("keyboard");
        keyboard.setCode("keyboard");
        keyboard.setSeconds("4秒");
        mDataForBasic.add(keyboard);

        FoucesRingBean melodious = new FoucesRingBean();
        melodious.setType("1");
        melodious.setTitle("melodious");
        melodious.setLocalUrlResource("melodious");
        melodious.setCode("melodious");
        melodious.setSeconds("5秒");
        mDataForBasic.add(melodious);

        FoucesRingBean melody = new FoucesRingBean();
        melody.setType("1");
        melody.setTitle("melody");
        melody.setLocalUrlResource("melody");
        melody.setCode("melody");
        melody.setSeconds("10秒");
        mDataForBasic.add(melody);

        FoucesRingBean mysterious = new FoucesRingBean();
        mysterious.setType("1");
        mysterious.setTitle("mysterious");
        mysterious.setLocalUrlResource("mysterious");
        mysterious.setCode("mysterious");
        mysterious.setSeconds("10秒");
        mDataForBasic.add(mysterious);

        FoucesRingBean simple_song = new FoucesRingBean();
        simple_song.setType("1");
        simple_song.setTitle("simple_song");
        simple_song.setLocalUrlResource("simple_song");
        simple_song.setCode("simple_song");
        simple_song.setSeconds("9秒");
        mDataForBasic.add(simple_song);

        FoucesRingBean soul = new FoucesRingBean();
        soul.setType("1");
        soul.setTitle("soul");
        soul.setLocalUrlResource("soul");
        soul.setCode("soul");
        soul.setSeconds("11秒");
        mDataForBasic.add(soul);

        FoucesRingBean tap = new FoucesRingBean();
        tap.setType("1");
        tap.setTitle("tap");
        tap.setLocalUrlResource("tap");
        tap.setCode("tap");
        tap.setSeconds("8秒");
        mDataForBasic.add(tap);

        FoucesRingBean buzzing = new FoucesRingBean();
        buzzing.setType("1");
        buzzing.setTitle("buzzing");
        buzzing.setLocalUrlResource("buzzing");
        buzzing.setCode("buzzing");
        buzzing.setSeconds("1秒");
        mDataForBasic.add(buzzing);

        FoucesRingBean chime = new FoucesRingBean();
        chime.setType("1");
        chime.setTitle("chime");
        chime.setLocalUrlResource("chime");
        chime.setCode("chime");
        chime.setSeconds("1秒");
        mDataForBasic.add(chime);

        FoucesRingBean dingdong = new FoucesRingBean();
        dingdong.setType("1");
        dingdong.setTitle("dingdong");
        dingdong.setLocalUrlResource("dingdong");
        dingdong.setCode("dingdong");
        dingdong.setSeconds("1秒");
        mDataForBasic.add(dingdong);

        FoucesRingBean pipa = new FoucesRingBean();
        pipa.setType("1");
        pipa.setTitle("pipa");
        pipa.setLocalUrlResource("pipa");
        pipa.setCode("pipa");
        pipa.setSeconds("1秒");
        mDataForBasic.add(pipa);

        FoucesRingBean xylophone = new FoucesRingBean();
        xylophone.setType("1");
        xylophone.setTitle("xylophone");
        xylophone.setLocalUrlResource("xylophone");
        xylophone.setCode("xylophone");
        xylophone.setSeconds("1秒");
        mDataForBasic.add(xylophone);

        FoucesRingBean dexterous = new FoucesRingBean();
        dexterous.setType("1");
        dexterous.setTitle("dexterous");
        dexterous.setLocalUrlResource("dexterous");
        dexterous.setCode("dexterous");
        dexterous.setSeconds("3秒");
        mDataForBasic.add(dexterous);

        FoucesRingBean guitar = new FoucesRingBean();
        guitar.setType("1");
        guitar.setTitle("guitar");
        guitar.setLocalUrlResource("guitar");
        guitar.setCode("guitar");
        guitar.setSeconds("6秒");
        mDataForBasic.add(guitar);

        FoucesRingBean radio_station = new FoucesRingBean();
        radio_station.setType("1");
        radio_station.setTitle("radio_station");
        radio_station.setLocalUrlResource("radio_station");
        radio_station.setCode("radio_station");
        radio_station.setSeconds("7秒");
        mDataForBasic.add(radio_station);

        FoucesRingBean rhythm = new FoucesRingBean();
        rhythm.setType("1");
        rhythm.setTitle("rhythm");
        rhythm.setLocalUrlResource("rhythm");
        rhythm.setCode("rhythm");
        rhythm.setSeconds("4秒");
        mDataForBasic.add(rhythm);
        return mDataForBasic;
    }
}
