/*
 * Splits a long message into pieces of at most 3072 characters and writes each one to Log.e in
 * order, so logcat does not cut off the text.
 */
package com.calvovo.library.net;

import android.util.Log;

/**
 * 这是按3*1024个字符来进行截取每条日志的，解决logcat太长，打印不完全
 */
public class LongLogUtil {
    private static int LOG_MAXLENGTH = 2000;
    private static boolean isPrintLog = true;

    /**
     * Returns without logging when the tag or the message is null or empty. Example: a
     * 7000-character message is logged as 3072, 3072 and a final 856 characters.
     */
    public static void e(String tag, String msg) {//信息太长,分段打印
        if (tag ==null|| tag.length()==0
                ||msg == null || msg.length() == 0)
            return;
        //每段按1024*3截取
        int segmentSize = 3072;
        String log = msg;
        long length = log.length();
         if (length <= segmentSize ) {//长度小于等于限制直接打印
            Log.e(tag, log);
        }else {
            while (log.length() > segmentSize ) {//循环分段打印日志
                String logContent = log.substring(0, segmentSize);
                log = log.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, log);//打印剩余日志
        }
    }

}
