/*
 * Shows toasts in the screen centre using the toast_layout view. Each build-and-show step is
 * posted to a Handler on the main looper, so the Toast is always created on the UI thread. init
 * stores a static Context that every show method uses except showCenter(CharSequence, Context),
 * and the resource-id overloads read resources from it at call time, so init must run first. The
 * show overloads format text and then pick showCenterLong for long durations or showCenter
 * otherwise. reflectTNHandlerN separately wraps a toast's internal handler in ProxyTNHandler on
 * API 24 and 25.
 */
package com.calvovo.widget.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calvovo.widget.R;

import java.lang.reflect.Field;

/**
 *
 * <pre>
 * desc   : ToastUtils Toast 的工具类，所有 Toast 都通过主线程 Handler 居中显示
 * </pre>
 */
public class ToastUtils {

    /**
     * The posted lambdas read this field when they run, so a later init also affects toasts that
     * were posted but have not yet run.
     */
    private static Context context;

    /**
     * Bound to the main looper, so toasts are built on the UI thread whatever thread calls in.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Init the Toast Utils
     */
    public static void init(Context context){
        ToastUtils.context = context;
    }

    public static void show(int message) {
        showCenter(context.getResources().getText(message));
    }

    /**
     * Routes through show(Context, CharSequence, int), so only Toast.LENGTH_LONG gives a long
     * toast; any other duration is shown short.
     */
    public static void show(int message, int duration) {
        show(context, context.getResources().getText(message), duration);
    }

    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message)){
            return;
        }
        showCenter(message);
    }

    /**
     * Uses the given context rather than the one from init; empty text or a null context returns
     * without posting.
     */
    public static void showCenter(CharSequence message, Context context) {
        if (TextUtils.isEmpty(message)){
            return;
        }
        if(context == null) {
            return;
        }
        uiHandler.post(() -> {
            Toast toast = new Toast(context);

            toast.setGravity(Gravity.CENTER,0,0);
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(R.layout.toast_layout, null);
            toast.setView(view);

            toast.setDuration(Toast.LENGTH_SHORT);
            // The cast holds only while the root view of toast_layout is a TextView.
            TextView toastText = (TextView) view;
            // toString drops any styling spans in the message.
            toastText.setText(message.toString());
            toast.show();
        });
    }

    public static void showCenter(CharSequence message) {
        if(context == null) {
            return;
        }
        if (TextUtils.isEmpty(message)){
            return;
        }
        uiHandler.post(() -> {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER,0,0);
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(R.layout.toast_layout, null);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            TextView toastText = (TextView) view;
            toastText.setText(message.toString());
            toast.show();
        });
    }

    /**
     * Formats inside the posted runnable; a null args array returns early, but an empty array
     * still shows the resource text.
     */
    public static void showCenter(int message,Object... args) {
        if(args == null) {
            return;
        }
        if(context == null) {
            return;
        }
        uiHandler.post(() -> {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER,0,0);
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(R.layout.toast_layout, null);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            TextView toastText = (TextView) view;
            String mes  = String.format(context.getResources().getString(message),args);
            toastText.setText(mes);
            toast.show();
        });
    }

    /**
     * Checks neither text nor context; show(Context, CharSequence, int) checks both before calling
     * it.
     */
    public static void showCenterLong(CharSequence message) {
        uiHandler.post(() -> {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER,0,0);
            LayoutInflater inflate = LayoutInflater.from(context);
            View view = inflate.inflate(R.layout.toast_layout, null);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_LONG);
            TextView toastText = (TextView) view;
            toastText.setText(message.toString());
            toast.show();
        });
    }

    /**
     * On API 24 and 25, wraps the handler of the Toast's internal TN object so that
     * exceptions thrown while dispatching its messages are swallowed.
     *
     * @param toast {@link Toast}
     */
    public static void reflectTNHandlerN(Toast toast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            reflectTNHandler(toast);
        }
    }

    /**
     * Replaces mTN.mHandler of the toast with a {@link ProxyTNHandler} around it.
     */
    private static void reflectTNHandler(Toast toast) {
        try {

            // getDeclaredField looks only at fields declared on the toast's runtime class and
            // throws when the field is absent; the catch below then leaves the toast unchanged.
            Field tnField = toast.getClass().getDeclaredField("mTN");
            if (tnField == null) {
                return;
            }
            tnField.setAccessible(true);
            Object obj = tnField.get(toast);
            if (obj == null) {
                return;
            }
            Field handlerField = tnField.getType().getDeclaredField("mHandler");
            if (handlerField == null) {
                return;
            }
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(obj);
            if (handler == null) {
                return;
            }

            // ProxyTNHandler forwards each message to the original handler and only swallows
            // exceptions thrown during dispatch.
            handlerField.set(obj, new ProxyTNHandler(handler));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public static void showLong(CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShort(CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text, int duration) {
        // Example: LENGTH_LONG with empty text reaches showCenter, which returns without showing
        // anything.
        if (duration == Toast.LENGTH_LONG && ToastUtils.context != null && !TextUtils.isEmpty(text)) {
            showCenterLong(text);
        } else {
            showCenter(text);
        }
    }

    /**
     * Resolves and formats the resource before routing, so init must have run; a null args array
     * shows nothing.
     */
    public static void show(int messageFormat, Object... args) {
        if(args == null) {
            return;
        }
        show(context, String.format(context.getResources().getString(messageFormat), args), Toast.LENGTH_SHORT);
    }

    public static void show(String messageFormat, Object... args) {
        if(args == null) {
            return;
        }
        show(context, String.format(messageFormat, args), Toast.LENGTH_SHORT);
    }

    /**
     * Passes the duration on, so only LENGTH_LONG gives a long toast.
     */
    public static void show(int messageFormat, int duration, Object... args) {
        if (args == null) {
            return;
        }
        show(context, String.format(context.getResources().getString(messageFormat), args), duration);
    }


    public static void show(String messageFormat, int duration, Object... args) {
        if (args == null) {
            return;
        }
        show(context, String.format(messageFormat, args), duration);
    }

}
