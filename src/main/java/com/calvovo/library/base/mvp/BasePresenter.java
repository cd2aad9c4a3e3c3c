/*
 * Presenter base that keeps the real view in mView but hands callers a dynamic proxy from getView,
 * so once dettach clears the handler's view, proxied calls reach nothing and return null. A
 * CompositeSubscription gathers subscriptions; dettach clears and drops it, while attach, also run
 * by the constructor, creates fresh ones.
 */
package com.calvovo.library.base.mvp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import rx.subscriptions.CompositeSubscription;

/**
 * 借助代理dynamic proxy自动将V注入到Presenter中以管理
 */

public abstract class BasePresenter<V extends IBaseView> {
    public static final String TAG = "BasePresenter";
    // 订阅事件总集
    protected CompositeSubscription mSubscriptions;
    private BasePresenter<V>.MvpViewInvocationHandler invocationHandler;
    public V mView;
    protected V proxyView;// 代理对象

    public CompositeSubscription getSubscriptions() {
        return mSubscriptions;
    }

    public BasePresenter(V view) {
        attach(view);
    }


    public void attach(V view) {
        mView = view;
        mSubscriptions = new CompositeSubscription();
        invocationHandler = new MvpViewInvocationHandler(view);
        //判断是否含有"绑定View"
        if(mView != null){
            // The proxy implements only interfaces declared directly on the view's own class,
            // since getInterfaces leaves out superclass ones; with a null view, proxyView keeps
            // its previous value, null on first attach.
            proxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                    view.getClass().getInterfaces(), invocationHandler);
        }
    }

    /**
     * 解除View绑定，并取消presenter持有的订阅。
     */
    public void dettach() {
        mView = null;
        invocationHandler.setMvpView(null);
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }

        // From here getSubscriptions returns null until attach runs again.
        mSubscriptions = null;
    }

    public V getView() {
        return proxyView;
    }

    private class MvpViewInvocationHandler implements InvocationHandler {
        private V mvpView;

        public MvpViewInvocationHandler(V mvpView) {
            this.mvpView = mvpView;
        }

        public void setMvpView(V mvpView) {
            this.mvpView = mvpView;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // note: 是否已经绑定
            if (mvpView != null) {
                Object result = null;
                method.setAccessible(true);
                result = method.invoke(mvpView, args);
                return result;
            } else {
                // While detached every proxied call does nothing and yields null.
                return null;
            }
        }
    }
}
