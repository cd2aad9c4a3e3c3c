/*
 * Groups two ARouter provider interfaces for account requests. Each returns a NetObservable that
 * wraps a BaseResult of LoginMessage, so callers subscribe to it to get the outcome.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.library.net.NetObservable;

import java.util.Map;

/**
 * Account requests that the user module serves to this layer through ARouter.
 */
public class UserImpl {

    /** Binds the signed-in account to WeChat ("/mine/bandweixin"). */
    public interface BandWeixinApi extends IProvider {
        /**
         * The request parameters arrive in the map exactly as the caller builds them.
         */
        NetObservable<BaseResult<LoginMessage>> loadBandWeiixn(Context context, Map<String, Object> map);
    }

    /** Loads the signed-in user's profile ("/mine/loadpersonmssage"). */
    public interface LoadPersonMessageApi extends IProvider {
        /**
         * Takes no parameters beyond the context, so the profile fetched is the one for the
         * current session.
         */
        NetObservable<BaseResult<LoginMessage>> loadPersonMessage(Context context);
    }
}
