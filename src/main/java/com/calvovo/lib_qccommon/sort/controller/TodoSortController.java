/*
 * Keeps the to-do display order, a list of ids, in memory and in preferences, plus a saved queue
 * of move records awaiting upload. updateSortList records a move, reorders the local list and
 * starts an upload; when the server accepts the queue, the queue is cleared and the server order
 * is fetched and saved. addSortBean, addSortBeans and deleteSortBean only change and save the
 * local list. sortList and sortAllList apply the stored order to model lists, placing finished
 * items after unfinished ones by finish time.
 */
package com.calvovo.lib_qccommon.sort.controller;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.todo.TodoModel;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.sort.api.TodoSortApiService;
import com.calvovo.lib_qccommon.sort.bean.TodoSortBean;
import com.calvovo.lib_qccommon.sort.bean.TodoSortData;
import com.calvovo.lib_qccommon.sort.bean.TodoSortNode;
import com.calvovo.lib_qccommon.sort.compare.TodoModelFinishComparator;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class TodoSortController {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static TodoSortController controller = null;
    private final String TAG = TodoSortController.class.getSimpleName();

    private TodoModelFinishComparator finishComparator = new TodoModelFinishComparator();

    /**
     * Retrofit proxy for the sort endpoints, created once in the constructor.
     */
    private com.calvovo.lib_qccommon.sort.api.TodoSortApiService.API api;

    /**
     * Current id order, loaded from preferences at construction and replaced by each successful
     * server fetch; may be null.
     */
    private TodoSortData data;
    /**
     * Moves not yet accepted by the server, mirrored in preferences so they survive a restart.
     */
    private TodoSortBean bean;


    public TodoSortController() {
        // Both caches start from preferences, so an order saved in an earlier run is used before
        // any network call.
        api = HttpUtils.createRetrofit(BaseApplication.getInstance(), TodoSortApiService.API.class);
        data = getTodoSortListFromSp();
        bean = getSortListRequestFromSp();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized TodoSortController getInstance() {
        if (null == controller) {
            controller = new TodoSortController();
        }
        return controller;
    }

    /**
     * --------------------------------------------
     * 代办数据接口相关方法
     * --------------------------------------------
     **/
    public Observable<TodoSortData> getTodoSortListFromService() {
        // Emits exactly one value: on a successful response the server order is saved to
        // preferences and becomes data; otherwise the previous data, possibly null, is emitted
        // unchanged.
        if (api != null) {
            return api.getSort().getObservable().concatMap(new Func1<BaseResult<TodoSortData>, Observable<TodoSortData>>() {
                @Override
                public Observable<TodoSortData> call(BaseResult<TodoSortData> data) {
                    if (data != null && data.isSuccessful()) {
                        updateSortListToSp(data.getData());
                        TodoSortController.this.data = data.getData();
                    }
                    return Observable.create(new Observable.OnSubscribe<TodoSortData>() {
                        @Override
                        public void call(Subscriber<? super TodoSortData> subscriber) {
                            // Reads the field at subscribe time, so it sees the assignment made
                            // just above.
                            subscriber.onNext(TodoSortController.this.data);
                            subscriber.onCompleted();
                        }
                    });
                }
            });
        } else {
            return Observable.create(new Observable.OnSubscribe<TodoSortData>() {
                @Override
                public void call(Subscriber<? super TodoSortData> subscriber) {
                    subscriber.onNext(new TodoSortData());
                    subscriber.onCompleted();
                }
            });
        }
    }

    /**
     * Callers treat a null result as meaning no saved order.
     */
    public TodoSortData getTodoSortListFromSp() {
        TodoSortData beans = GsonUtils.getInstance().fromJson(UserInfoPref.getInstance()
                .getTodoSortData(), TodoSortData.class);
        return beans;
    }

    /**
     * Records that addNode now follows afterNode (-1 means the top), queues and saves that move,
     * applies it to the local order, then starts an upload. The local order is not written to
     * preferences here; that happens when the upload succeeds and the server order is fetched
     * again.
     */
    public void updateSortList(long addNode, long afterNode) {
        // Missing state is filled from preferences first, falling back to empty lists, so the
        // steps below never meet null.
        if (this.data == null) {
            this.data = getTodoSortListFromSp();
            if (this.data == null) {
                this.data = new TodoSortData();
                this.data.sort = new ArrayList<>();
            }
        } else if (this.data.sort == null) {
            this.data.sort = new ArrayList<>();
        }

        if (bean == null) {
            bean = getSortListRequestFromSp();
            if (bean == null) {
                bean = new TodoSortBean();
                bean.sorts = new ArrayList<>();
            }
        } else if (bean.sorts == null) {
            bean.sorts = new ArrayList<>();
        }
        // The delete id is set to the same value as the moved id.
        bean.sorts.add(new TodoSortNode(addNode, afterNode, addNode));
        setSortListRequestToSp(bean);

        // Example: with sort [5, 3, 8], updateSortList(8, 5) removes 8 to leave [5, 3], finds 5 at
        // index 0 and inserts 8 at index 1, giving [5, 8, 3].
        if (this.data.sort.contains(addNode) && afterNode != -1) {
            // The long is boxed, so this removes by value rather than by index.
            this.data.sort.remove(addNode);
            for (int i = 0; i < this.data.sort.size(); i++) {
                if (afterNode == this.data.sort.get(i)) {
                    this.data.sort.add(i + 1, addNode);
                    break;
                }
            }
        } else {
            // An id not yet listed, or a move to the top, goes first; removing it beforehand keeps
            // the id from appearing twice.
            this.data.sort.remove(addNode);
            this.data.sort.add(0, addNode);
        }

        updateSortListToService();
    }

    /**
     * Prepends one id and saves the local order; nothing is queued or sent to the server.
     */
    public void addSortBean(long fromId) {
        if (this.data == null) {
            this.data = new TodoSortData();
        }
        if (this.data.sort == null) {
            this.data.sort = new ArrayList<>();
        }
        if (this.data != null && this.data.sort != null) {
            this.data.sort.add(0, fromId);
            updateSortListToSp(this.data);
        }
    }

    /**
     * Prepends all ids in their given order, so [1, 2] onto [7] gives [1, 2, 7], then saves;
     * nothing is uploaded.
     */
    public void addSortBeans(List<Long> ids) {
        if (this.data == null) {
            this.data = new TodoSortData();
        }
        if (this.data.sort == null) {
            this.data.sort = new ArrayList<>();
        }
        if (this.data != null && this.data.sort != null) {
            this.data.sort.addAll(0, ids);
            updateSortListToSp(this.data);
        }
    }

    /**
     * Removes the id by value (the long is boxed) and saves only when the id was present.
     */
    public void deleteSortBean(long fromId) {
        if (this.data != null && this.data.sort != null && this.data.sort.size() > 0) {
            if (this.data.sort.contains(fromId)) {
                this.data.sort.remove(fromId);
                updateSortListToSp(this.data);
            }
        }

    }

    /**
     * A null order is saved as an empty string.
     */
    public void updateSortListToSp(TodoSortData data) {
        if (data != null) {
            UserInfoPref.getInstance().putTodoSortData(GsonUtils.getInstance().toJson(data));
        } else {
            UserInfoPref.getInstance().putTodoSortData("");
        }
    }

    /**
     * Uploads the queued moves. When that reports success and a token is stored, it fetches the
     * server order, which getTodoSortListFromService saves and sets as data, and saves it again
     * here. Errors at either step are only logged.
     */
    public void updateSortListToService() {
        updateSortListToServiceWithObservable().subscribe(new BaseSubscriber<Boolean>(){
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean && !TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                    getInstance().getTodoSortListFromService().subscribe(new BaseSubscriber<TodoSortData>() {
                        @Override
                        public void onNext(TodoSortData todoSortBeanBaseResult) {
                            updateSortListToSp(todoSortBeanBaseResult);
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            LogUtil.Log.e(TAG, e.toString());
                        }
                    });
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.Log.e(TAG, e.toString());
            }
        });
    }

    /**
     * Emits true when nothing is queued or the server accepts the queue, and false when the
     * response is missing or unsuccessful. On acceptance the queue is cleared in memory and in
     * preferences, so the same moves are not sent again.
     */
    public Observable<Boolean> updateSortListToServiceWithObservable() {
        // Reloads the queue from preferences if it was never loaded.
        if (bean == null) {
            bean = getSortListRequestFromSp();
        }
        if (bean != null && bean.sorts != null && bean.sorts.size() > 0) {
            return api.requestSort(GsonUtils.createJsonRequestBody(bean)).getObservable().concatMap(new Func1<BaseResult, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(BaseResult data) {
                    if (data != null && data.isSuccessful()) {
                        bean.sorts.clear();
                        setSortListRequestToSp(bean);
                        return Observable.create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                subscriber.onNext(true);
                                subscriber.onCompleted();
                            }
                        });
                    } else {
                        return Observable.create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                subscriber.onNext(false);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }
            });
        } else {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            });
        }
    }

    public TodoSortBean getSortListRequestFromSp() {
        TodoSortBean beans = GsonUtils.getInstance().fromJson(UserInfoPref.getInstance()
                .getTodoSortRequestData(), TodoSortBean.class);
        return beans;
    }

    /**
     * A null queue is saved as an empty string.
     */
    public void setSortListRequestToSp(TodoSortBean bean) {
        if (bean != null) {
            UserInfoPref.getInstance().putTodoSortRequestData(GsonUtils.getInstance()
                    .toJson(bean));
        } else {
            UserInfoPref.getInstance().putTodoSortRequestData("");
        }
    }

    /**
     * Orders models by the stored id list: models whose fromId appears in it come in that order,
     * and models not in it go in front in reversed input order. The caller's list is reversed in
     * place. Example: input [A(1), B(2), C(3)] with order [3, 1] reverses to [C, B, A], picks [C,
     * A], then prepends B to give [B, C, A].
     */
    public List<TodoModel> sortList(List<TodoModel> beansA) {
        if (beansA == null || beansA.size() == 0) {
            return new ArrayList<>();
        }
        Collections.reverse(beansA);
        // Keyed by fromId parsed to a long; when ids repeat, the later put wins, which is the
        // earlier model in the original input.
        LongSparseArray<TodoModel> map = new LongSparseArray<>();
        for (TodoModel bean : beansA) {
            map.put(StringUtils.parseLong(bean.getFromId()), bean);
        }
        if (this.data != null && this.data.sort != null) {
            List<TodoModel> datas = new ArrayList<>();
            for (long id : this.data.sort) {
                if (map.get(id) != null) {
                    datas.add(map.get(id));
                }
            }
            // A size mismatch means some models were not placed by the stored order.
            if (datas.size() != beansA.size()) {
                List<TodoModel> datasAdd = new ArrayList<>();
                for (TodoModel todoModel: beansA) {
                    if (!datas.contains(todoModel)) {
                        datasAdd.add(todoModel);
                    }
                }
                if (datasAdd.size() > 0) {
                    datas.addAll(0, datasAdd);
                }
            }
            return datas;
        }
        // Without a stored order, the reversed input is returned.
        return beansA;
    }

    /**
     * Splits models by isAllFinish. Unfinished ones are ordered by sortList, and finished ones
     * follow, sorted latest finish first. Null or empty input gives an empty list.
     */
    public List<TodoModel> sortAllList(List<TodoModel> beansA) {
        List<TodoModel> datas = new ArrayList<>();
        List<TodoModel> datasUnFinished = new ArrayList<>();
        List<TodoModel> datasFinished= new ArrayList<>();
        if (beansA != null && beansA.size() > 0) {
            for (TodoModel todoModel: beansA) {
                if (todoModel.isAllFinish()) {
                    datasFinished.add(todoModel);
                } else {
                    datasUnFinished.add(todoModel);
                }
            }
            if (datasUnFinished.size() > 0) {
                datas.addAll(sortList(datasUnFinished));
            }
            if (datasFinished.size() > 0) {
                Collections.sort(datasFinished, finishComparator);
                datas.addAll(datasFinished);
            }
        }
        return datas;
    }

    /**
     * True whenever an order is held in memory, whether it came from the server or from
     * preferences.
     */
    public boolean hasServiceData() {
        if (null != data) {
            return true;
        }
        return false;
    }
}
