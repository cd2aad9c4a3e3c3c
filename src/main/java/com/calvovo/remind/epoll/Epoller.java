/*
 * Keeps a time-sorted list of reminders and drives them with an in-process timer from
 * HandlerJniLib. Posting adds entries, then exec queues a check on a single-thread executor. If
 * the head entry is due, the check runs awoken at once; otherwise it asks HandlerJniLib to wait
 * out the remaining delay. When the wait ends, HandlerJniLib reaches awoken through the
 * no-argument getInstance. awoken runs the head task and arms a wait for the next one. min records
 * the head the current wait was armed for, so exec re-arms only when a different entry has taken
 * index 0.
 */
package com.calvovo.remind.epoll;

import android.content.Context;
import android.util.Log;

import com.calvovo.remind.entity.RemindEntity;
import com.calvovo.remind.interfaces.IRemindHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Epoller implements IRemindHandler {
    private static final String TAG = Epoller.class.getSimpleName();

    /**
     * One thread, so exec checks run one at a time in the order they were queued.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private List<RemindEntity> safeList;
    /**
     * Only clear resets this to null. After the last task runs it still points at the removed
     * entry, so the next posted entry differs from it and gets armed.
     */
    private RemindEntity min;
    private long delayTime = 0;

    private static Epoller INSTANCE;

    private Epoller(Context context) {
        safeList = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * The Context is not kept; the first call creates the instance.
     */
    public static Epoller getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new Epoller(context);
        }
        return INSTANCE;
    }

    /**
     * Returns null until getInstance(Context) has run; HandlerJniLib.awoken checks for that.
     */
    public static Epoller getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        postDelay(runnable, 0);
    }

    /**
     * Turns a relative delay into an absolute time; post uses 0, so the task is due now. post does
     * not call exec, though, so the task runs only when exec or awoken next looks at the list.
     */
    private void postDelay(Runnable runnable, long delayTime) {
        Log.d(TAG, "postDelay delay = " + delayTime + " safeList.size = " + safeList.size());
        postAtTime(runnable, System.currentTimeMillis() + delayTime);
    }

    private void postAtTime(Runnable runnable, long atTime) {
        safeList.add(new RemindEntity(atTime, runnable));
        // Collections.sort is stable, so entries with equal times keep the order they were posted
        // in.
        Collections.sort(safeList);
        Log.d(TAG, "postDelay atTime = " + atTime + " safeList.size = " + safeList.size());
    }

    public void exec() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Locks the same monitor as the synchronized awoken, so this check never
                // interleaves with a timer callback.
                synchronized (Epoller.this) {
                if (min == null) {
                    Log.d(TAG, "postDelay min ==null queue.size = " + safeList.size());
                    if (safeList.size() > 0) {
                        min = safeList.get(0);
                        delayTime = min.time - System.currentTimeMillis();
                        // Example: an entry timed 10 ms ago gives delayTime -10, so it runs here
                        // without a wait.
                        if (delayTime <= 0) {
                            //获取到边缘触发后，主动回调任务.
                            awoken();
                        } else {
                            // Drops any wait already pending before the new one is scheduled.
                            HandlerJniLib.wake();
                            HandlerJniLib.postMessage(delayTime);
                        }
                    }
                } else {
                    // Compares identity: if the same object is still at the head, its wait is
                    // already armed and nothing changes.
                    if (safeList.size() > 0 && safeList.get(0) != min) {
                        //其实这里，有可能存在这种情况，就是时间比较早的插入了list.
                        Log.d(TAG, "postDelay safeList.size = " + safeList.size());
                        min = safeList.get(0);
                        if (min != null) {
                            delayTime = min.time - System.currentTimeMillis();
                            if (delayTime <= 0) {
                                //获取到边缘触发后，主动回调任务.
                                awoken();
                            } else {
                                HandlerJniLib.wake();
                                HandlerJniLib.postMessage(delayTime);
                            }
                        }
                    }
                }
                }
            }
        });
    }

    private void clear() {
        if (safeList != null && safeList.size() > 0) {
            safeList.clear();
        }
        min = null;
        // releaseEpoll right after shuts the loop down at once; the next postMessage recreates it
        // through createProcess.
        HandlerJniLib.stopEpoll(0);
        HandlerJniLib.releaseEpoll();
        // Later exec calls go to a new executor.
        executor = Executors.newSingleThreadExecutor();
    }

    private void releaseEpoll() {
        HandlerJniLib.releaseEpoll();
    }

    /**
     * 取出list中最早的任务并执行，然后为下一个任务设定等待时间.
     * list为空时，停止epoll.
     */
    @SuppressWarnings("all")
    synchronized void awoken() {
        if (safeList == null || safeList.size() <= 0) {
            Log.d(TAG, "awoken stopEpoll ");
            // Empty list: HandlerJniLib shuts its loop down after 5000 ms if no wait is pending by
            // then.
            HandlerJniLib.stopEpoll(5000);
            return;
        }
        //找到list中的第一个推出来，并执行吧.
        RemindEntity bean = safeList.remove(0);
        if (bean == null) {
            Log.d(TAG, "awoken bean ==null safeList.size = " + safeList.size());
            return;
        }
        if (bean.runnable != null) {
            Log.d(TAG, "awoken safeList.size = " + safeList.size());
            // Runs on whichever thread called awoken, the executor's or the timer loop's, while
            // holding the Epoller lock.
            bean.runnable.run();
        }
        //本次执行外，还有其他任务，那么就再次设定.
        if (safeList.size() <= 0) {
            //已经没有任务了.
            Log.d(TAG, "awoken safeList.size() <= 0 safeList.size = " + safeList.size());
        } else {
            min = safeList.get(0);
            if (min != null) {
                Log.d(TAG, min.toString());
                delayTime = min.time - System.currentTimeMillis();
                // Entries that are already due run through recursion, one call per entry, with no
                // wait in between.
                if (delayTime <= 0) {
                    //获取到边缘触发后，主动回调任务.
                    awoken();
                } else {
                    // postMessage cancels any earlier wait itself before scheduling this one.
                    HandlerJniLib.postMessage(delayTime);
                }
            }
        }

    }

    /**
     * 设置驱动
     * @param runnable Runnable.
     * @param atTime 执行时间
     */
    @Override
    public void postRemindInfo(Runnable runnable, long atTime) {
        postAtTime(runnable, atTime);
        exec();
    }

    /**
     * 设置驱动
     * @param remindEntities 提醒信息集合.
     */
    @Override
    public void postRemindInfoList(List<RemindEntity> remindEntities) {
        // A null or empty list is ignored and no check is queued.
        if (remindEntities == null || remindEntities.size() == 0) {
            return;
        }
        for (RemindEntity bean : remindEntities) {
            // Each entry is re-created through postAtTime; exec runs once, after all of them are
            // in.
            postAtTime(bean.runnable, bean.time);
        }
        exec();
    }

    /**
     * 重置是清空任务，清空驱动，重新开始.
     */
    @Override
    public void resetRemind() {
        clear();
    }

}
