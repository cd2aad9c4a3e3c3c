package com.calvovo.module_user.ui.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.commontabview.FrameClick;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.timetable.utilits.Utils;
import com.calvovo.widget.toast.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumFragment extends BaseFragment {
    private TextView countTv;
    private RecyclerView mRecyclerView;
    private View postBtn;
    private View topItem1,topItem2,topItem3,topItem4;
    private List<ForumItemBean> mData;
    private MyAdapter myAdapter;
    private LinearLayout llEmpty;
    private ForumDragImageView addForumBtn;
    private RelativeLayout rlTitleContainor;
    private NestedScrollView mScrollView;
    //SVGA ❤️
    SVGAVideoEntity svgaEntity;
    SVGADrawable svgaDrawable;
    SVGAParser parser;
    SVGARange svgaLikeRange;
    SVGARange svgaDisLikeRange;
    SVGARange svgaLikeStaticRange;
    SVGARange svgaDisLikeStaticRange;

    private FrameClick like = new FrameClick(10,31);
    private FrameClick dislike = new FrameClick(55,70);
    private FrameClick likeStatic = new FrameClick(39,39);
    private FrameClick dislikeStatic = new FrameClick(4,4);
    private boolean svgaLoadFinish = false;
    private TrackerProvider trackerProvider;
    private ImageView backButton;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_forum_layout;
    }

    @Override
    protected void setUpView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.mRecylcerView);
        rlTitleContainor = rootView.findViewById(R.id.rl_title_containor);
        mScrollView = rootView.findViewById(R.id.mScrollView);

        topItem1 = rootView.findViewById(R.id.top_item1);
        topItem2 = rootView.findViewById(R.id.top_item2);
        topItem3 = rootView.findViewById(R.id.top_item3);
        topItem4 = rootView.findViewById(R.id.top_item4);

        countTv = rootView.findViewById(R.id.tv_forum_count);
        postBtn = rootView.findViewById(R.id.my_post_btn);
        addForumBtn = rootView.findViewById(R.id.forum_add);
        llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        backButton = rootView.findViewById(R.id.back_button);
        if(QCStatusBarHelper.supportTranslucent()){
            rlTitleContainor.setPadding(0,QCStatusBarHelper.getStatusbarHeight(getContext()),0,0);
         }
        loadSvga();
        //delay 一点点 让frameLayout填充 获取到高度
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(llEmpty != null) {
                    int top = llEmpty.getTop();
                    int result = AppUtil.getScreenHeight(context) - top - (int) getResources().getDimension(R.dimen.home_bottom_bar_height);
                    ViewGroup.LayoutParams params = llEmpty.getLayoutParams();
                    params.height = result;
                    llEmpty.setLayoutParams(params);
                }
            }
        },20);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        mData = new ArrayList<>();
        myAdapter = new MyAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(myAdapter);
        getData();
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mScrollView != null) {
                    mScrollView.scrollTo(0, 0);
                }
            }
        },200);
    }

    private void loadSvga() {
        parser = new SVGAParser(getContext());
        parser.decodeFromAssets("fx_gj_forum_like.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaEntity = videoItem;
                if (getContext() == null || ((Activity) getContext()).isFinishing()) {
                    return;
                }
                svgaDrawable = new SVGADrawable(videoItem);
                //加载完成并且frameAnimal 资源重置
                svgaLikeRange = new SVGARange(like.getStartFrame(), 23);
                svgaDisLikeRange = new SVGARange(dislike.getStartFrame(), 17);
                svgaLikeStaticRange = new SVGARange(likeStatic.getStartFrame(), 1);
                svgaDisLikeStaticRange = new SVGARange(dislikeStatic.getStartFrame(), 1);

                if(!svgaLoadFinish && myAdapter != null) {
                    svgaLoadFinish = true;
                    myAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void setListenner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        addForumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", getCommonUrl() + "&module=publish&type=demand&source=forum_home");
                intent.putExtra("NO_TITLE", true);
                startActivityForResult(intent, 0);
            }
        });
        topItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", getCommonUrl() + "&module=demand");
                intent.putExtra("NO_TITLE", true);
                startActivityForResult(intent, 0);
                if(trackerProvider != null) {
                    trackerProvider.updateTracherClickFunctionEvent("click_forum", "demand_communication", "forum_tab/view_forum_tab");
                }
            }
        });
        topItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", getCommonUrl() + "&module=bug");
                intent.putExtra("NO_TITLE", true);
                startActivityForResult(intent, 0);
                if(trackerProvider != null) {
                    trackerProvider.updateTracherClickFunctionEvent("click_forum", "bug_feedback", "forum_tab/view_forum_tab");
                }
            }
        });

        topItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", getCommonUrl() + "&module=communique");
                intent.putExtra("NO_TITLE", true);
                startActivityForResult(intent, 0);
                if(trackerProvider != null) {
                    trackerProvider.updateTracherClickFunctionEvent("click_forum", "new_trailer", "forum_tab/view_forum_tab");
                }
            }
        });
        topItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getHelp().getHelpCenter() + StringUtils.getUrlKeyAndValue(context));
                intent.putExtra("title", "帮助中心");
                startActivityForResult(intent, 0);
                if(trackerProvider != null) {
                    trackerProvider.updateTracherClickFunctionEvent("click_forum", "help_center", "forum_tab/view_forum_tab");
                }
            }
        });

        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", getCommonUrl() + "&module=personal&type=post&userId=" + UserInfoPref.getInstance().getuserId() + "&userName=" +
                        StringUtils.utf8Encode(UserInfoPref.getInstance().getNickName()) + "&userImage=" + StringUtils.utf8Encode(UserInfoPref.getInstance().getUserImage()));
                intent.putExtra("NO_TITLE", true);
                startActivityForResult(intent, 0);
                if(trackerProvider != null) {
                    trackerProvider.updateTracherClickFunctionEvent("click_forum", "my_posts", "forum_tab/view_forum_tab");
                }
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForumItemBean forumItemBean = (ForumItemBean) adapter.getItem(position);
                if (forumItemBean != null) {
                    Intent intent = new Intent(context, LoadUrlActivity.class);
                    if("new_demand".equals(forumItemBean.getType())) {
                        intent.putExtra("url", getCommonUrl() + "&module=detail&type=demand&id=" + forumItemBean.getId());
                    } else if("bug".equals(forumItemBean.getType())) {
                        intent.putExtra("url", getCommonUrl() + "&module=detail&type=bug&id=" + forumItemBean.getId());
                    }
                    intent.putExtra("NO_TITLE", true);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    private void getData() {
        if(TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).forumHomePage().subscribe(new BaseSubscriber<BaseResult<ForumBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<ForumBean> forumBeanBaseResult) {
                hideLoadingDialog();
                if (forumBeanBaseResult != null && forumBeanBaseResult.isSuccessful()) {
                    String unreadMessageCount = forumBeanBaseResult.getData().getUnreadMessageCount();
                    if(TextUtils.isEmpty(unreadMessageCount) || "0".equals(unreadMessageCount)) {
                        countTv.setVisibility(View.GONE);
                    } else {
                        if(Integer.valueOf(forumBeanBaseResult.getData().getUnreadMessageCount())>99){
                            countTv.setText("99+");
                        }else {
                            countTv.setText(forumBeanBaseResult.getData().getUnreadMessageCount());
                        }
                        countTv.setVisibility(View.VISIBLE);
                    }
                    mData.clear();
                    if(forumBeanBaseResult.getData().getPosts() != null && !forumBeanBaseResult.getData().getPosts().isEmpty()) {
                        mData.addAll(forumBeanBaseResult.getData().getPosts());
                        myAdapter.setNewData(mData);
                        llEmpty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(forumBeanBaseResult.getMsg());
                }
            }
        });
    }

    public String getNumFormatter(String content) {
        if(content != null && !TextUtils.isEmpty(content)) {
            float num = Float.valueOf(content);
            DecimalFormat df = new DecimalFormat("0.00");
            if (num <= 9999) {
                return "" + (int) num;
            } else if (num <= 100000000) {
                if (num % 10000 == 0) {
                    return (int) (num / 10000) + "万";
                } else {
                    return df.format(num / 10000) + "万";
                }
            } else {
                if (num % 100000000 == 0) {
                    return (long) (num / 100000000) + "亿";
                } else {
                    return df.format(num / 100000000) + "亿";
                }
            }
        } else {
            return "0";
        }
    }

    private String getCommonUrl(){
        return  Constant.systemConfig.getForumH5Config() + "?token=" + UserInfoPref.getInstance().getToken()+
                "&portal=entrance&statusBarHeight=" + QCStatusBarHelper.getStatusbarHeight(context) + "&actionBarHeight=" + Utils.dip2px(view.getContext(), 45)
                + "&screenHeight=" + AppUtil.getScreenHeight(context) +"&screenWidth=" + AppUtil.getScreenWidth(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0) {
            getData();
        }
    }

    private class MyAdapter extends BaseQuickAdapter<ForumItemBean, BaseViewHolder> {

        public MyAdapter(List<ForumItemBean> data) {
            super(R.layout.item_forum_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ForumItemBean item) {
            if(helper.getLayoutPosition() == 0 ) {
                //第一条数据时加载完成
                if(svgaDrawable != null) {
                    svgaLoadFinish = true;
                } else {
                    svgaLoadFinish = false;
                }
            }
            TextView typeTv = helper.getView(R.id.type_tv);
            TextView contentTv = helper.getView(R.id.content_tv);
            ImageView picIv = helper.getView(R.id.pic_iv);
            ImageView iconIv = helper.getView(R.id.icon_iv);
            TextView nickNameTv = helper.getView(R.id.nick_name_tv);
            TextView seeTv = helper.getView(R.id.see_tv);
            TextView goodTv = helper.getView(R.id.good_tv);
            TextView readTv = helper.getView(R.id.read_tv);
            View imgLayout = helper.getView(R.id.img_layout);
            SVGAImageView svgaImageView = helper.getView(R.id.good_svga_iv);
            svgaImageView.setLoops(1);
            svgaImageView.setClearsAfterStop(false);
            if(svgaDrawable != null) {
                svgaImageView.setImageDrawable(svgaDrawable);
            }

            if("new_demand".equals(item.getType())) {
                typeTv.setText("#新需求");
            } else if("bug".equals(item.getType())) {
                typeTv.setText("#BUG反馈");
            }
            contentTv.setText(item.getContent() + "");
            if(TextUtils.isEmpty(item.getImages())) {
                imgLayout.setVisibility(View.GONE);
            } else{
                String[] ss = item.getImages().split(",");
                if(ss.length > 1) {
                    GlideImageUtil.loadImageFromIntenet(ImageUtils.getImageUrl(ss[0]), picIv);
                } else {
                    GlideImageUtil.loadImageFromIntenet(ImageUtils.getImageUrl(item.getImages()), picIv);
                }
                imgLayout.setVisibility(View.VISIBLE);
            }

            if(TextUtils.isEmpty(item.getUserImage())) {
                iconIv.setImageResource(R.drawable.sq_img_avatar1);
            } else {
                GlideImageUtil.loadImageFromIntenetRound(ImageUtils.getImageUrl(item.getUserImage()), iconIv, Utils.dip2px(view.getContext(), 20));
            }
            if(!TextUtils.isEmpty(item.getUserName())) {
                nickNameTv.setText(item.getUserName());
            }
            seeTv.setText(getNumFormatter(item.getPageViewCount()));
            readTv.setText(getNumFormatter(item.getCommentCount()));
            goodTv.setText(getNumFormatter(item.getLikeCount()));
            if(svgaEntity != null) {
                svgaImageView.setImageDrawable(new SVGADrawable(svgaEntity));
                SVGARange svgaItemLikeRange = new SVGARange(like.getStartFrame(), 23);
                SVGARange svgaItemDisLikeRange = new SVGARange(dislike.getStartFrame(), 17);
                SVGARange svgaItemLikeStaticRange = new SVGARange(likeStatic.getStartFrame(), 1);
                SVGARange svgaItemDisLikeStaticRange = new SVGARange(dislikeStatic.getStartFrame(), 1);

                if (item.isLike()) {
                    svgaImageView.startAnimation(svgaItemLikeStaticRange, false);
                    svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                } else {
                    svgaImageView.startAnimation(svgaItemDisLikeStaticRange, false);
                    svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                }
                goodTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isLike()) {
                            deleteLike(item, svgaImageView, goodTv, svgaItemDisLikeRange);
                        } else {
                            addLike(item, svgaImageView, goodTv, svgaItemLikeRange);
                        }
                    }
                });

                svgaImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isLike()) {
                            deleteLike(item, svgaImageView, goodTv, svgaItemDisLikeRange);
                        } else {
                            addLike(item, svgaImageView, goodTv, svgaItemLikeRange);
                        }
                    }
                });
            }
            iconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LoadUrlActivity.class);
                    intent.putExtra("url", getCommonUrl() + "&module=personal&type=post&userId=" + item.getUserId() + "&userName=" +
                            StringUtils.utf8Encode(item.getUserName()) + "&userImage=" + StringUtils.utf8Encode(item.getUserImage()));
                    intent.putExtra("NO_TITLE", true);
                    startActivityForResult(intent, 0);
                }
            });

            nickNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LoadUrlActivity.class);
                    intent.putExtra("url", getCommonUrl() + "&module=personal&type=post&userId=" + item.getUserId() + "&userName=" +
                            StringUtils.utf8Encode(item.getUserName()) + "&userImage=" + StringUtils.utf8Encode(item.getUserImage()));
                    intent.putExtra("NO_TITLE", true);
                    startActivityForResult(intent, 0);
                }
            });
        }

        public void addLike(final ForumItemBean forumItemBean, final SVGAImageView svgaImageView, final TextView textView, final SVGARange svgaRange) {
            showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            map.put("linkedId", forumItemBean.getId());
            map.put("linkedType", "post");
            HttpUtils.createRetrofit(context, UserAPIService.API.class).addLike(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
                }

                @Override
                public void onNext(BaseResult result) {
                    hideLoadingDialog();
                    if (result != null && result.isSuccessful()) {
                        svgaImageView.startAnimation(svgaRange, false);
                        svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                        int count = 0;
                        if (!TextUtils.isEmpty(forumItemBean.getLikeCount())) {
                            count = Integer.valueOf(forumItemBean.getLikeCount());
                        }
                        count = count + 1;
                        forumItemBean.setLikeCount("" + count);
                        forumItemBean.setLike(!forumItemBean.isLike());
                        textView.setText(forumItemBean.getLikeCount());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            });

        }

        public void deleteLike(final ForumItemBean forumItemBean, final SVGAImageView svgaImageView, final TextView textView, final SVGARange svgaRange) {
            showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            map.put("linkedId", forumItemBean.getId());
            map.put("linkedType", "post");
            HttpUtils.createRetrofit(context, UserAPIService.API.class).deleteLike(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    hideLoadingDialog();
                    ToastUtils.show(e.getMessage());
                }

                @Override
                public void onNext(BaseResult result) {
                    hideLoadingDialog();
                    if (result != null && result.isSuccessful()) {
                        svgaImageView.startAnimation(svgaRange, false);
                        svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                        int count = 1;
                        if (!TextUtils.isEmpty(forumItemBean.getLikeCount())) {
                            count = Integer.valueOf(forumItemBean.getLikeCount());
                        }
                        count = count - 1;
                        forumItemBean.setLikeCount("" + count);
                        forumItemBean.setLike(!forumItemBean.isLike());
                        textView.setText(forumItemBean.getLikeCount());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            });

        }
    }
}
