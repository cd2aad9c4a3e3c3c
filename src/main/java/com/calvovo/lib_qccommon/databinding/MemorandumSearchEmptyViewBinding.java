/*
 * Binds memorandum_search_empty_view, exposing four LinearLayouts and four TextViews grouped as
 * audio, file, pic and video, all under a LinearLayout root. Each group pairs a container (the Ll
 * field) with a number TextView (the NumTv field). The inflate overloads build the tree and pass
 * its root to bind, which looks up all eight views by id and constructs the binding only if every
 * one exists. Lookup runs audio, file, pic, then video, with the container before the number in
 * each group. The first missing view ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * 备忘录搜索空页面
 */
public final class MemorandumSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memoSearchAudioLl;

  @NonNull
  public final TextView memoSearchAudioNumTv;

  @NonNull
  public final LinearLayout memoSearchFileLl;

  @NonNull
  public final TextView memoSearchFileNumTv;

  @NonNull
  public final LinearLayout memoSearchPicLl;

  @NonNull
  public final TextView memoSearchPicNumTv;

  @NonNull
  public final LinearLayout memoSearchVideoLl;

  @NonNull
  public final TextView memoSearchVideoNumTv;

  private MemorandumSearchEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memoSearchAudioLl, @NonNull TextView memoSearchAudioNumTv,
      @NonNull LinearLayout memoSearchFileLl, @NonNull TextView memoSearchFileNumTv,
      @NonNull LinearLayout memoSearchPicLl, @NonNull TextView memoSearchPicNumTv,
      @NonNull LinearLayout memoSearchVideoLl, @NonNull TextView memoSearchVideoNumTv) {
    this.rootView = rootView;
    this.memoSearchAudioLl = memoSearchAudioLl;
    this.memoSearchAudioNumTv = memoSearchAudioNumTv;
    this.memoSearchFileLl = memoSearchFileLl;
    this.memoSearchFileNumTv = memoSearchFileNumTv;
    this.memoSearchPicLl = memoSearchPicLl;
    this.memoSearchPicNumTv = memoSearchPicNumTv;
    this.memoSearchVideoLl = memoSearchVideoLl;
    this.memoSearchVideoNumTv = memoSearchVideoNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemorandumSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemorandumSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.memorandum_search_empty_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemorandumSearchEmptyViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, on a break, it names the view that was not found.
    int id;
    // Example: with memo_search_file_num_tv missing, the audio pair and memo_search_file_ll are
    // found, the fourth lookup returns null, and the pic and video lookups never run.
    missingId: {
      id = R.id.memo_search_audio_ll;
      LinearLayout memoSearchAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchAudioLl == null) {
        break missingId;
      }

      id = R.id.memo_search_audio_num_tv;
      TextView memoSearchAudioNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchAudioNumTv == null) {
        break missingId;
      }

      id = R.id.memo_search_file_ll;
      LinearLayout memoSearchFileLl = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchFileLl == null) {
        break missingId;
      }

      id = R.id.memo_search_file_num_tv;
      TextView memoSearchFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchFileNumTv == null) {
        break missingId;
      }

      id = R.id.memo_search_pic_ll;
      LinearLayout memoSearchPicLl = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchPicLl == null) {
        break missingId;
      }

      id = R.id.memo_search_pic_num_tv;
      TextView memoSearchPicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchPicNumTv == null) {
        break missingId;
      }

      id = R.id.memo_search_video_ll;
      LinearLayout memoSearchVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchVideoLl == null) {
        break missingId;
      }

      id = R.id.memo_search_video_num_tv;
      TextView memoSearchVideoNumTv = ViewBindings.findChildViewById(rootView, id);
      if (memoSearchVideoNumTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new MemorandumSearchEmptyViewBinding((LinearLayout) rootView, memoSearchAudioLl,
          memoSearchAudioNumTv, memoSearchFileLl, memoSearchFileNumTv, memoSearchPicLl,
          memoSearchPicNumTv, memoSearchVideoLl, memoSearchVideoNumTv);
    }
    // Resolves the failed id to its resource name for the message; the binding is never partly
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
