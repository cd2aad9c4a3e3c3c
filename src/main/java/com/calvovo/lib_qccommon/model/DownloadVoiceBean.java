/*
 * Persists ring download records as one whole list. Every static method reloads the list from
 * UserInfoPref, changes it and writes all of it back; no copy is cached in memory. The methods are
 * synchronized on the class, so their read-modify-write steps never interleave within one process.
 * Records are matched by url.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded ring: status 0 once its file is saved. The records are kept as one JSON list in
 * UserInfoPref's ring download data.
 */
public class DownloadVoiceBean implements Serializable {
    private int status;
    private String code;
    private String id;
    private String title;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a fresh list on each call. A missing or empty stored string, or JSON that parses to
     * null, gives an empty ArrayList, so callers can always add to the result.
     */
    private static List<DownloadVoiceBean> loadAll() {
        String json = UserInfoPref.getInstance().getRingDownLoadData();
        List<DownloadVoiceBean> list = json == null || json.isEmpty() ? null
                : GsonUtils.getInstance().<List<DownloadVoiceBean>>fromJson(json, new TypeToken<List<DownloadVoiceBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Overwrites the stored string with the whole list, so any record left out of list is dropped.
     */
    private static void saveAll(List<DownloadVoiceBean> list) {
        UserInfoPref.getInstance().putRingDownLoadData(GsonUtils.getInstance().toJson(list));
    }

    /** The record of the ring at that address, or null. */
    public static synchronized DownloadVoiceBean selectDownLoadVoice(String url) {
        // Linear search. A null url argument never matches, because equals with null is false for
        // every stored address.
        for (DownloadVoiceBean bean : loadAll()) {
            if (bean.url != null && bean.url.equals(url)) {
                return bean;
            }
        }
        return null;
    }

    /** Keeps the record, in place of an older one for the same address. */
    public static synchronized void saveDownLoadVoice(DownloadVoiceBean voice) {
        List<DownloadVoiceBean> list = loadAll();
        // Walks backwards so that removing index i does not shift records not yet visited. For
        // example, matches at 1 and 2 are removed as 2 and then 1.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).url != null && list.get(i).url.equals(voice.url)) {
                list.remove(i);
            }
        }
        // The new record always goes at the end. If its url is null, nothing was removed above, so
        // each such save appends another record.
        list.add(voice);
        saveAll(list);
    }

    /** The ring's file is gone: its record no longer counts as downloaded. */
    public static synchronized void updateDownLoadVoice(DownloadVoiceBean voice) {
        // Changes the caller's object as well, not only the stored copy.
        voice.status = 1;
        saveDownLoadVoice(voice);
    }
}
