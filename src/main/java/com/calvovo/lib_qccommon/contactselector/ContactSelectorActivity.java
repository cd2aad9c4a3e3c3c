/*
 * Lets the user pick one contact, or up to five, from the device's phone contacts, and returns
 * them as an ArrayList under CONTACT_SELECTOR_RESULT. getContact reads the contacts provider on an
 * io thread. getPinyinList then converts and sorts those entries into contactList, which feeds the
 * adapter, the char index bar and every empty search. Search text is debounced and filtered off
 * the main thread, and the matches replace the shown rows. setUpViews must run before setUpDatas
 * and setListenner, which use the adapter and views it creates; onDestroy ends the search
 * subscription.
 */
package com.calvovo.lib_qccommon.contactselector;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactSelectorActivity extends BaseTitleActivity {

    private EditText mQcEtSearch;
    private TextView mQcTvIndex;
    private CharIndexView mQcCiv;
    private RecyclerView mQcRvContact;

    private boolean mIsMulti;
    private ContactAdapter mAdapter;
    /**
     * Number of contacts picked in multi mode, kept in step with contactBeanArrayList and capped
     * at 5.
     */
    private int mCount;
    /**
     * Cleared by the tip dialog's left button; once false, the limit tip is not shown again for
     * this activity.
     */
    private boolean mCanShow = true;
    private LitPgNoticeApi mDialog;
    /**
     * Contacts picked so far, in click order; this is the list returned to the caller.
     */
    private ArrayList<ContactBean> contactBeanArrayList;
    private Subscription mSearchSubscription;
    /**
     * Raw provider entries, filled by getContact and read by getPinyinList.
     */
    private List<ContactBean> contactBeans;
    /**
     * The full sorted list with no highlight ranges, built once and reused as the result of an
     * empty search.
     */
    private ArrayList<CNPinyinIndex<ContactBean>> contactList = new ArrayList<>();
    private LinearLayoutManager mManager;

    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        mTitle.setText("通讯录快速导入");
        mTitle.setTextColor(Color.parseColor("#FF111111"));
        back.setImageResource(R.drawable.selector_icon_back_black);
        rightText.setText("完成");
        rightText.setTextColor(Color.parseColor("#FF111111"));
        rightText.setTextColor(Color.parseColor("#FFB8BFCD"));
        // Stays disabled until at least one contact is picked; the item click listener enables it
        // again.
        rightText.setEnabled(false);

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(ContactSelectorActivity.this);
            }
        });
        mQcEtSearch = findViewById(R.id.qc_et_search);
        mQcTvIndex = findViewById(R.id.qc_tv_index);
        mQcCiv = findViewById(R.id.qc_civ);
        mQcRvContact = findViewById(R.id.qc_rv_contact);
        // Starts with no rows; the sorted contacts arrive later from getPinyinList.
        mAdapter = new ContactAdapter(null);
        mManager = new LinearLayoutManager(this);
        mQcRvContact.setAdapter(mAdapter);
        mQcRvContact.setLayoutManager(mManager);
        // The decoration takes its header ids and views from the adapter, so headers follow the
        // sorted initials.
        mQcRvContact.addItemDecoration(new StickyHeaderDecoration(mAdapter));
    }

    @Override
    protected void setUpDatas() {
        // With the extra missing, single-select is used and one tap returns at once.
        mIsMulti = getIntent().getBooleanExtra("CONTACT_SELECTOR_IS_MULTI", false);
        mAdapter.setIsMulti(mIsMulti);
        // The done button only matters in multi mode, where picks add up.
        rightText.setVisibility(mIsMulti ? View.VISIBLE : View.GONE);
        contactBeanArrayList = new ArrayList<>();
        getContact();
        TextViewChangedOnSubscribe textViewChangedOnSubscribe = new TextViewChangedOnSubscribe();
        textViewChangedOnSubscribe.addTextViewWatcher(mQcEtSearch);
        // Each text change waits out a 300 ms debounce on the main thread, so only a pause in
        // typing starts a search. switchMap then drops any search still running for older text, so
        // its result cannot overwrite a newer one.
        mSearchSubscription = Observable.create(textViewChangedOnSubscribe)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(new Func1<String, Observable<ArrayList<CNPinyinIndex<ContactBean>>>>() {
                    @Override
                    public Observable<ArrayList<CNPinyinIndex<ContactBean>>> call(final String s) {
                        if (!TextUtils.isEmpty(s)) {
                            // Filtering runs on an io thread, and the result comes back on the
                            // main thread for the adapter.
                            return createObservable(s).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        }
                        // Cleared text brings back the full list without filtering.
                        return Observable.create(new Observable.OnSubscribe<ArrayList<CNPinyinIndex<ContactBean>>>() {
                            @Override
                            public void call(Subscriber<? super ArrayList<CNPinyinIndex<ContactBean>>> subscriber) {
                                subscriber.onNext(contactList);
                                subscriber.onCompleted();
                            }
                        });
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
                        // Replaces the shown rows; click positions and index-bar scrolling then
                        // refer to this list.
                        mAdapter.setNewData(cnPinyinIndices);
                    }
                });
    }

    @Override
    protected void setListenner() {
        mQcCiv.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char currentIndex) {
                // Positions are those of the shown list, sorted. The scroll goes to the
                // first row whose initial matches; with no match the list stays where it is.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).cnPinyin.getFirstChar() == currentIndex) {
                        mManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentIndex, float currentY, float touchY) {
                // A null index hides the floating letter.
                if (currentIndex == null) {
                    mQcTvIndex.setVisibility(View.GONE);
                    return;
                }
                mQcTvIndex.setVisibility(View.VISIBLE);
                mQcTvIndex.setText(currentIndex);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mQcTvIndex.getLayoutParams();
                // Centers the letter bubble on the touch point: the index bar's top minus half the
                // bubble height plus touchY. For example, a top of 200, a height of 60 and a
                // touchY of 100 give a margin of 270.
                layoutParams.topMargin = (int) ((mQcCiv.getTop() - mQcTvIndex.getMeasuredHeight() / 2) + touchY);
                mQcTvIndex.setLayoutParams(layoutParams);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position refers to the list shown now, which may be a search result.
                CNPinyin pinyin = (CNPinyin) mAdapter.getData().get(position).cnPinyin;
                if (mIsMulti) {//多选
                    if (((ContactBean) pinyin.data).isSelected) {//取消选中
                        if (mCount > 0) {
                            mCount--;
                            // ContactBean does not override equals, so this removes the very
                            // object that was added.
                            contactBeanArrayList.remove(pinyin.data);
                            ((ContactBean) pinyin.data).isSelected = false;
                            // Dropping below the limit enables every unselected row again.
                            mAdapter.setDisable(false);
                            // A full refresh is needed because the disabled look applies to every
                            // unselected row, not only the tapped one.
                            adapter.notifyDataSetChanged();
                        }
                    } else {//选中
                        // At most 5 picks; a sixth tap shows the limit tip instead.
                        if (mCount < 5) {
                            mCount++;
                            ((ContactBean) pinyin.data).isSelected = true;
                            contactBeanArrayList.add((ContactBean) pinyin.data);
                            if (mCount == 5) {
                                // Reaching 5 dims every unselected row.
                                mAdapter.setDisable(true);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            showTipsDialog();
                        }
                    }
                    // The button text shows the count, e.g. 完成(3) after three picks. At zero it
                    // goes back to plain text and the color set in setUpViews.
                    rightText.setEnabled(mCount > 0);
                    rightText.setTextColor(Color.parseColor(mCount > 0 ? "#FF4BA2F3" : "#FFB8BFCD"));
                    rightText.setText(mCount > 0 ? "完成(" + mCount + ")" : "完成");
                } else {//单选
                    // Single mode returns a list holding only the tapped contact, then closes.
                    contactBeanArrayList.add((ContactBean) pinyin.data);
                    Intent intent = new Intent();
                    intent.putExtra("CONTACT_SELECTOR_RESULT", contactBeanArrayList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returns every pick in the order it was made.
                intent.putExtra("CONTACT_SELECTOR_RESULT", contactBeanArrayList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_contact_selector;
    }

    /**
     * 获取通讯录联系人列表
     */
    private void getContact() {
        // Rebuilt on each call so entries from an earlier load are not kept.
        contactBeans = new ArrayList<>();
        showLoadingDialog();
        Observable.create(new Observable.OnSubscribe<List<ContactBean>>() {
            @Override
            public void call(Subscriber<? super List<ContactBean>> subscriber) {
                String[] cols = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
                // The phone table has one row per number, so a contact with two numbers yields two
                // entries.
                Cursor query = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, cols, null,
                        null, null);
                if (query != null && query.moveToFirst()) {
                    do {
                        ContactBean contactBean = new ContactBean();
                        contactBean.name = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String phone = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                        // Entries without a number are skipped; continue still reaches the
                        // moveToNext condition, so the loop goes on.
                        if (phone == null) {
                            continue;
                        }
                        // Strips dashes and spaces, e.g. 12-34 56 becomes 123456.
                        contactBean.phone = phone.replace("-", "").replace(" ", "");
                        contactBean.imgUri = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                        contactBeans.add(contactBean);
                    } while (query.moveToNext());
                    query.close();
                }
                // Emits even when the query finds no rows, so the loading dialog is still hidden.
                subscriber.onNext(contactBeans);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ContactBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading dialog on failure so it does not stay up; no list is built.
                hideLoadingDialog();
            }

            @Override
            public void onNext(List<ContactBean> contactBeans) {
                hideLoadingDialog();
                // Reads the contactBeans field rather than this parameter; both refer to the same
                // list.
                getPinyinList();
            }
        });
    }

    /**
     * 将联系人列表转为索引列表
     */
    private void getPinyinList() {
        Observable.create(new Observable.OnSubscribe<List<CNPinyin<ContactBean>>>() {
            @Override
            public void call(Subscriber<? super List<CNPinyin<ContactBean>>> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    ArrayList<CNPinyin<ContactBean>> cnPinyins = CNPinyinFactory.createCNPinyinList(contactBeans);
                    // Sorting uses CNPinyin's own ordering. The adapter's dividers and the
                    // index-bar scroll rely on rows with the same initial sitting next to each
                    // other.
                    Collections.sort(cnPinyins);
                    subscriber.onNext(cnPinyins);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CNPinyin<ContactBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<CNPinyin<ContactBean>> cnPinyins) {
                for (CNPinyin<ContactBean> cnPinyin : cnPinyins) {
                    // A start and end of 0 mark no highlight, which the adapter checks before
                    // coloring a span.
                    CNPinyinIndex<ContactBean> cnPinyinIndex = new CNPinyinIndex<ContactBean>(cnPinyin, 0, 0);
                    contactList.add(cnPinyinIndex);
                }
                // Passes contactList itself, the same list that an empty search emits again.
                mAdapter.setNewData(contactList);
            }
        });
    }

    /**
     * 创建搜索的被观察者
     */
    private Observable<ArrayList<CNPinyinIndex<ContactBean>>> createObservable(final String key) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<CNPinyinIndex<ContactBean>>>() {
            @Override
            public void call(Subscriber<? super ArrayList<CNPinyinIndex<ContactBean>>> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    // The returned entries replace the shown rows, and their start and end drive
                    // the name highlight in the adapter.
                    subscriber.onNext(CNPinyinIndexFactory.indexListFromPinyinIndex(contactList, key));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mSearchSubscription != null) {
            // Stops the text-change pipeline so no search result reaches the adapter after the
            // activity is gone.
            mSearchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showTipsDialog() {
        // Built once and reused each time the limit is hit.
        if (mDialog == null) {
            mDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mDialog.onSetListener(new LitPgNoticeListener() {
                @Override
                public void onLeftClick() {
                    // The left button, 不再提示, turns off later tips for this activity.
                    mCanShow = false;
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
            mDialog.setTitleText("最多只能选择5位联系人");
            mDialog.setTitleTextColor(Color.parseColor("#FF222222"));
            mDialog.setLeftBtnText("不再提示");
            mDialog.setRightBtnText("我知道了");
            mDialog.setLeftBtnTextColor(Color.parseColor("#FF222222"));
            mDialog.setRightBtnTextColor(Color.parseColor("#FF4BA2F3"));
        }

        // Skipped once the user has chosen 不再提示.
        if (mCanShow) {
            mDialog.onShow("");
        }
    }
}
