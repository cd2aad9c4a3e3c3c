/*
 * Hosts one search fragment chosen from the appletId extra and forwards typed text to it after a
 * pause. setUpDatas picks the habit, repayment or target fragment, and replaceSearchFragment
 * places it in the search page and stores it as searchImpl. Each text change cancels the pending
 * PostSearchRunnable and posts it again 800 ms later, so search reaches searchImpl only with the
 * latest text.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.library.base.BaseTitleActivity;

public class SearchAppDataActivity extends BaseTitleActivity {

    private ImageView searchBtn;
    private ImageView clearBtn;
    private TextView cancelBtn;
    private EditText searchTxt;
    private FrameLayout search_page;
    private ImageView back_button;
    private LinearLayout searchview;

    /**
     * Each fragment is created lazily by its change method and reused afterwards.
     */
    private RepaymentSearchFragment repaymentSearchFragment;
    private HabitSearchFragment habitSearchFragment;
    private TargetSearchFragment targetSearchFragment;

    /**
     * Latest text of the search box, updated on every edit.
     */
    String keyWord;

    /**
     * A single shared instance, so removing it from the queue cancels whichever search is pending.
     */
    PostSearchRunnable searchRunnable = new PostSearchRunnable();

    @Override
    protected void setUpViews() {
        searchBtn =  findViewById(R.id.search_btn);
        clearBtn = findViewById(R.id.et_clear);
        cancelBtn = findViewById(R.id.et_cancel);
        searchTxt =  findViewById(R.id.et_search);
        search_page = findViewById(R.id.search_page);
        back_button =  findViewById(R.id.back_btn);
        searchview =  findViewById(R.id.search_view);

        back_button.setVisibility(View.GONE);
        search_page.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpDatas() {
        // Without the extra, or with an id other than these three, no fragment is shown and
        // searchImpl stays null, so typing triggers nothing.
        if (getIntent() != null && getIntent().hasExtra("appletId")){
            String appId = getIntent().getStringExtra("appletId");
            switch (appId){
                case "54":
                    changeHabit();
                    break;
                case "48":
                    changeRepayment();
                    break;
                case "58":
                    changeTarget();
                    break;

            }
        }
    }

    @Override
    protected void setListenner() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(final Editable s) {
                keyWord = s.toString();
                // The clear button is visible only while the box holds text.
                clearBtn.setVisibility(keyWord.length() > 0 ? View.VISIBLE : View.GONE);
                // debounce: search only after typing pauses
                searchTxt.removeCallbacks(searchRunnable);
                searchRunnable.setKeyword(keyWord);
                // Example: typing "a", "ab" and "abc" within 800 ms leaves one pending run, which
                // searches "abc" 800 ms after the last edit.
                searchTxt.postDelayed(searchRunnable, 800);
            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with "", which after the delay sends an empty
                // keyword; the fragments' search then empties their list.
                searchTxt.setText("");
            }
        });
    }

    public void search(final String keyWord){
        // Does nothing until a SearchImpl fragment has been installed.
        if (searchImpl != null){
            searchImpl.search(keyWord, new SearchCallBackImpl() {
                @Override
                public void callback(int size) {
                }
            });
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_search_app_data;
    }

    private void changeHabit(){
        searchTxt.setHint("\u641c\u7d22\u4e60\u60ef\u6253\u5361");
        if (habitSearchFragment == null){
            habitSearchFragment = new HabitSearchFragment();
        }
        replaceSearchFragment(habitSearchFragment);
        back_button.setVisibility(View.GONE);
    }

    private void changeRepayment(){
        searchTxt.setHint("\u641c\u7d22\u8fd8\u6b3e\u63d0\u9192");
        if (repaymentSearchFragment == null){
            repaymentSearchFragment = new RepaymentSearchFragment();
        }
        replaceSearchFragment(repaymentSearchFragment);
        back_button.setVisibility(View.GONE);
    }

    private void changeTarget(){
        // The hint depends on AppConstant.isAppTarget(); one variant includes the app_name string.
        searchTxt.setHint(AppConstant.isAppTarget() ? "\u641c\u7d22" + getString(R.string.app_name) : "\u641c\u7d22\u76ee\u6807");
        if (targetSearchFragment == null){
            targetSearchFragment = new TargetSearchFragment();
        }
        replaceSearchFragment(targetSearchFragment);
        back_button.setVisibility(View.GONE);
    }

    /**
     * Shows the given fragment in the search page and uses it as the search target.
     */
    public void replaceSearchFragment(Fragment targetFragment){
        // A fragment that does not implement SearchImpl is still shown, but the previous
        // searchImpl stays in place.
        if (targetFragment instanceof SearchImpl) {
            searchImpl = (SearchImpl) targetFragment;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.search_page, targetFragment);
        // Runs the transaction at once instead of queueing it, and does not throw if the activity
        // state was already saved.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    class PostSearchRunnable implements Runnable{
        /**
         * Overwritten before each post, so run uses the text from the most recent edit.
         */
        String keyword = "";
        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void run() {
            search(keyword);
        }
    }

    /**
     * Set only by replaceSearchFragment and null until then; search checks it before use.
     */
    SearchImpl searchImpl;
}
