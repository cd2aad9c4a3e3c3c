/*
 * Shows the first page of the user's notices in a swipeable list, where the right-side menu
 * deletes a row and a tap acts on the row by its message type. setUpView binds the views,
 * setUpData builds the adapter and loads, and setListenner then wires clicks onto that adapter.
 * Marking a notice read or deleting it refreshes the unread badge and reloads the list from the
 * server. The wxview branch runs a chain for binding WeChat: a dialog, then UMShare authorization,
 * then umAuthListener, then loadWeixinLogin. The fragment stays registered on EventBus from
 * setUpData until onDestroy.
 */
package com.calvovo.module_user.ui.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.PushAndPermisionNoticeUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class NoticeListFragment extends BaseFragment<NoticeActivity> {
	private SwipeRecyclerView recycleView;
	private LinearLayout llEmpty;
	private TextView tvHelpCenter;
	private TextView tvHelpSuggest;
	private TextView tvTry;
	/**
	 * Created in setUpData; setListenner attaches its click listener, so it needs setUpData to
	 * have run first.
	 */
	private MineNoticeAdapter adapter;
	private int count;
	private List<Long> readNoticeList;


	@Override
	protected void setUpData(Bundle savedInstanceState) {
		// Matched by the unregister in onDestroy; while registered, refreshMessage receives posted
		// String events.
		EventBus.getDefault().register(NoticeListFragment.this);
		recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
		SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
			@Override
			public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

				SwipeMenuItem deleteItem = new SwipeMenuItem(context);
				// The delete button is 90dp wide, converted to pixels for the screen density.
				deleteItem.setWidth(DpPxConvertUtil.dip2px(context,90));
				deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				deleteItem.setText("删除");
				deleteItem.setTextSize(15);
				deleteItem.setBackground(R.drawable.shape_fffa4941_8);
				deleteItem.setTextColor(Color.WHITE);
				rightMenu.addMenuItem(deleteItem);
			}

			//菜单外边距
			@Override
			public int[] getMargins() {
				// Each non-zero margin is 8dp converted to pixels.
				return new int[]{0,DpPxConvertUtil.dip2px(context,8),DpPxConvertUtil.dip2px(context,8),0};
			}
			@Override
			public boolean shouldShowSwapMenu(int position) {
				// Every row gets the swipe menu, whatever its position.
				return true;
			}
		};
		recycleView.setSwipeMenuCreator(swipeMenuCreator);
		recycleView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
			@Override
			public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
				menuBridge.closeMenu();
				// Skips the request when the position is not inside the adapter's current data.
				if(adapterPosition<adapter.getData().size()){
					TimeHelperNotice notice = adapter.getItem(adapterPosition);
					if(notice!=null){
						// The notice's msgId goes to the server as the "id" of the message to
						// delete.
						delUserMsg(String.valueOf(notice.getMsgId()));
					}
				}
			}
		});
		List<TimeHelperNotice> mNoticeList = new ArrayList<>();
		adapter = new MineNoticeAdapter(mNoticeList);
		recycleView.setAdapter(adapter);
		// Initial fetch; the list stays empty until it returns.
		loadData();
	}

	@Override
	protected void setListenner() {
		tvTry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the empty view before retrying; loadData shows it again if the reload
				// fails or returns nothing.
				llEmpty.setVisibility(View.GONE);
				loadData();
			}
		});
		tvHelpCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LoadUrlActivity.class);
				// Opens the help-center URL from the global system config in the in-app web page.
				intent.putExtra("url", Constant.systemConfig.getHelp().getHelpCenter());
				intent.putExtra("title", "帮助中心");
				startActivity(intent);
			}
		});
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				TimeHelperNotice timeHelper = (TimeHelperNotice) adapter.getItem(position);
				String msgType = timeHelper.getMsgType();
				// Each case that reaches its break falls through to the read-marking call below;
				// the cases that return early skip it.
				switch (msgType) {
					case "teampush":{
						if(!TextUtils.isEmpty(timeHelper.getUrl())){
							Intent intent = new Intent(context, LoadUrlActivity.class);
							intent.putExtra("url",timeHelper.getUrl());
							intent.putExtra("title",timeHelper.getTitle());
							intent.putExtra("WHITE_STYPE",true);
							startActivity(intent);
						}
						break;
					}
					case "todolist": {
						EventActionBean refreshEvent = new EventActionBean("event_key_refresh_unconfirm_refresh_list");
						// Sends yesterday's timestamp, the current time minus one day, to the list
						// that refreshes unconfirmed items, then closes the host activity.
						refreshEvent.setAction_data("schedule_bean",
								new DateTime().plusDays(-1).getMillis());
						EventBus.getDefault().post(refreshEvent);
						getActivity().finish();
						break;
					}
					case "ver02todolist": {
						// Notices in schedule-edit mode do nothing here and are not marked read.
						if (timeHelper.isShowScheuleEdit()) return;
						EventActionBean refreshEvent = new EventActionBean("event_key_refresh_unconfirm_refresh_list");
						refreshEvent.setAction_data("schedule_bean",
								new DateTime().plusDays(-1).getMillis());
						EventBus.getDefault().post(refreshEvent);
						getActivity().finish();
						break;
					}
					case "weather":{
						Bundle bundle = new Bundle();
						// Only the first element of the json list is passed, under the "title"
						// key; an empty or null list sends an empty bundle.
						if(timeHelper.getJson()!=null&&timeHelper.getJson().size()>0){
							bundle.putSerializable("title", (Serializable) timeHelper.getJson().get(0));
						}
						ARouter.getInstance()
								.build("/weather/weather_home")
								.with(bundle)
								.withString("Tracker","message")
								.navigation();
						break;
					}
					case "dailysoup":{
						//每日一词
						ARouter.getInstance().build("/dailynews/collection").navigation();
						// The tracker is looked up through the router and may be null, in which
						// case the event is not recorded.
						TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
						if(trackerProvider!=null){
							trackerProvider.updateTracherInfo("message_every_day_a_word");
						}
						break;
					}
					case "osteampush":{
						if(!TextUtils.isEmpty(timeHelper.getUrl())){
							Intent intent = new Intent(context, LoadUrlActivity.class);
							intent.putExtra("url",timeHelper.getUrl());
							intent.putExtra("title",timeHelper.getTypeName());
							intent.putExtra("WHITE_STYPE",true);
							startActivity(intent);
						}
						break;
					}
					case "userteampush": {
						// URLs starting with "http", which also matches "https", open in the web
						// page; URLs starting with "wxview" start the WeChat flow; any other URL
						// does nothing.
						if (!TextUtils.isEmpty(timeHelper.getUrl()) && timeHelper.getUrl().startsWith("http")) {
							Intent intent = new Intent(context, LoadUrlActivity.class);
							intent.putExtra("url", timeHelper.getUrl());
							intent.putExtra("title", timeHelper.getTypeName());
							intent.putExtra("WHITE_STYPE", true);
							intent.putExtra("color", R.color.new_title);
							startActivity(intent);
						}else if (!TextUtils.isEmpty(timeHelper.getUrl()) && timeHelper.getUrl().startsWith("wxview")) {
							// The stored user profile is JSON; with none saved the tap returns
							// early and the notice stays unread.
							String userMessage = UserInfoPref.getInstance().getUserMessage();
							if (TextUtils.isEmpty(userMessage)) {
								return;
							}
							Type type = new TypeToken<LoginMessage>() {
							}.getType();
							LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
							// A wxBind of "0" offers to bind WeChat; otherwise, a wxConcerns of
							// "0" shows the dialog for following the WeChat account.
							if ("0".equals(loginMessage.getWxBind())) {
								CommonDialog commonDialog = new CommonDialog(context);
								commonDialog.show();
								commonDialog.setTitle("开启微信通知");
								commonDialog.setContent("事项将在微信上提醒你\n双重保障，重要事项不再错过！\n立即绑定微信号");
								commonDialog.setRightTitle("去绑定");
								commonDialog.setLeftTitle("取消");
								commonDialog.setConfirm(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										commonDialog.dismiss();
										// Authorization needs the WeChat client, so without it the
										// user gets a toast and nothing else happens.
										boolean weixinAvilible = UMShareAPI.get(context).isInstall(context,SHARE_MEDIA.WEIXIN);
										if(!weixinAvilible){
											ToastUtils.showCenter("您还未安装微信客户端",context);
											return;
										}
										final UMShareConfig config = new UMShareConfig();
										// Asks for authorization together with user info; the
										// result arrives at umAuthListener.
										config.isNeedAuthOnGetUserInfo(true);
										UMShareAPI umShareAPI = UMShareAPI.get(context);
										umShareAPI.setShareConfig(config);
										umShareAPI.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, umAuthListener);
									}
								});
							} else  {
								if ("0".equals(loginMessage.getWxConcerns())) {
									PushAndPermisionNoticeUtils.showWeixinGuanzhuDialog(context);
								}
							}
						}
					break;
					}
					default:
						break;
				}
				loadSignNoticeRead(timeHelper.getMsgId() + "", timeHelper.getMsgType());
			}
		});
	}
	/**
	 * Receives the WeChat authorization result; errors and cancels are ignored without any
	 * message.
	 */
	UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
			// Binding goes ahead only when the returned info holds a unionid; otherwise the user
			// is asked to authorize again.
			if(map.containsKey("unionid")){
				loadWeixinLogin(map);
			}else{
				ToastUtils.showCenter("获取微信信息失败，请重新授权");
			}
		}

		@Override
		public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media, int i) {

		}
	};

	@Override
	protected int generateLayout() {
		return R.layout.fragment_notice_list;
	}

	@Override
	protected void setUpView(View rootView) {
		recycleView = rootView.findViewById(R.id.recycleView);
		tvHelpCenter = rootView.findViewById(R.id.tv_help_center);
		tvHelpSuggest = rootView.findViewById(R.id.tv_help_suggest);
		llEmpty = rootView.findViewById(R.id.ll_empty);
		tvTry = rootView.findViewById(R.id.tv_try);
	}

	private void loadData() {
		Map<String, Object> params = new HashMap<>();
		// Always asks for page 1 with 20 items, so a reload replaces the whole list and at most 20
		// notices are shown.
		params.put("currentPage", String.valueOf(1));// 页码
		params.put("businessVersion", AppUtil.getVersionName(context)+"");
		params.put("pageSize", "20");
		params.put("device", AppUtils.getErminalCode(context));
		UserAPIService.API apiService = HttpUtils.createRetrofit(context, UserAPIService.API.class);
		apiService.loadtotoroListMsg(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<MessageListBean>>() {

			@Override
			public void onNext(BaseResult<MessageListBean> messageListBaseResult) {
				if (messageListBaseResult.isSuccessful()) {
					MessageListBean data = messageListBaseResult.getData();
					// A null body, null list or empty list clears the rows and shows the empty view.
					// A failed result toasts and shows the empty view only if the list is empty.
					if (data != null && data.getList() != null && data.getList().size() > 0) {
						adapter.setNewData(data.getList());
						llEmpty.setVisibility(View.GONE);
					} else {
						adapter.setNewData(new ArrayList<>());
						llEmpty.setVisibility(View.VISIBLE);
					}
				} else {
					ToastUtils.showCenter(messageListBaseResult.getMsg());
					if (adapter.getData().isEmpty()) {
						llEmpty.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				ToastUtils.showCenter(e.getMessage());
				if (adapter.getData().isEmpty()) {
					llEmpty.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * 标记消息为已读
	 */
	private void loadSignNoticeRead(String msgId, String msgType) {
		// Tells the server one notice is read; on success the unread badge is refreshed and the
		// list reloaded, and a failure is silently ignored.
		Map<String, String> params = new HashMap<>();
		params.put("msgId", msgId);
		params.put("msgType", msgType);
		UserAPIService.API apiService = HttpUtils.createRetrofit(context, UserAPIService.API.class);
		apiService.loadreadMsg(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {

			@Override
			public void onNext(BaseResult messageListBaseResult) {
				if (messageListBaseResult.isSuccessful()) {
					RedPointManager.getInstance().refreshUnreadCount(context,true);
					loadData();
				}
			}

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
			}
		});

	}

	@Subscribe
	public void refreshMessage(String str){
		// Only the exact string "refresh_schedule" triggers a reload; other String events are
		// ignored.
		if("refresh_schedule".equals(str)){
			loadData();
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes activity results on to UMShareAPI so it can complete the WeChat authorization
		// started from the bind dialog.
		UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
	}
	private void loadWeixinLogin(Map<String,String> infoMap) {
		showLoadingDialog();
		Map<String, Object> body = new HashMap<>();
		// Sends every authorization entry, including unionid, together with this device's terminal
		// code.
		body.putAll(infoMap);
		body.put("device", AppUtils.getErminalCode(context));
		UserAPIService.API apiService = HttpUtils.createRetrofit(context, UserAPIService.API.class);
		apiService.bindWeChat(GsonUtils.createJsonRequestBody(body)).subscribe(
				new BaseSubscriber<BaseResult<LoginMessage>>() {

					@Override
					public void onNext(BaseResult<LoginMessage> loginMessageBaseResult) {
						hideLoadingDialog();
						if (loginMessageBaseResult.isSuccessful()) {
							EventActionBean eventActionBean = new EventActionBean();
							eventActionBean.setAction_key("personal_data_change");
							// Tells other screens that the profile changed before the follow state
							// is checked.
							EventBus.getDefault().post(eventActionBean);
							// Reads the locally stored profile, not the response body; if none is
							// stored, it returns before reloading the list.
							String userMessage = UserInfoPref.getInstance().getUserMessage();
							if (TextUtils.isEmpty(userMessage)) {
								return;
							}
							Type type = new TypeToken<LoginMessage>() {
							}.getType();
							LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
							loadData();
							// After binding, the follow dialog appears only when the stored
							// profile still has wxConcerns "0".
							if("0".equals(loginMessage.getWxConcerns())){
								PushAndPermisionNoticeUtils.showWeixinGuanzhuDialog(context);
							}
						} else {
							ToastUtils.show(loginMessageBaseResult.getMsg());
						}
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						hideLoadingDialog();
						ToastUtils.show(e.getMessage());
					}
				});

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(NoticeListFragment.this);
	}

	/**
	 * Deletes one message by id; the loading dialog is hidden on success, failure and error alike,
	 * and only success reloads the list and badge.
	 */
	private void delUserMsg(String id){
		showLoadingDialog();
		Map<String, String> body = new HashMap<>();
		body.put("id", id);
		UserAPIService.API apiService = HttpUtils.createRetrofit(context, UserAPIService.API.class);
		apiService.delUserMsg(GsonUtils.createJsonRequestBody(body)).subscribe(
				new BaseSubscriber<BaseResult>() {

					@Override
					public void onNext(BaseResult result) {
						hideLoadingDialog();
						if (result.isSuccessful()) {
							RedPointManager.getInstance().refreshUnreadCount(context,true);
							loadData();
						} else {
							ToastUtils.showCenter(result.getMsg());
						}
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						hideLoadingDialog();
						ToastUtils.showCenter(e.getMessage());
					}
				});
	}
}
