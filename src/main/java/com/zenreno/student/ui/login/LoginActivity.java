/*
 * Phone-and-code login screen. It reads is_show_register, open_home and request_from from the
 * starting intent and enables login through LoginInputWatcher and refreshLoginState. On click it
 * sends both fields to apiService.login. The sign-up menu item and the forgot-password link both
 * go through Navigator. When CreateUserCallback brings this screen back with create_user_success,
 * onNewIntent can open home, then finishes and posts a TagEvent that carries requestFrom.
 */
package com.zenreno.student.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.TagEvent;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tv_prefix)
    TextView mTvPrefix;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.tv_get_verify_code)
    TextView mTvCode;
    @Bind(R.id.et_input_code)
    EditText mEtCode;
    @Bind(R.id.tv_forgot_code)
    TextView mTvForgetPwd;
    @Bind(R.id.tv_login)
    TextView mTvLogin;

    @OnClick(R.id.tv_login)
    void onLoginClick(){
        // The loading indicator is shown before the request. LoginResultCallback receives this
        // activity so it can act on the reply.
        showLoading();
        apiService.login(mEtPhoneNumber.getText().toString(),mEtCode.getText().toString(),new LoginResultCallback(this,this));
    }
    @OnClick(R.id.tv_forgot_code)
    void onForgotPwdClick() {
        //TODO 是否要cancel之前的请求?
        Navigator.openRegister(this, true, false);
    }

    ApiService apiService;
    StudentRepository studentRepository;
    UserStorage userRepository;
    CityManager sessionStore;

    /**
     * showRegister controls the sign-up item's visibility. openHome decides whether a successful
     * sign-up opens home, and requestFrom chooses both the exit animation and the TagEvent
     * payload.
     */
    private boolean showRegister = false;
    boolean openHome=false;
    String requestFrom;
    @Override
    public void finish() {
        super.finish();
        // Screens opened with a non-empty request_from leave with the bottom_in/bottom_out
        // transition. The call comes after super.finish so that it applies to this exit.
        if(!TextUtils.isEmpty(requestFrom))
            overridePendingTransition(R.anim.bottom_in,R.anim.bottom_out);

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection runs here, before any click can reach onLoginClick's use of apiService.
        App.getInstance().getComponent().inject(this);
        showRegister = getIntent().getBooleanExtra("is_show_register", false);
        openHome=getIntent().getBooleanExtra("open_home",false);
        requestFrom=getIntent().getStringExtra("request_from");
        LoginInputWatcher watcher=new LoginInputWatcher(this);
        mEtCode.addTextChangedListener(watcher);
        mEtPhoneNumber.addTextChangedListener(watcher);
        // toolbar is inherited. Here its navigation icon is set to the back drawable.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        MobclickAgent.onEvent(this, "view_show_login");
    }

    final void refreshLoginState(){
        // Unlike the sign-up screens, there is no length check: one character in each field
        // enables login.
        if(TextUtils.isEmpty(mEtCode.getText())||TextUtils.isEmpty(mEtPhoneNumber.getText())){
            mTvLogin.setEnabled(false);
        }else{
            mTvLogin.setEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        getMenuInflater().inflate(R.menu.sign_up_layout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu( Menu menu) {
        // Net effect: the sign-up item is visible exactly when showRegister is true.
        if (showRegister) {
            menu.findItem(R.id.sign_up).setVisible(true);
        } else {
            menu.findItem(R.id.sign_up).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected( MenuItem item) {
        boolean handle = false;
        if (item.getItemId() == R.id.sign_up) {
            Navigator.openRegister(this, false,false);
            handle = true;
        } else {
            handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }


    @Override
    protected void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying create_user_success act here. Other re-delivered intents are
        // ignored.
        boolean createSuccess= intent.getBooleanExtra("create_user_success",false);
        if(createSuccess){
            if (openHome) {
                Navigator.openHome(this);
            }
            finish();
            // The event is posted after finish. requestFrom is null if the starting intent had no
            // request_from extra.
            de.greenrobot.event.EventBus.getDefault().post(new TagEvent(requestFrom));
        }
    }
}
