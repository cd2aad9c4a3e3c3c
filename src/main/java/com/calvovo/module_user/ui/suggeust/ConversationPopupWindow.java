/*
 * Popup menu for a conversation message that offers copy and delete actions. The caller stores the
 * message bean with setSuggestionConversationDetailBean and picks the visible buttons with
 * setShowBtn before showing it. Each click then passes the bean's content or id, along with this
 * popup, to the registered OnOperationClick. A click does nothing unless both the listener and a
 * bean are set, and the popup does not dismiss itself, so the callback decides when to close it.
 */
package com.calvovo.module_user.ui.suggeust;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationDetailBean;

public class ConversationPopupWindow extends PopupWindow {
    private TextView mQcTvCopy;
    private View mQcTvDelete;
    private View mQcVLine;
    private OnOperationClick onOperationClick;
    private SuggestionConversationDetailBean mCacheSuggestionConversationDetailBean;

    public ConversationPopupWindow(Context context) {
        super(context);
        // Inflates the layout into the current content view as parent, then installs the returned
        // view as the content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_suggestion_conversion, (ViewGroup) this.getContentView(), true);
        setContentView(contentView);
        // A focusable popup takes key events such as back, and the non-null background drawable is
        // what PopupWindow uses to handle outside touches.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        mQcTvCopy = contentView.findViewById(R.id.qc_tv_copy);
        mQcVLine = contentView.findViewById(R.id.qc_v_line);
        mQcTvDelete = contentView.findViewById(R.id.qc_tv_delete);


        mQcTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOperationClick != null && mCacheSuggestionConversationDetailBean != null) {
                    onOperationClick.onCopyClick(ConversationPopupWindow.this, mCacheSuggestionConversationDetailBean.content);
                }
            }
        });

        mQcTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOperationClick != null && mCacheSuggestionConversationDetailBean != null) {
                    onOperationClick.onDeleteClick(ConversationPopupWindow.this, mCacheSuggestionConversationDetailBean.id);
                }
            }
        });
    }

    public void setShowBtn(boolean showCopy, boolean showDel) {
        // The divider shows only when both buttons show, so setShowBtn(true, false) hides both the
        // divider and the delete button.
        mQcVLine.setVisibility((showCopy && showDel) ? View.VISIBLE : View.GONE);
        mQcTvCopy.setVisibility((showCopy) ? View.VISIBLE : View.GONE);
        mQcTvDelete.setVisibility((showDel) ? View.VISIBLE : View.GONE);
    }

    public void setSuggestionConversationDetailBean(SuggestionConversationDetailBean suggestionConversationDetailBean) {
        // Only the reference is kept, and the click handlers read it at click time, so the latest
        // bean set before a click is the one used.
        mCacheSuggestionConversationDetailBean = suggestionConversationDetailBean;
    }

    public void setOnOperationClick(OnOperationClick onOperationClick) {
        this.onOperationClick = onOperationClick;
    }

    /**
     * Callbacks receive the popup so they can dismiss it themselves.
     */
    public interface OnOperationClick {
        void onCopyClick(PopupWindow popupWindow, String content);

        void onDeleteClick(PopupWindow popupWindow, Long id);
    }
}
