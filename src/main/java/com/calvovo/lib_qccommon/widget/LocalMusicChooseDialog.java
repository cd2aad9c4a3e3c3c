/*
 * Bottom-sheet list of audio files from the internal media store, where tapping a row selects it
 * and plays it as a preview. setUpData reads any preselected url and name from the arguments. A
 * CursorLoader then queries each file's display name and path, removes duplicate names and fills
 * the adapter once. The shared fields selectedUrl and selectedName are changed by row taps and
 * read by the adapter to mark the chosen row. When the sheet is dismissed, by the cancel button or
 * any other way, the callback receives the current selection if there is one.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.CommonResultCallback;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.FoucesAudioPlayer;
import com.calvovo.library.base.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description 本地音频选择
 */

public class LocalMusicChooseDialog extends BaseBottomSheetFragment {


    /**
     * Optional; on dismiss it receives the name first, then the url.
     */
    private CommonResultCallback mCommonResultCallback;
    private RecyclerView mRecyclerView;
    private Adapter mAdapter;
    /**
     * Empty means nothing is selected. It becomes null if the arguments have no "url" key, and
     * TextUtils.isEmpty also treats null as nothing selected.
     */
    private String selectedUrl = "";
    private String selectedName = "";

    public void setCommonResultCallback(CommonResultCallback callback){
        mCommonResultCallback = callback;
    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; onLoadFinished fills it.
        mAdapter = new Adapter(null);
        mAdapter.bindToRecyclerView(mRecyclerView);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path; when nothing is selected the callback is skipped entirely.
        if(mCommonResultCallback != null){
            if(!TextUtils.isEmpty(selectedUrl)){
                mCommonResultCallback.onCallBack(selectedName,selectedUrl);
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        if(getArguments() != null){
            selectedUrl = getArguments().getString("url");
            selectedName = getArguments().getString("name");
        }
        // onLoadFinished checks for id 47 again. initLoader reuses an existing loader with this
        // id, for example after a configuration change, and redelivers its last cursor.
        LoaderManager.getInstance(this).initLoader(47, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Rows are sorted by display name and not filtered, so every internal audio row is
                // returned.
                return new CursorLoader(getContext(),
                        MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.Media.DATA

                        }, null, null, MediaStore.Audio.Media.DISPLAY_NAME);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (loader.getId() == 47) {
                    // Only the first row for each display name is kept. For example, two rows
                    // named "beep.ogg" give one entry, whose path comes from whichever row the
                    // cursor reaches first.
                    Set<String> names = new HashSet<>();
                    List<Map<String, String>> result = new ArrayList<>();

                    try {
                        if (cursor != null && !cursor.isClosed()) {
                            // On an empty cursor moveToFirst fails and isAfterLast is true, so the
                            // loop body never runs.
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast() && !cursor.isClosed()) {
                                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                                if (displayName != null && !names.contains(displayName)) {
                                    names.add(displayName);

                                    // The extension is dropped only from the displayed name; the
                                    // path keeps the full file name.
                                    String ring_name = removeEx(displayName);
                                    String ring_url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                                    Map<String, String> map = new HashMap<>();
                                    // Adapter.convert reads these two keys back.
                                    map.put("ring_name", ring_name);
                                    map.put("ring_url", ring_url);
                                    result.add(map);
                                }
                                cursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        // If the scan fails partway, the rows collected so far are still applied
                        // below.
                        e.printStackTrace();
                    } finally {
                        // The loader owns the cursor and closes it; only rewind it for a later redelivery.
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.moveToPosition(-1);
                        }
                    }

                    // Data is set only while the list is empty, so a redelivered cursor does not
                    // replace rows already shown.
                    if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                        mAdapter.setNewData(result);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Cuts off everything from the last dot onward. For example, "song.mp3" gives "song",
     * "a.b.wav" gives "a.b" and ".hidden" gives an empty string. A name with no dot, an empty
     * string or null is returned unchanged.
     */
    public static String removeEx(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            if ((dot > -1) && (dot < (fileName.length()))) {
                return fileName.substring(0, dot);
            }
        }
        return fileName;
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_local_music_choose;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Rows are the maps built in onLoadFinished; each row's check mark comes from comparing its
     * url with selectedUrl.
     */
    private class Adapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

        public Adapter(List<Map<String, String>> data) {
            super(R.layout.item_common_local_music_select,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            final String name = item.get("ring_name");
            final String url  = item.get("ring_url");
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView tv_inuse = helper.getView(R.id.tv_inuse);
            tv_name.setText(name);
            // Only the row whose url equals the current selection shows the selected icon.
            if(!TextUtils.isEmpty(selectedUrl) && selectedUrl.equals(url)){
                tv_inuse.setImageResource(R.drawable.uc_icon_click);
            }else{
                tv_inuse.setImageResource(R.drawable.uc_icon_unclick);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消特伦音乐
                    FoucesAudioPlayer.getInstance(LocalMusicChooseDialog.this.getContext()).stop();
                    //点自己不动，不可取消
                    if(!TextUtils.isEmpty(selectedUrl) && selectedUrl.equals(url)){
                        // Tapping the row that is already selected keeps the selection and starts
                        // no playback, although the focus player above has still been stopped.
                        return ;
                    }
                    // Updates the shared selection that convert and onDismiss read, then plays the
                    // file path as a preview.
                    selectedUrl = url;
                    selectedName = name;
                    AudioPlayer.getInstance(LocalMusicChooseDialog.this.getContext()).play(url,false,false);
                    // Rebinds every row so the previous check mark clears and the new one appears.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
