/*
 * Read-only page wrapper; list has no setter and is null when the reply omits it.
 */
package com.calvovo.module_user.ui.news;

import java.util.List;

/**
 * One page of the message centre list.
 */
public class MessageListBean {
    private List<TimeHelperNotice> list;

    public List<TimeHelperNotice> getList() {
        return list;
    }
}
