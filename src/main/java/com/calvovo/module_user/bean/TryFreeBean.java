/*
 * Trial data; status is on or off, and trialDay, being boxed, may be null.
 */
package com.calvovo.module_user.bean;

public class TryFreeBean {
    public String content;
    public Status status;
    public String appletId;
    public Long trialDay;
    public enum Status{
        on,
        off
    }
}
