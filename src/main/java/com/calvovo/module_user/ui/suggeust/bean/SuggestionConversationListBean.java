/*
 * Holds a list of chat entries together with the last user advice id and the last reply id, both
 * kept as strings.
 */
package com.calvovo.module_user.ui.suggeust.bean;

import java.io.Serializable;
import java.util.List;

public class SuggestionConversationListBean implements Serializable {
    public String lastUserAdviceId;
    public String lastUserAdviceReplyId;
    public List<SuggestionConversationBean> adviceChatList;
}
