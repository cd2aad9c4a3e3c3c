/*
 * Wraps the activity_egg layout. inflate builds the view tree from R.layout.activity_egg and
 * passes its root to bind. bind looks up 33 child views by id in a fixed order and stores each in
 * a final public field, so callers reach them without their own findViewById calls. bind can also
 * be called directly on a root inflated elsewhere. The constructor is private and bind calls it
 * only after every lookup has returned non-null, so each instance holds a reference for every
 * field and never changes after construction.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.ui.itemview.RecycleViewItemUIFactory;
import com.calvovo.ui.pagerandindex.ViewPagerAndIndexFactory;

public final class ActivityEggBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires. Its LinearLayout
   * type means bind succeeds only when the layout's top-level element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so it refers to the same view for
   * this object's whole life. The declared type is the cast bind applies to the view it finds
   * under that id.
   */
  @NonNull
  public final TextView addIp;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Button btnApp;

  @NonNull
  public final Button btnCleanCache;

  @NonNull
  public final Button btnCopyDb;

  @NonNull
  public final Button btnCopyPublicDb;

  @NonNull
  public final Button btnDeleteDb;

  @NonNull
  public final Button btnGetRuler;

  @NonNull
  public final Button btnSafe;

  @NonNull
  public final Button btnTint;

  @NonNull
  public final Button btnUpdateWidget;

  @NonNull
  public final Button btnWaterGuide;

  @NonNull
  public final Button btnWelComeDialog;

  @NonNull
  public final AppCompatCheckBox cbOpenBlock;

  @NonNull
  public final AppCompatCheckBox cbOpenNetLog;

  @NonNull
  public final Button cbServer;

  @NonNull
  public final AppCompatCheckBox cbXu;

  @NonNull
  public final Button chartBt;

  @NonNull
  public final TextView defaultSkin;

  @NonNull
  public final Button delRepeat;

  @NonNull
  public final Button dialogBt;

  @NonNull
  public final Button festivalBt;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final EditText qcEtRed;

  @NonNull
  public final Button qcTvRed;

  /**
   * Typed as a custom view class, so bind casts the found view to it. If the layout puts a
   * different class under recycle_factory, bind fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public final RecycleViewItemUIFactory recycleFactory;

  @NonNull
  public final TextView removeIp;

  @NonNull
  public final TextView skinColorDark;

  @NonNull
  public final TextView skinColorLight;

  @NonNull
  public final TextView skinOld;

  @NonNull
  public final TextView skinPaper;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final ViewPagerAndIndexFactory vpif;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * null-checked, in the same order as the fields, and only stores them.
   */
  private ActivityEggBinding(@NonNull LinearLayout rootView, @NonNull TextView addIp,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnApp,
      @NonNull Button btnCleanCache, @NonNull Button btnCopyDb, @NonNull Button btnCopyPublicDb,
      @NonNull Button btnDeleteDb, @NonNull Button btnGetRuler, @NonNull Button btnSafe,
      @NonNull Button btnTint, @NonNull Button btnUpdateWidget, @NonNull Button btnWaterGuide,
      @NonNull Button btnWelComeDialog, @NonNull AppCompatCheckBox cbOpenBlock,
      @NonNull AppCompatCheckBox cbOpenNetLog, @NonNull Button cbServer,
      @NonNull AppCompatCheckBox cbXu, @NonNull Button chartBt, @NonNull TextView defaultSkin,
      @NonNull Button delRepeat, @NonNull Button dialogBt, @NonNull Button festivalBt,
      @NonNull ImageView ivImg, @NonNull EditText qcEtRed, @NonNull Button qcTvRed,
      @NonNull RecycleViewItemUIFactory recycleFactory, @NonNull TextView removeIp,
      @NonNull TextView skinColorDark, @NonNull TextView skinColorLight, @NonNull TextView skinOld,
      @NonNull TextView skinPaper, @NonNull TextView tvServer,
      @NonNull ViewPagerAndIndexFactory vpif) {
    this.rootView = rootView;
    this.addIp = addIp;
    this.appCompatTextView = appCompatTextView;
    this.btnApp = btnApp;
    this.btnCleanCache = btnCleanCache;
    this.btnCopyDb = btnCopyDb;
    this.btnCopyPublicDb = btnCopyPublicDb;
    this.btnDeleteDb = btnDeleteDb;
    this.btnGetRuler = btnGetRuler;
    this.btnSafe = btnSafe;
    this.btnTint = btnTint;
    this.btnUpdateWidget = btnUpdateWidget;
    this.btnWaterGuide = btnWaterGuide;
    this.btnWelComeDialog = btnWelComeDialog;
    this.cbOpenBlock = cbOpenBlock;
    this.cbOpenNetLog = cbOpenNetLog;
    this.cbServer = cbServer;
    this.cbXu = cbXu;
    this.chartBt = chartBt;
    this.defaultSkin = defaultSkin;
    this.delRepeat = delRepeat;
    this.dialogBt = dialogBt;
    this.festivalBt = festivalBt;
    this.ivImg = ivImg;
    this.qcEtRed = qcEtRed;
    this.qcTvRed = qcTvRed;
    this.recycleFactory = recycleFactory;
    this.removeIp = removeIp;
    this.skinColorDark = skinColorDark;
    this.skinColorLight = skinColorLight;
    this.skinOld = skinOld;
    this.skinPaper = skinPaper;
    this.tvServer = tvServer;
    this.vpif = vpif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit that container. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching is done by the explicit addView below.
    // This is needed because inflate with true would return the parent rather than the layout's
    // own root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view tree from activity_egg, or any layout with the same ids and view classes.
   */
  @NonNull
  public static ActivityEggBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before searching, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labelled block. Any failed lookup breaks to the error path after it and skips the
    // constructor. The block ends in return, so control leaves it normally only on success.
    missingId: {
      id = R.id.add_ip;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared local type, so a view with the right id but the wrong class throws
      // ClassCastException here.
      TextView addIp = ViewBindings.findChildViewById(rootView, id);
      if (addIp == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnApp;
      Button btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btnCleanCache;
      Button btnCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanCache == null) {
        break missingId;
      }

      id = R.id.btnCopyDb;
      Button btnCopyDb = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDb == null) {
        break missingId;
      }

      id = R.id.btnCopyPublicDb;
      Button btnCopyPublicDb = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPublicDb == null) {
        break missingId;
      }

      id = R.id.btnDeleteDb;
      Button btnDeleteDb = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDb == null) {
        break missingId;
      }

      id = R.id.btnGetRuler;
      Button btnGetRuler = ViewBindings.findChildViewById(rootView, id);
      if (btnGetRuler == null) {
        break missingId;
      }

      id = R.id.btnSafe;
      Button btnSafe = ViewBindings.findChildViewById(rootView, id);
      if (btnSafe == null) {
        break missingId;
      }

      id = R.id.btnTint;
      Button btnTint = ViewBindings.findChildViewById(rootView, id);
      if (btnTint == null) {
        break missingId;
      }

      id = R.id.btnUpdateWidget;
      Button btnUpdateWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateWidget == null) {
        break missingId;
      }

      id = R.id.btnWaterGuide;
      Button btnWaterGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterGuide == null) {
        break missingId;
      }

      id = R.id.btnWelComeDialog;
      Button btnWelComeDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnWelComeDialog == null) {
        break missingId;
      }

      id = R.id.cbOpenBlock;
      AppCompatCheckBox cbOpenBlock = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenBlock == null) {
        break missingId;
      }

      id = R.id.cbOpenNetLog;
      AppCompatCheckBox cbOpenNetLog = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenNetLog == null) {
        break missingId;
      }

      id = R.id.cbServer;
      Button cbServer = ViewBindings.findChildViewById(rootView, id);
      if (cbServer == null) {
        break missingId;
      }

      id = R.id.cbXu;
      AppCompatCheckBox cbXu = ViewBindings.findChildViewById(rootView, id);
      if (cbXu == null) {
        break missingId;
      }

      id = R.id.chart_bt;
      Button chartBt = ViewBindings.findChildViewById(rootView, id);
      if (chartBt == null) {
        break missingId;
      }

      id = R.id.default_skin;
      TextView defaultSkin = ViewBindings.findChildViewById(rootView, id);
      if (defaultSkin == null) {
        break missingId;
      }

      id = R.id.delRepeat;
      Button delRepeat = ViewBindings.findChildViewById(rootView, id);
      if (delRepeat == null) {
        break missingId;
      }

      id = R.id.dialog_bt;
      Button dialogBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogBt == null) {
        break missingId;
      }

      id = R.id.festival_bt;
      Button festivalBt = ViewBindings.findChildViewById(rootView, id);
      if (festivalBt == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.qc_et_red;
      EditText qcEtRed = ViewBindings.findChildViewById(rootView, id);
      if (qcEtRed == null) {
        break missingId;
      }

      id = R.id.qc_tv_red;
      Button qcTvRed = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRed == null) {
        break missingId;
      }

      id = R.id.recycle_factory;
      RecycleViewItemUIFactory recycleFactory = ViewBindings.findChildViewById(rootView, id);
      if (recycleFactory == null) {
        break missingId;
      }

      id = R.id.remove_ip;
      TextView removeIp = ViewBindings.findChildViewById(rootView, id);
      if (removeIp == null) {
        break missingId;
      }

      id = R.id.skin_color_dark;
      TextView skinColorDark = ViewBindings.findChildViewById(rootView, id);
      if (skinColorDark == null) {
        break missingId;
      }

      id = R.id.skin_color_light;
      TextView skinColorLight = ViewBindings.findChildViewById(rootView, id);
      if (skinColorLight == null) {
        break missingId;
      }

      id = R.id.skin_old;
      TextView skinOld = ViewBindings.findChildViewById(rootView, id);
      if (skinOld == null) {
        break missingId;
      }

      id = R.id.skin_paper;
      TextView skinPaper = ViewBindings.findChildViewById(rootView, id);
      if (skinPaper == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.vpif;
      ViewPagerAndIndexFactory vpif = ViewBindings.findChildViewById(rootView, id);
      if (vpif == null) {
        break missingId;
      }

      // All 33 lookups passed. The root is cast to LinearLayout only now, so a root of another
      // type fails here only after every child id has been confirmed.
      return new ActivityEggBinding((LinearLayout) rootView, addIp, appCompatTextView, btnApp,
          btnCleanCache, btnCopyDb, btnCopyPublicDb, btnDeleteDb, btnGetRuler, btnSafe, btnTint,
          btnUpdateWidget, btnWaterGuide, btnWelComeDialog, cbOpenBlock, cbOpenNetLog, cbServer,
          cbXu, chartBt, defaultSkin, delRepeat, dialogBt, festivalBt, ivImg, qcEtRed, qcTvRed,
          recycleFactory, removeIp, skinColorDark, skinColorLight, skinOld, skinPaper, tvServer,
          vpif);
    }
    // Turns the numeric id into its resource name. For example, if btnSafe is absent, the first
    // eight lookups pass, id equals R.id.btnSafe at the break, and the name ends in id/btnSafe.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If several views are absent, fixing
    // that one and binding again reveals the next. Callers must catch NullPointerException to
    // handle this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
