/*
 * Shows the device's phone contacts in a bottom sheet, sorted by pinyin, with sticky section
 * headers, a side letter index and a debounced search box. setUpData reads the selection mode and
 * then starts getContact. getContact queries the contacts provider on an IO thread, and
 * getPinyinList then converts and sorts the rows into contactList before handing them to the
 * adapter. Search text is filtered against contactList, and an empty query shows the full list
 * again. In single mode a tap posts the chosen contact through EventBus and closes the sheet. In
 * multi mode taps toggle up to five selections, which are tracked in mCount and
 * contactBeanArrayList.
 */
package com.calvovo.lib_qccommon.contactselector;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyin;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyinFactory;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyinIndex;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyinIndexFactory;
import com.calvovo.lib_qccommon.contactselector.view.CharIndexView;
import com.calvovo.lib_qccommon.stickyheader.StickyHeaderDecoration;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.SoftKeyboardListener;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactSelectorFragment extends BaseBottomSheetFragment {

    private EditText mQcEtSearch;
    private LinearLayout llSearchClick;
    private TextView mQcTvIndex;
    private CharIndexView mQcCiv;
    private RecyclerView mQcRvContact;
    private ContactAdapter mAdapter;
    /**
     * Kept so that onDestroy can cancel the search-text pipeline.
     */
    private Subscription mSearchSubscription;
    /**
     * Raw contact rows, filled on an IO thread by getContact and read later by getPinyinList.
     */
    private List<ContactBean> contactBeans;
    private LinearLayoutManager mManager;
    /**
     * Full sorted list of every contact. Search results are derived from it, and an empty query
     * re-emits this same instance.
     */
    private ArrayList<CNPinyinIndex<ContactBean>> contactList = new ArrayList<>();
    private boolean mIsMulti;
    private TextView closeIv;
    private TextView titleText;
    private TextView qcImgOk;
    /**
     * Number of contacts selected in multi mode. It stays between 0 and 5 and moves in step with
     * the size of contactBeanArrayList.
     */
    private int mCount;
    /**
     * Selection result. In single mode it receives exactly one contact just before the event is
     * posted.
     */
    private ArrayList<ContactBean> contactBeanArrayList;
    /**
     * Created on the first over-limit tap and reused afterwards.
     */
    private LitPgNoticeApi mDialog;
    /**
     * Cleared when the dialog's left button is pressed. After that the limit tip no longer appears
     * for this fragment instance.
     */
    private boolean mCanShow=true;
    private SoftKeyboardListener softKeyboardListener;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_contact_selector;
    }

    @Override
    protected void setUpView(View rootView) {
        mQcEtSearch = rootView.findViewById(R.id.qc_et_search);
        llSearchClick = rootView.findViewById(R.id.ll_search_click);
        mQcTvIndex = rootView.findViewById(R.id.qc_tv_index);
        mQcCiv = rootView.findViewById(R.id.qc_civ);
        mQcRvContact = rootView.findViewById(R.id.qc_rv_contact);

        closeIv = rootView.findViewById(R.id.close_iv);
        titleText = rootView.findViewById(R.id.title_text);
        qcImgOk = rootView.findViewById(R.id.qc_img_ok);
        // 初始化数据
        mAdapter = new ContactAdapter(null);
        mManager = new LinearLayoutManager(getContext());
        mQcRvContact.setAdapter(mAdapter);
        mQcRvContact.setLayoutManager(mManager);
        // The decoration receives the same adapter instance that holds the list data.
        mQcRvContact.addItemDecoration(new StickyHeaderDecoration(mAdapter));
        int dimen = DpPxConvertUtil.dip2px(getContext(), 20);
        setUpContainerMagin(dimen);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Defaults to single selection when the key is absent.
        mIsMulti = arguments.getBoolean("CONTACT_SELECTOR_IS_MULTI", false);

        mAdapter.setIsMulti(mIsMulti);
        // The confirm button is shown only in multi mode.
        qcImgOk.setVisibility(mIsMulti?View.VISIBLE:View.GONE);
        contactBeanArrayList = new ArrayList<>();
        // 获取通讯录
        getContact();

        TextViewChangedOnSubscribe textViewChangedOnSubscribe = new TextViewChangedOnSubscribe();
        textViewChangedOnSubscribe.addTextViewWatcher(mQcEtSearch);
        // The 300 ms debounce runs one filter per pause in typing, not one per keystroke. For
        // example, typing "zh" quickly produces a single search for "zh".
        mSearchSubscription = Observable.create(textViewChangedOnSubscribe)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(new Func1<String, Observable<ArrayList<CNPinyinIndex<ContactBean>>>>() {
                    @Override
                    public Observable<ArrayList<CNPinyinIndex<ContactBean>>> call(final String s) {
                        // A non-empty query is filtered on an IO thread and the result is
                        // delivered on the main thread.
                        if (!TextUtils.isEmpty(s)) {
                            return createObservable(s)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            // An empty query re-emits the full list straight away with no
                            // filtering.
                            return Observable.create(new Observable.OnSubscribe<ArrayList<CNPinyinIndex<ContactBean>>>() {
                                @Override
                                public void call(Subscriber<? super ArrayList<CNPinyinIndex<ContactBean>>> subscriber) {
                                    subscriber.onNext(contactList);
                                    subscriber.onCompleted();
                                }
                            });
                        }
                    }
                })
                .subscribe(new Subscriber<ArrayList<CNPinyinIndex<ContactBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<CNPinyinIndex<ContactBean>> cnPinyinIndices) {
                        // Each emission replaces the adapter's contents completely.
                        mAdapter.setNewData(cnPinyinIndices);
                    }
                });
    }

    @Override
    protected void setListenner() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
         // When the keyboard hides, the bar swaps back from the edit field to the tappable search
         // placeholder and drops focus.
         softKeyboardListener = new SoftKeyboardListener().setmVisibilityListener(new SoftKeyboardListener.KeyboardVisibilityListener() {
             @Override
             public void onVisibilityChanged(boolean isKeyboardActive, int keyboardHeight) {
                 if(!isKeyboardActive){
                     llSearchClick.setVisibility(View.VISIBLE);
                     mQcEtSearch.setVisibility(View.INVISIBLE);
                     mQcEtSearch.clearFocus();
                 }
             }
         }).registerActivityV2(getActivity());
        llSearchClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the placeholder for the edit field, focuses it and asks the input method
                // to show the keyboard.
                llSearchClick.setVisibility(View.INVISIBLE);
                mQcEtSearch.setVisibility(View.VISIBLE);
                mQcEtSearch.requestFocus();
                InputMethodManager manager = (InputMethodManager) mQcEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInputFromInputMethod(mQcEtSearch.getApplicationWindowToken(),0);
                // Flag value 2 is InputMethodManager.SHOW_FORCED.
                manager.showSoftInput(mQcEtSearch, 2);
            }
        });

        mQcCiv.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char currentIndex) {
                // Relies on the shown list being sorted, so the first match is where that letter's
                // section starts. A letter with no contacts leaves the scroll where it is.
                for (int i=0; i<mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).cnPinyin.getFirstChar() == currentIndex) {
                        mManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentIndex, float touchX, float touchY) {
                if (currentIndex == null) {
                    mQcTvIndex.setVisibility(View.GONE);
                } else {
                    mQcTvIndex.setVisibility(View.VISIBLE);
                    mQcTvIndex.setText(currentIndex);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mQcTvIndex.getLayoutParams();
                    // Centres the letter bubble on the finger: the index view's top, plus touchY,
                    // minus half the bubble height. For example, top 100, height 60 and touchY 40
                    // give 100 - 30 + 40 = 110.
                    params.topMargin = (int) (mQcCiv.getTop() - mQcTvIndex.getMeasuredHeight() / 2 + touchY);
                    mQcTvIndex.setLayoutParams(params);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which may be a filtered search
                // result rather than the full list.
                CNPinyin cnPinyin = mAdapter.getData().get(position).cnPinyin;
                if (mIsMulti){
                    if(((ContactBean)cnPinyin.data).isSelected){
                        // Guards against driving the count below zero.
                        if(mCount>0){
                            mCount--;
                            contactBeanArrayList.remove(cnPinyin.data);
                            ((ContactBean)cnPinyin.data).isSelected=false;
                            // Dropping below five selections re-enables the unselected rows.
                            mAdapter.setDisable(false);
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // Five is the selection cap. A sixth tap leaves the state unchanged and
                        // only shows the tip.
                        if(mCount<5){
                            mCount++;
                            ((ContactBean)cnPinyin.data).isSelected=true;
                            contactBeanArrayList.add((ContactBean)cnPinyin.data);
                            // Reaching the fifth selection disables further picks in the adapter.
                            if(mCount==5){
                                mAdapter.setDisable(true);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            showTipsDialog();
                        }
                    }
                }else{
                    // In single mode the list receives only this contact, and the sheet is
                    // dismissed right after the event is posted.
                    contactBeanArrayList.add((ContactBean)cnPinyin.data);
                    EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_BIRTHDAY_CONTACT");
                    eventActionBean.setAction_data("CONTACT_SELECTOR_RESULT",contactBeanArrayList);
                    EventBus.getDefault().post(eventActionBean);
                    dismiss();
                }
            }
        });

        qcImgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("CONTACT_SELECTOR_RESULT", contactBeanArrayList);
            }
        });
    }

    private void getContact() {
        // The loading dialog is hidden in both onNext and onError.
        showLoadingDialog();
        contactBeans = new ArrayList<>();
        Observable.create(new Observable.OnSubscribe<List<ContactBean>>() {
            @Override
            public void call(Subscriber<? super List<ContactBean>> subscriber) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
                // No selection or sort order is given, so every phone row is returned. A contact
                // with several numbers yields one row per number.
                Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                        null, null, null);
                // A null or empty cursor skips the loop, and an empty list is still emitted.
                if (phones != null && phones.moveToFirst()) {
                    do {
                        ContactBean contactBean = new ContactBean();
                        contactBean.name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (phone == null) {
                            // In a do-while loop, continue jumps to the moveToNext condition, so a
                            // row without a number is skipped without ending the loop.
                            continue;
                        }
                        // Strips dashes and spaces. For example, "138 0013-8000" becomes
                        // "13800138000".
                        contactBean.phone = phone.replace("-", "").replace(" ", "");
                        contactBean.imgUri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                        contactBeans.add(contactBean);
                    } while (phones.moveToNext());
                }
                if (phones != null) {
                    phones.close();
                }
                // Emits the same list instance as the contactBeans field.
                subscriber.onNext(contactBeans);
               subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ContactBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }

            @Override
            public void onNext(List<ContactBean> contactBeans) {
                hideLoadingDialog();
                // getPinyinList reads the contactBeans field, which is the same list just emitted.
                getPinyinList();
            }
        });
    }

    private void getPinyinList() {
        Observable.create(new Observable.OnSubscribe<List<CNPinyin<ContactBean>>>() {
            @Override
            public void call(Subscriber<? super List<CNPinyin<ContactBean>>> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    // This local list shadows the field. Conversion and sorting both run on the IO
                    // thread.
                    ArrayList<CNPinyin<ContactBean>> contactList = CNPinyinFactory.createCNPinyinList(contactBeans);
                    // Sorting uses CNPinyin's natural ordering. The letter-index scroll depends on
                    // this order to find each section's first row.
                    Collections.sort(contactList);
                    subscriber.onNext(contactList);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CNPinyin<ContactBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CNPinyin<ContactBean>> cnPinyins) {
                        // Appends to the contactList field, which the empty-query path and
                        // createObservable both read.
                        for (CNPinyin<ContactBean> bean : cnPinyins) {
                            CNPinyinIndex<ContactBean> cnPinyinIndex = new CNPinyinIndex<ContactBean>(bean, 0, 0);
                            contactList.add(cnPinyinIndex);
                        }
                        // The adapter receives the field instance itself, the same list the
                        // empty-query branch re-emits.
                        mAdapter.setNewData(contactList);
                    }
                });
    }

    /**
     * Emits one filtered list for the keyword, built from the full contactList by
     * CNPinyinIndexFactory. Nothing is emitted if the subscriber has already unsubscribed, for
     * example after switchMap moved on to a newer query.
     */
    private Observable<ArrayList<CNPinyinIndex<ContactBean>>> createObservable(final String keywork) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<CNPinyinIndex<ContactBean>>>() {
            @Override
            public void call(Subscriber<? super ArrayList<CNPinyinIndex<ContactBean>>> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(CNPinyinIndexFactory.indexListFromPinyinIndex(contactList, keywork));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mSearchSubscription != null) {
            // Cancels the search pipeline so that no result reaches the adapter after destruction.
            mSearchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showTipsDialog() {
        // The dialog and its listener are configured only once. Later calls reuse them and only
        // decide whether to show.
        if (mDialog == null) {
            // 创建组件对象并获取api接口
            mDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(getContext(), DialogType.LIT_PG_NOTICE);

            // 实现对应监听
            mDialog.onSetListener(new LitPgNoticeListener() {

                @Override
                public void onLeftClick() {
                    // Left button: suppresses every later showing of the limit tip, then closes
                    // this one.
                    mCanShow=false;
                    mDialog.onDismiss();
                }

                @Override
                public void onRightClick() {
                    mDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(Object valueData) {

                }
            });

            // The title states the five-contact selection limit.
            mDialog.setTitleText("最多只能选择5位联系人");
            mDialog.setTitleTextColor(Color.parseColor("#FF222222"));
            mDialog.setLeftBtnText("不再提示");
            mDialog.setRightBtnText("我知道了");
            mDialog.setLeftBtnTextColor(Color.parseColor("#FF222222"));
            mDialog.setRightBtnTextColor(Color.parseColor("#FF4BA2F3"));
        }

        // Shows the tip only while it has not been suppressed through the left button.
        if(mCanShow){
            mDialog.onShow("");
        }
    }
}
