/*
 * Lets the app go on only when the "flag" preference is set, then hosts the bottom tabs and checks
 * the server for a newer app version. The home and me fragments are added once and switched by
 * hide and show, while the interactive tab opens its own activity. The version check compares the
 * server's internal version number with BuildConfig.VERSION_CODE, offers a dialog, downloads the
 * apk on a worker thread under a progress dialog and hands the file to the installer.
 */
package com.welvonex.volunteerforyidecommunity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.Update.DownLoadManager;
import com.welvonex.volunteerforyidecommunity.Update.GetUpdateInfo;
import com.welvonex.volunteerforyidecommunity.Update.UpdateRe;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.home.ui.HomeFragment;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.MeFragment;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.LogUtils;
import com.yg.live_common.utils.SharedPreferencesUtil;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 启动页：未登录时打开登录页，已登录时用底部栏切换首页和我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Fragment homeFragment;
    private Fragment meFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the flag the login screen opens and this activity ends; the return keeps the tab
        // setup and version check from running.
        if (!SharedPreferencesUtil.getBoolean(this, "flag", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_home).setOnClickListener(this);
        findViewById(R.id.tab_interactive).setOnClickListener(this);
        findViewById(R.id.tab_me).setOnClickListener(this);
        homeFragment = new HomeFragment();
        meFragment = new MeFragment();
        // Both fragments are added at start and toggled by hide and show, so each keeps its views
        // and state across tab switches.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_content, homeFragment)
                .add(R.id.main_content, meFragment)
                .hide(meFragment)
                .commit();
        // Matches the tab highlight to the fragment left visible.
        findViewById(R.id.tab_home).setSelected(true);
        checkVersion();
    }

    /** Asks for the latest version and offers a newer one for download. */
    private void checkVersion() {
        // UpdateRe is sent as built by its no-argument constructor.
        RequestBody body = RequestBody.create(BasePresenter.JSON, new Gson().toJson(new UpdateRe()));
        HttpRetorfit.getInstance(this).getRxRestService().postRaw(getString(R.string.getNewVersion), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        final GetUpdateInfo info = new Gson().fromJson(s, GetUpdateInfo.class);
                        // The dialog appears only when the server number is greater: "12" against
                        // VERSION_CODE 11 offers it, "11" does not. If parseInt throws inside this
                        // consumer, RxJava passes the error to the consumer below.
                        if (IsResponseCode.SUCCESS.equals(info.getCode())
                                && Integer.parseInt(info.getData().getVersionInternalNo()) > BuildConfig.VERSION_CODE) {
                            new AlertDialog.Builder(MainActivity.this).setTitle("发现新版本 " + info.getData().getVersionExternalNo())
                                    .setMessage(info.getData().getVersionDescription())
                                    .setNegativeButton("以后再说", null)
                                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            download(info.getData().getVersionDownLink());
                                        }
                                    })
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Failures end here with this log line and no message to the user.
                        LogUtils.i("版本检查失败");
                    }
                });
    }

    private void download(final String link) {
        // Not cancelable, so it stays up until the worker thread dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载新版本");
        pd.setCancelable(false);
        pd.show();
        // The download runs on its own thread, since Android forbids network work on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File apk = DownLoadManager.getFileFromServer(link, pd);
                    // A null file means nothing is installed; the dialog still closes.
                    if (apk != null) {
                        install(apk);
                    }
                } catch (Exception e) {
                    LogUtils.i("下载失败");
                }
                // Reached after success, null and failure alike; Dialog.dismiss posts itself to
                // the dialog's own thread when called from another one.
                pd.dismiss();
            }
        }).start();
    }

    /** Hands the downloaded apk to the package installer through the manifest's FileProvider. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        // Lets the installer read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_interactive:
                startActivity(new Intent(this, InteractiveActivity.class));
                // Returns before the highlight update, so the selected tab stays as it was.
                return;
            case R.id.tab_home:
                show(homeFragment, meFragment);
                break;
            case R.id.tab_me:
                show(meFragment, homeFragment);
                break;
        }
        // For a home or me click, exactly one of the two ends up highlighted.
        findViewById(R.id.tab_home).setSelected(v.getId() == R.id.tab_home);
        findViewById(R.id.tab_me).setSelected(v.getId() == R.id.tab_me);
    }

    /**
     * Hide and show go in one transaction, so both changes are committed together.
     */
    private void show(Fragment shown, Fragment hidden) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(hidden).show(shown).commit();
    }
}
