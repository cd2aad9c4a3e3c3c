/*
 * Builds a local id from the current millisecond-of-second times one million plus a random
 * 0–999999, giving values from 0 to 999999999.
 */
package com.calvovo.lib_qccommon.native_java;

import java.util.Random;

import org.joda.time.DateTime;

/**
 * id生成器
 */
public class IdManagerService {

    public static long selectByParam(){
        DateTime dateTime = DateTime.now();
        long ms = dateTime.getMillisOfSecond() * 1000000L;
        int r = new Random().nextInt(1000000);
        ms += r;
        return ms;
    }
}
