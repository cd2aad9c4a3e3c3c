/*
 * Popup that explains what the serial number is for, in four fixed numbered lines, the third
 * naming the app from its app_name string; the activity shows it with showAtLocation instead of
 * anchoring it to a view.
 */
package com.calvovo.module_user.ui.remembership;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;

/**
 * Description: VIP序号弹窗
 */
public class VipSnPopupWindow extends PopupWindow {

    private TextView textView;

    public VipSnPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_window_vip_sn, null);
        setContentView(content);
        textView = (TextView) content.findViewById(R.id.tv_sign);

        String appName = context.getString(R.string.app_name);
        textView.setText("1、序号将作为您的身份铭牌\n" +
                "2、各种福利活动优先参与权\n" +
                "3、未来可用于登录" + appName + "所有平台\n" +
                "4、还有序号相关的实物周边");
        // Focusable and outside-touchable with a background set, so a tap outside or the back key
        // closes it; width is fixed at 227dp and height follows the text.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(DpPxConvertUtil.dip2px(context, 227));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
