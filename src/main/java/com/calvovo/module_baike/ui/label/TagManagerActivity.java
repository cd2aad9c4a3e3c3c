/*
 * Shows the user's tags in a list and lets them add, rename, delete and reorder them, keeping each
 * change on the server. A list request fills the adapter, and the add, rename and delete calls
 * each reload that list after they succeed. A long press starts a drag. The swaps done during the
 * drag change the adapter's own list, and lifting the finger sends the whole order of ids to the
 * server. Each successful change posts the same string event on the default EventBus.
 */
package com.calvovo.module_baike.ui.label;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.widget.MyClassifyTouchCallBack;
import com.calvovo.lib_qccommon.widget.dialog.BaseSingleEditDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EvaluationInfoBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TagManagerActivity extends BaseTitleActivity implements MyClassifyTouchCallBack.OnItemTouchListener{


    /**
     * List the adapter is bound to and the ItemTouchHelper is attached to.
     */
    private RecyclerView lv_fold;

    /**
     * Owns the tag list; onMove swaps items in it directly and sortFolderMemo reads ids from it.
     */
    private TagManagerAdapter mTagManagerAdapter;


    /**
     * Shared with the adapter's long-click handler, which calls startDrag on it.
     */
    private ItemTouchHelper mItemTouchHelper;
    private MyClassifyTouchCallBack classifyTouchCallBack;
    /**
     * Row being dragged, stored on long press so onFingerUp can clear the drag shadow it was
     * given.
     */
    private RecyclerView.ViewHolder dragViewholder;

    /**
     * The activity passes itself as the touch listener, so the onMove and onFingerUp methods below
     * are its callbacks. The helper is attached after the callback is set up.
     */
    @Override
    protected void setUpViews() {

        lv_fold = findViewById(R.id.lv_fold);
        lv_fold.setLayoutManager(new LinearLayoutManager(this));

        mTagManagerAdapter = new TagManagerAdapter();
        mTagManagerAdapter.bindToRecyclerView(lv_fold);
        classifyTouchCallBack =new MyClassifyTouchCallBack(this);
        mItemTouchHelper = new ItemTouchHelper(classifyTouchCallBack);
        classifyTouchCallBack.setSort(false);
        mItemTouchHelper.attachToRecyclerView(lv_fold);

        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("标签管理");
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void setUpDatas() {
            loadData();
    }

    @Override
    protected void setListenner() {
        // Opens an empty single-field dialog limited to 20 characters. An empty entry only shows a
        // toast and keeps the dialog open.
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                        if (TextUtils.isEmpty(baseSingleEditDialog.getEditText())) {
                            ToastUtils.show("请输入标签名称");
                        } else {
                            baseSingleEditDialog.hideKeybord();
                            // The dialog is passed on so addTag can dismiss it only after the
                            // server accepts the tag; on failure it stays open for a retry.
                            addTag(baseSingleEditDialog.getEditText(), baseSingleEditDialog);
                        }
                    }
                });

            }
        });
    }

    /**
     * Tags whose items object is null cannot be edited, because there is no comment to prefill.
     * Otherwise the dialog opens with the current comment, and confirming sends it with the tag's
     * id.
     */
    private void doTagUpdate(final BaseWikiBean<EvaluationInfoBean> item) {
        if (item.items==null){
            return;
        }
        final BaseSingleEditDialog baseSingleEditDialog = new BaseSingleEditDialog(context);
        baseSingleEditDialog.show();
        baseSingleEditDialog.setTitle("编辑标签");
        baseSingleEditDialog.setDefaultTextHint("标签名称");
        baseSingleEditDialog.setDefaultText(item.items.comment);
        baseSingleEditDialog.setDefaultTextLenght(20);
        baseSingleEditDialog.preformCLick();
        baseSingleEditDialog.setOnConfirmCLick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(baseSingleEditDialog.getEditText())) {
                    ToastUtils.show("请输入标签名称");
                } else {
                    baseSingleEditDialog.hideKeybord();
                    updateTag(item.id,baseSingleEditDialog.getEditText(),baseSingleEditDialog);
                }
            }
        });

    }



    /**
     * Requests the rows for template "V1"/"rwpj" and converts each raw map into a typed bean
     * through Gson. A null or empty row list only shows a toast and leaves the adapter's previous
     * data in place.
     */
    private void loadData(){
        showLoadingDialog();
        Map<String,String> map =new HashMap<>();
        map.put("templateVersion","V1");
        map.put("encyclopediasTemplateCode","rwpj");
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).getSpecificInfo(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<Map>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                   // Hides the loading dialog before the toast, in every path, so the spinner
                   // never stays up after the request ends.
                   hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<Map>>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()){
                        if (baseResult.getData()!=null&&baseResult.getData().getRows()!=null&&baseResult.getData().getRows().size()!=0){
                            // The rows arrive as untyped maps, so the TypeToken supplies the
                            // generic bean type needed to rebuild them.
                            List<BaseWikiBean<EvaluationInfoBean>> tags = GsonUtils.getActualTypeList(baseResult.getData().rows, new TypeToken<List<BaseWikiBean<EvaluationInfoBean>>>(){}.getType());
                            mTagManagerAdapter.setNewData(tags);
                        }else{
                            ToastUtils.show("请稍后再试");
                        }
                }else{
                        ToastUtils.show(baseResult.getMsg());
                }
            }
        });
    }





    /**
     * Sends a body of the form
     * {"encyclopediasTemplateCode":"rwpj","templateVersion":"V1","items":{"comment":text}}. The
     * comment is nested in its own map so it is serialised as an object.
     */
    private void addTag(String editText, final BaseSingleEditDialog baseSingleEditDialog) {
        showLoadingDialog();
        Map<String,Object> map =new HashMap<>();
        map.put("encyclopediasTemplateCode","rwpj");
        map.put("templateVersion","V1");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("comment", editText);

        map.put("items",hashMap);

        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).addInfo(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                // On success the dialog closes, the list is fetched again to pick up the new tag
                // and its id, and the change event is posted.
                if (baseResult.isSuccessful()){
                    baseSingleEditDialog.dismiss();
                    loadData();
                    EventBus.getDefault().post("MINE_BAIKE_TAG_MODIFY_SUCCESS");
                }else{
                    ToastUtils.show(baseResult.getMsg());
                }
            }
        });



    }





    /**
     * Uses the same body as addTag plus the tag's id, so the server can tell which entry to
     * replace.
     */
    private void updateTag(final String id , String comment, final BaseSingleEditDialog baseSingleEditDialog){

        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("encyclopediasTemplateCode", "rwpj");
        params.put("templateVersion", "V1");

        HashMap<String, String> item = new HashMap<>();
        item.put("comment", comment);
        params.put("items", item);
        params.put("id", id);
        HttpUtils.createRetrofit(this, BaikeAPIService.API.class).updateUserEncyclopedias(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Network errors only hide the loading dialog; no message is shown, and the edit
                // dialog stays open.
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseResult myLabelBeanBaseResult) {
                hideLoadingDialog();
                if (myLabelBeanBaseResult.isSuccessful()){
                     baseSingleEditDialog.dismiss();
                    EventBus.getDefault().post("MINE_BAIKE_TAG_MODIFY_SUCCESS");
                    loadData();
                }else{
                    ToastUtils.show(myLabelBeanBaseResult.getMsg());
                }
            }
        });
    }


    /**
     * Sends only {"id": id} and asks for no confirmation. The adapter disables the button when
     * just one tag is left.
     */
    private void deleteTag(final  String id) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.createRetrofit(this, BaikeAPIService.API.class).delUserEncyclopedias(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseResult myLabelBeanBaseResult) {
                hideLoadingDialog();
                // The list is reloaded rather than the row removed locally, so positions and the
                // delete-button state are rebuilt from server data.
                if (myLabelBeanBaseResult.isSuccessful()){
                    EventBus.getDefault().post("MINE_BAIKE_TAG_MODIFY_SUCCESS");
                    loadData();
                }else{
                    ToastUtils.show(myLabelBeanBaseResult.getMsg());
                }
            }
        });
    }



    @Override
    protected int generateLayout() {
        return R.layout.activity_mine_tag_manager;
    }



    /**
     * Binds each tag to a row that shows its comment and a delete button. A tap opens the edit
     * dialog, and a long press starts a drag.
     */
    public class TagManagerAdapter extends BaseQuickAdapter<BaseWikiBean<EvaluationInfoBean>,BaseViewHolder>{

        public TagManagerAdapter() {
            super(R.layout.item_mine_tag, null);
        }

        @Override
        protected void convert(final BaseViewHolder helper,final BaseWikiBean<EvaluationInfoBean> item ) {
            TextView title_text = helper.getView(R.id.folder_name);
            ImageView im_delete = helper.getView(R.id.im_delete);
            if (item.items!=null){
                // A null items object shows an empty label rather than keeping the text from a
                // recycled row.
                title_text.setText(item.items.comment);
            }else {
                title_text.setText("");
            }

            // the last remaining tag cannot be deleted
            if (getData().size() == 1) {
                im_delete.setImageResource(R.drawable.gj_common_icon_app_manage_red_grray);
                im_delete.setEnabled(false);
            } else {
                im_delete.setImageResource(R.drawable.gj_common_icon_app_manage_del);
                im_delete.setEnabled(true);
            }

            helper.addOnClickListener(R.id.im_delete);

            // Returns false, so the long-click is not marked as consumed.
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The holder is kept in the activity field so onFingerUp can clear the shadow
                    // set on the next line.
                    dragViewholder = helper;
                    dragViewholder.itemView.setBackgroundResource(R.drawable.list_drag_shadow);
                    mItemTouchHelper.startDrag(dragViewholder);
                    return false;
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doTagUpdate(item);
                }
            });

            im_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTag(item.id);
                }
            });

        }
    }

    /**
     * Moves the dragged item by swapping it with each neighbour in turn, which shifts the items in
     * between by one place. With [A,B,C,D], a move from 1 to 3 swaps (1,2) to give [A,C,B,D], then
     * swaps (2,3) to give [A,C,D,B].
     */
    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(mTagManagerAdapter.getData(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(mTagManagerAdapter.getData(), i, i - 1);
            }
        }
        // Only the changed positions are reported to the RecyclerView, so it animates the move
        // without rebinding the whole list.
        mTagManagerAdapter.notifyItemMoved(srcPosition, targetPosition);
        // Returning true accepts each move as it happens.
        return true;
    }

    @Override
    public void onFingerUp() {
        if (dragViewholder!=null){
            dragViewholder.itemView.setBackground(null);
        }
        // persist the new order after a drag ends
        sortFolderMemo(mTagManagerAdapter.getData());
    }

    /**
     * Builds the ids in their current display order and sends them as {"ids":[...]}.
     */
    private  void sortFolderMemo(List<BaseWikiBean<EvaluationInfoBean>> sorts){
        List<String> ids = new ArrayList<>();
        for (int x = 0 ;x<sorts.size();x++){
            ids.add(sorts.get(x).id);
        }
        Map<String,List<String>> params = new HashMap<>();
        params.put("ids",ids);
        // No loading dialog is shown and the list is not reloaded, because the adapter already
        // holds the new order. A failure shows a toast but does not undo the local order.
        HttpUtils.createRetrofit(this, BaikeAPIService.API.class).updateCommentSort(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.isSuccessful()){
                    // Posts the same string event as the other edits, so any String subscriber on
                    // the default bus hears about reorders too.
                    EventBus.getDefault().post("MINE_BAIKE_TAG_MODIFY_SUCCESS");
                }else{
                    ToastUtils.show(baseResult.getMsg());
                }
            }
        });
    }





}
