/*
 * A dialog that cannot be cancelled by the user and shows a consecutive sign-in day count and an
 * ad area filled by the caller. onCreate inflates dialog_sign_ad and binds its views. Back-key and
 * outside-tap cancelling are both disabled, so the close icon is the dialog's own way out.
 * setAdData puts one caller-supplied view into rl_toutiao, clipped to rounded corners. setUpImage
 * measures a remote image's size on an IO thread, then loads it with Glide on the main thread and
 * resizes imgPoster to keep its aspect ratio. The public setters use fields bound in onCreate, so
 * they only work after the dialog has been created, for example after show().
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SignAdDialog extends Dialog {
    /**
     * Holds the runtime class's simple name, so a subclass gets its own tag.
     */
    public String TAG = getClass().getSimpleName();

    private TextView tvSignDay;
    private ImageView tvClose;

    private RelativeLayout adInfoContainer;
    private ImageView imgLogo;
    private Button btnDownload;
    private Button btnCta;
    private TextView textTitle;
    private TextView textDesc;
    private FrameLayout customContainer;
    private ImageView imgPoster;

    private LinearLayout native3imgAdContainer;
    private TextView native3imgDesc;
    private TextView native3imgTitle;
    private LinearLayout native3img;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private FrameLayout rl_toutiao;

    private Button mCreativeButton;
    private AQuery mAQuery;

    public SignAdDialog(Context context) {
        super(context, R.style.loadDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_ad);

        tvSignDay = (TextView) findViewById(R.id.tv_sign_day);

        tvClose = (ImageView) findViewById(R.id.tv_close);

        adInfoContainer = (RelativeLayout) findViewById(R.id.ad_info_container);
        imgLogo = (ImageView) findViewById(R.id.img_logo);
        btnDownload = (Button) findViewById(R.id.btn_download);
        btnCta = (Button) findViewById(R.id.btn_cta);
        textTitle = (TextView) findViewById(R.id.text_title);
        textDesc = (TextView) findViewById(R.id.text_desc);
        customContainer = (FrameLayout) findViewById(R.id.custom_container);
        imgPoster = (ImageView) findViewById(R.id.img_poster);

        native3imgAdContainer = (LinearLayout) findViewById(R.id.native_3img_ad_container);
        native3imgDesc = (TextView) findViewById(R.id.native_3img_desc);
        native3img = (LinearLayout) findViewById(R.id.native_3img);
        img1 = (ImageView) findViewById(R.id.img_1);
        img2 = (ImageView) findViewById(R.id.img_2);
        img3 = (ImageView) findViewById(R.id.img_3);
        native3imgTitle = (TextView) findViewById(R.id.native_3img_title);

        rl_toutiao = (FrameLayout) findViewById(R.id.rl_toutiao);

        // With both flags off, the back key and outside taps leave the dialog open; only the
        // tvClose handler below calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * Hides only customContainer; rl_toutiao and the poster keep their visibility.
     */
    public void setAdGone() {
        customContainer.setVisibility(View.GONE);
    }

    public void setSignDayText(String day) {
        // The day string is inserted as given between the fixed label text, with no parsing or
        // validation.
        tvSignDay.setText("已连续签到"+day+"天");
    }

    /**
     * Two-stage load: a bounds-only decode over HttpURLConnection gets the pixel size, then Glide
     * fetches the same URL again for display.
     */
    private void setUpImage(final String imageUrl) {
        Observable.create(new Observable.OnSubscribe<int[]>() {
            @Override
            public void call(final Subscriber<? super int[]> subscriber) {
                // size[0] holds the width and size[1] the height, in image pixels.
                int[] size = new int[2];

                InputStream in = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(imageUrl).openConnection();
                    in = conn.getInputStream();

                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeStream reads only the header and fills
                    // outWidth/outHeight without allocating a bitmap; the fields are -1 if
                    // decoding fails.
                    opt.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(in, null, opt);
                     size[0] = opt.outWidth;
                     size[1] = opt.outHeight;

                    // The stream and connection are released before emitting, so the Glide stage
                    // never competes with this connection.
                    in.close();
                    conn.disconnect();
                    subscriber.onNext(size);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<int[]>() {
                       @Override
                       public void onCompleted() {
                       }

                       @Override
                       public void onError(Throwable e) {
                           e.printStackTrace();
                       }

                       @Override
                       public void onNext(final int[] imageSize) {
                           // Glide starts only once the size is known, so the listener below can
                           // set the layout before the drawable appears.
                           GlideImageUtil.loadImageFromIntenet(imageUrl,imgPoster, new RequestListener<Drawable>() {
                               @Override
                               public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                   // Returning false lets Glide run its default failure handling
                                   // on imgPoster.
                                   return false;
                               }

                               @Override
                               public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                   int width = imageSize[0];
                                   int height = imageSize[1];
                                   ViewGroup.LayoutParams lp = imgPoster.getLayoutParams();
                                   lp.width = DpPxConvertUtil.dip2px(getContext(), 296);
                                   // Height keeps the source aspect ratio at a fixed 296dp width;
                                   // e.g. a 600x900 image at density 2 gives width 592px and
                                   // height 592*900/600 = 888px. Multiplying before dividing keeps
                                   // integer precision.
                                   lp.height = lp.width * height / width;
                                   imgPoster.setLayoutParams(lp);
                                   imgPoster.setImageDrawable(resource);
                                   // Returning true tells Glide the resource was handled, so the
                                   // drawable is set manually after the relayout rather than by
                                   // Glide.
                                   return true;
                               }
                           });

                       }
                   }
                );
    }

    /**
     * Shows rl_toutiao and makes the given view its single child. The view must not already have a
     * parent, since addView throws in that case.
     */
    public void setAdData(View view) {
        rl_toutiao.setVisibility(View.VISIBLE);
        // Outline clipping needs API 21; on older devices the ad shows with square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //版本需大于API 21
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds to a 10dp radius over the full bounds of the view being outlined,
                    // which is rl_toutiao.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DpPxConvertUtil.dip2px(getContext(), 10)); //设置为圆角

                }
            };
            rl_toutiao.setOutlineProvider(viewOutlineProvider); //设置给 View
            rl_toutiao.setClipToOutline(true);  //设置切割成要显示的大小
        }
        // Clearing first means repeated calls replace the ad instead of stacking views.
        rl_toutiao.removeAllViews();
        rl_toutiao.addView(view);

    }
}
