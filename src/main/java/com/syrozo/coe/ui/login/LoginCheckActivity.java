/*
 * Lets the user pick which organization account to enter after login. The phone number passed in
 * the "phone" extra goes into the heading, and the account list is requested again each time the
 * screen resumes. Tapping an account stores its cloud name, then requests a token for its branch
 * office id. A successful token response saves the token, validity time and branch id in
 * AppConfig, posts a MessageEvent with code 13, opens MainActivity and closes this screen. The
 * edit link opens CreateOrgActivity for a result, and the list is reloaded when it returns
 * RESULT_OK.
 */
package com.syrozo.coe.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.MessageEvent;
import com.welvovel.foundation.bean.User;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginCheckActivity extends AbsActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @Override
    protected void main(Bundle savedInstanceState) {
        // getStringExtra returns null when the caller did not put "phone", and that null is passed
        // to the format string.
        tvPhone.setText(getResources().getString(R.string.login_check_phone, getIntent().getStringExtra("phone")));
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        LoginCheckAdapter adapter = new LoginCheckAdapter(R.layout.item_account);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter set below is a LoginCheckAdapter, whose data
                // are User items.
                User user = (User) adapter.getData().get(position);
                // The company name is stored before the token request, so it stays set even if
                // that request fails.
                AppConfig.getInstance().setCompanyName(user.cloudName);
                getCompanyToken(user.branchOfficeId);
            }
        });
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // These offsets are raw pixels, not dp, so the visible gap changes with screen
                // density; every item gets the top offset, the first one included.
                outRect.left = 15;
                outRect.right = 15;
                outRect.top = 20;
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a RESULT_OK return from CreateOrgActivity
        // sends this request twice.
        getAccountList();
    }

    private void getAccountList() {
        ApiReporsitory.getInstance()
                .accountList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<User>>>() {
                    @Override
                    public void onNext(HttpResult<List<User>> listHttpResult) {
                        ((LoginCheckAdapter) listview.getAdapter()).setNewData(listHttpResult.data);
                    }
                });
    }


    private void getCompanyToken(String id) {
        ApiReporsitory.getInstance()
                .accountToken(id)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<User>>() {
                    @Override
                    public void onNext(HttpResult<User> userHttpResult) {
                        // AppConfig is updated before the event is posted and MainActivity is
                        // started, so subscribers and the new screen read the new token and branch
                        // id.
                        AppConfig.getInstance().setCompanyToken(userHttpResult.data.token);
                        AppConfig.getInstance().setValidityTime(userHttpResult.data.validityTime);
                        // The branch id stored is the one from the tapped row, not a value from
                        // the response.
                        AppConfig.getInstance().setBranchOfficeId(id);
                        EventBus.getDefault().post(new MessageEvent(13));
                        startActivity(new Intent(mContext, MainActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public void onUserKickout() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate; the fields above stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, CreateOrgActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used in onViewClicked; any other code, or a cancelled result,
        // leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getAccountList();
        }
    }
}
