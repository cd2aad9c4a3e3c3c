/*
 * Shows the person-evaluation tag screen: it loads the tag list from the server, lets the user
 * toggle tags or create new ones, and asks whether to save when leaving with changed selections.
 * getSpecificWiki fetches rows and hands them to setData, which fills mCacheBaseWikiBeans and the
 * adapter in the same order, with an extra "add" entry at the end of both. The first load records
 * the selected comments in mCacheAllEvaluation, and isModify compares the current selection
 * against that record. Back navigation goes through isModify and showDialog, where saving posts
 * the checked comments and then finishes the screen.
 */
package com.calvovo.module_baike.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.widget.dialog.BaseSingleEditDialog;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.adapter.EvaluateAdapter;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EvaluationInfoBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.module_baike.ui.label.TagManagerActivity;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaikeEvaluateActivity extends BaseTitleActivity {

    private RecyclerView mQcRvEvaluate;
    private EvaluateAdapter mAdapter;
    private TextView mQcTvSelectCount;
    private View mQcLlInput;
    private EditText mQcEtEvaluate;
    private View mQcTvOk;

    /**
     * Server rows plus the trailing add-button entry, in the same order as the adapter data, so a
     * click position indexes both lists; replaced on every reload.
     */
    private List<BaseWikiBean<EvaluationInfoBean>> mCacheBaseWikiBeans;
    /**
     * Checked comments concatenated in list order when the list was loaded, used as the baseline
     * for isModify.
     */
    private String mCacheAllEvaluation;
    /**
     * Created on first use in showDialog and reused afterwards.
     */
    private ModifyConfirmDialog modifyConfirmDialog;

    @Override
    protected void setUpViews() {
        // Registered here and unregistered in onDestroy so callback can receive reload events
        // while the screen exists.
        EventBus.getDefault().register(this);
        mTitle.setText("人物评价");
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("管理");
        back.setImageResource(R.drawable.btn_back__black_selector);

        // Posted to the UI handler so the status bar change runs after the current setup pass
        // instead of inside it.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

        mQcRvEvaluate = findViewById(R.id.qc_rv_evaluate);
        ChipsLayoutManager mLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .setRowStrategy(1)
                .build();
        mQcRvEvaluate.setLayoutManager(mLayoutManager);
        mAdapter = new EvaluateAdapter();
        mQcRvEvaluate.setAdapter(mAdapter);

        mQcTvSelectCount = findViewById(R.id.qc_tv_select_count);
        mQcLlInput = findViewById(R.id.qc_ll_input);
        mQcEtEvaluate = findViewById(R.id.qc_et_evaluate);
        mQcTvOk = findViewById(R.id.qc_tv_ok);

    }

    @Override
    protected void setUpDatas() {
        // Starting from an empty baseline lets buildCacheEvaluation fill it on the first load, and
        // keeps isModify from calling equals on null.
        mCacheAllEvaluation = "";
        getSpecificWiki();
    }

    @Override
    protected void setListenner() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks that arrive before the first load, and positions beyond the
                // cached list.
                if (mCacheBaseWikiBeans != null) {
                    if (position < mCacheBaseWikiBeans.size()) {
                        BaseWikiBean wikiBean = mCacheBaseWikiBeans.get(position);
                        // Ordinary tags toggle checked between 1 and 0; the trailing entry, typed
                        // TYPE_ADD in setData, opens the create-tag dialog instead.
                        if (((EvaluationInfoBean) wikiBean.items).itemType == EvaluateAdapter.TYPE_ITEM) {//评价、标签
                            if (((EvaluationInfoBean) wikiBean.items).checked == 1) {
                                //由选中态变为未选中
                                ((EvaluationInfoBean) wikiBean.items).checked = 0;//未选择
                            } else {
                                ((EvaluationInfoBean) wikiBean.items).checked = 1;//已选择
                            }
                            // Only the clicked row is refreshed; the counter below is then
                            // recounted over the whole cached list.
                            mAdapter.setData(position, ((EvaluationInfoBean) wikiBean.items));
                            int selectCount = 0;//已选则数量
                            for (BaseWikiBean<EvaluationInfoBean> item : mCacheBaseWikiBeans) {
                                if (item.items.checked == 1) {
                                    selectCount++;
                                }
                            }

                            // The denominator leaves out the add-button entry, so 5 tags plus the
                            // add entry show as "x/5".
                            mQcTvSelectCount.setText("已选择标签 " + selectCount + "/" + (mCacheBaseWikiBeans.size() - 1));
                        } else if (((EvaluationInfoBean) wikiBean.items).itemType == EvaluateAdapter.TYPE_ADD) {//新建
                            mAdapter.getData();
                            final BaseSingleEditDialog baseSingleEditDialog = new BaseSingleEditDialog(context);
                            baseSingleEditDialog.show();
                            baseSingleEditDialog.setTitle("添加标签");
                            baseSingleEditDialog.setDefaultTextHint("标签名称");
                            baseSingleEditDialog.setDefaultText("");
                            baseSingleEditDialog.setDefaultTextLenght(20);
                            baseSingleEditDialog.preformCLick();
                            baseSingleEditDialog.setOnConfirmCLick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A blank name keeps the dialog open with a prompt; otherwise
                                    // the dialog stays up until addTag succeeds, which dismisses
                                    // it.
                                    if (TextUtils.isEmpty(baseSingleEditDialog.getEditText())) {
                                        ToastUtils.show("请输入标签名称");
                                    } else {
                                        baseSingleEditDialog.hideKeybord();
                                        addTag(baseSingleEditDialog.getEditText(), baseSingleEditDialog);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        mQcTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mQcEtEvaluate.getText().toString().trim())) {
                    ToastUtils.show("请输入评价");
                }
            }
        });

        // The manage screen edits tags elsewhere; a successful edit there returns through
        // callback, which reloads this list.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(TagManagerActivity.class);
            }
        });

        // The title back button follows the same unsaved-change check as the system back key in
        // onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isModify()) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });

        mQcEtEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The OK button is enabled exactly when the input contains text, including text
                // made only of spaces, which the click handler trims and rejects.
                if (TextUtils.isEmpty(s.toString())) {
                    mQcTvOk.setEnabled(false);
                } else {
                    mQcTvOk.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_evaluate_list;
    }

    /**
     * 请求特定标签
     */
    private void getSpecificWiki() {
        // Every exit path of the request, both error and result, hides this loading dialog again.
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("templateVersion", "V1");
        map.put("encyclopediasTemplateCode", "rwpj");
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).getSpecificInfo(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<Map>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<Map>>> o) {
                hideLoadingDialog();
                if (o.isSuccessful()) {
                    // A successful response with no rows is treated as a failure and leaves the
                    // current list and selections unchanged.
                    if (o.getData() == null || o.getData().getRows() == null || o.getData().getRows().size() == 0) {
                        ToastUtils.show("请稍后再试");
                    } else {
                        List<BaseWikiBean<EvaluationInfoBean>> wikiBeans = GsonUtils.getActualTypeList(o.getData().getRows(), new TypeToken<List<BaseWikiBean<EvaluationInfoBean>>>() {
                        }.getType());
                        setData(wikiBeans);
                    }
                } else {
                    ToastUtils.show(o.getMsg());
                }
            }
        });
    }

    /**
     * 新增标签
     */
    private void addTag(String editText, final BaseSingleEditDialog baseSingleEditDialog) {
        // The tag text is sent as items.comment under the same template code and version used by
        // getSpecificWiki.
        showLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("encyclopediasTemplateCode", "rwpj");
        paramsMap.put("templateVersion", "V1");
        Map<String, String> items = new HashMap<>();
        items.put("comment", editText);
        paramsMap.put("items", items);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).addInfo(GsonUtils.createJsonRequestBody(paramsMap)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                // On success the list is fetched again rather than updated locally, so the new tag
                // appears in the server's order and selections are taken from the fresh rows.
                if (baseResult.isSuccessful()) {//创建成功
                    baseSingleEditDialog.dismiss();
                    getSpecificWiki();
                } else {
                    ToastUtils.show(baseResult.getMsg());
                }
            }
        });
    }

    private void setData(List<BaseWikiBean<EvaluationInfoBean>> beans) {
        // The fetched list itself is kept, not a copy, so the add entry appended below also
        // becomes part of beans.
        mCacheBaseWikiBeans = beans;

        List<EvaluationInfoBean> temps = new ArrayList<>(beans.size());
        for (BaseWikiBean<EvaluationInfoBean> bean : beans) {
            // Every server row is forced to TYPE_ITEM regardless of what the response contained.
            bean.items.itemType = EvaluateAdapter.TYPE_ITEM;
            temps.add(bean.items);
        }
        // The add-button entry is appended after all tags in both the adapter list and the cached
        // list, which keeps click positions aligned.
        EvaluationInfoBean addBtnBeans = new EvaluationInfoBean();
        addBtnBeans.itemType = EvaluateAdapter.TYPE_ADD;
        temps.add(addBtnBeans);
        BaseWikiBean baseWikiBean = new BaseWikiBean();
        baseWikiBean.items = addBtnBeans;
        mCacheBaseWikiBeans.add(baseWikiBean);
        mAdapter.setNewData(temps);

        int selectCount = 0;//选中标签数量
        for (BaseWikiBean<EvaluationInfoBean> bean : beans) {
            if (bean.items.checked == 1) {
                selectCount++;
            }
        }
        // Here beans already includes the add entry, so size minus one is the tag count; for
        // example, 4 tags give a list of 5 and "n/4".
        mQcTvSelectCount.setText("已选择标签 " + selectCount + "/" + (beans.size() - 1));
        // Only takes effect while the baseline is still empty, so later reloads normally keep the
        // first snapshot.
        buildCacheEvaluation();//构建缓存的评价
    }

    /**
     * 保存所有评价信息
     */
    private void saveAllEvaluation() {
        // Does nothing before data has loaded; it is reached only from the save choice in
        // showDialog.
        if (mCacheBaseWikiBeans != null) {
            showLoadingDialog();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("encyclopediasTemplateCode", "rwpj");
            paramsMap.put("templateVersion", "V1");
            List<String> comments = new ArrayList<>();
            // Only comments of checked entries are sent, in list order, as the full replacement
            // selection.
            for (BaseWikiBean<EvaluationInfoBean> item : mCacheBaseWikiBeans) {
                if (item.items.checked == 1) {
                    comments.add(item.items.comment);
                }
            }

            paramsMap.put("comments", comments);

            HttpUtils.createRetrofit(context, BaikeAPIService.API.class).saveEvaluation(GsonUtils.createJsonRequestBody(paramsMap)).subscribe(new BaseSubscriber<BaseResult>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    hideLoadingDialog();
                    // After a successful save, two notifications are posted, one as an
                    // EventActionBean and one as a plain string, before this screen closes.
                    if (baseResult.isSuccessful()) {//保存成功
                        ToastUtils.show("保存成功");
                        EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));//通知首页刷新
                        EventBus.getDefault().post("EVENT_KEY_REFRESH_EVALUATE_WIDGET");//通知小组件刷新
                        finish();
                    } else {
                        ToastUtils.show(baseResult.getMsg());
                    }
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without changes closes immediately; otherwise the confirm dialog decides between
        // saving, discarding and staying.
        if (isModify()) {
            showDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void buildCacheEvaluation() {
        // Concatenates without separators; for example, checked comments "A" and "B" give "AB".
        if (TextUtils.isEmpty(mCacheAllEvaluation)) {
            for (BaseWikiBean item : mCacheBaseWikiBeans) {
                if (((EvaluationInfoBean) item.items).checked == 1) {
                    mCacheAllEvaluation = mCacheAllEvaluation + ((EvaluationInfoBean) item.items).comment;
                }
            }
        }
    }

    /**
     * Rebuilds the same concatenation from the current checks and compares it with the baseline;
     * for example, baseline "AB" and current "A" count as modified. It returns false before the
     * list has loaded.
     */
    private boolean isModify() {
        if (mCacheBaseWikiBeans != null) {
            String allEvaluation = "";
            for (BaseWikiBean item : mCacheBaseWikiBeans) {
                if (((EvaluationInfoBean) item.items).checked == 1) {
                    allEvaluation = allEvaluation + ((EvaluationInfoBean) item.items).comment;
                }
            }
            return !mCacheAllEvaluation.equals(allEvaluation);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives plain String events from EventBus; the tag-modified event reloads the list, which
     * replaces the current local checks.
     */
    @Subscribe
    public void callback(String eventAction) {
        if ("MINE_BAIKE_TAG_MODIFY_SUCCESS".equals(eventAction)) {
            getSpecificWiki();
        }
    }

    private void showDialog() {
        // The listener refers to the field, so dismiss acts on the same dialog instance that is
        // reused on every later call.
        if (modifyConfirmDialog == null) {
            ModifyConfirmDialog.ModifyConfirmBuilder builder = new ModifyConfirmDialog.ModifyConfirmBuilder(context);
            modifyConfirmDialog = builder.setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                @Override
                public void onSaved() {
                    modifyConfirmDialog.dismiss();
                    saveAllEvaluation();
                }

                @Override
                public void notSave() {
                    // Discarding closes the screen directly, without sending anything to the
                    // server.
                    context.finish();
                }

                @Override
                public void onCancel() {
                    modifyConfirmDialog.dismiss();
                }
            })
                    .createDialog();
        }
        modifyConfirmDialog.show();
    }
}
