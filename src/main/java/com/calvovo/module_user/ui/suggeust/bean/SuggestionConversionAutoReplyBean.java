/*
 * Pairs an id with the list of chat entries given as an automatic reply.
 */
package com.calvovo.module_user.ui.suggeust.bean;

import java.io.Serializable;
import java.util.List;

public class SuggestionConversionAutoReplyBean implements Serializable {
    public Long id;
    public List<SuggestionConversationBean> adviceChatList;
}
