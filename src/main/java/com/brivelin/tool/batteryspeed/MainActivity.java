/*
 * Hosts the three tab pages in a pager whose swiping is off by default. Pages change through
 * selectTab, which updates the title, the button backgrounds and the page, and can notify the
 * entering and leaving fragments. onCreate runs a version check that may reset saved boost state,
 * starts statistics and the local service, and builds the views. It then handles a POWER_STATE
 * extra by opening the middle boost tab, and onNewIntent repeats that last step. Pause and resume
 * forward exit and enter events to the visible page, and back is held while ranking loads or a
 * boost runs.
 */
package com.brivelin.tool.batteryspeed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivelin.sdk.my.StatsSdk;
import com.brivelin.sdk.my.os.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseTabFragment;
import unnamed.BatteryBoostFragment;
import unnamed.DeviceInfo;
import unnamed.MainInitRunnable;
import unnamed.MainPagerAdapter;
import unnamed.PowerSaveFragment;
import unnamed.R;
import unnamed.RankingFragment;
import unnamed.TabClickListener;
import unnamed.ToastUtil;
import unnamed.Logger;

public class MainActivity extends FragmentActivity {
    public static final String logTag = MainActivity.class.getSimpleName();
    private TextView titleView;
    private Button hiddenButton;
    private MyViewPager viewPager;
    private Button[] tabButtons;

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * This and switchTab are static accessors that let outside helpers reach the private pager and
     * tab logic when given the activity instance.
     */
    public static MyViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    private void initHook() {
    }

    /**
     * 点击底部tab切换页面时，在这里改顶部的文字，以及底部tab按钮背景
     */
    private final int normalBackgrounds[] = new int[]{R.drawable.btn_menu_1_n, R.drawable.btn_menu_2_n, R.drawable.btn_menu_3_n};
    /**
     * Both arrays are indexed by tab position, so they must match tabButtons, fragments and titles
     * in length.
     */
    private final int selectedBackgrounds[] = new int[]{R.drawable.btn_menu_1_p, R.drawable.btn_menu_2_p, R.drawable.btn_menu_3_p};

    /**
     * Reads the old page before moving, so with dispatch set the new fragment gets an enter event
     * and the previous one an exit event, both passed false. onPause and onResume pass true
     * instead. Index must be 0 to 2.
     */
    private void selectTab(int index, boolean dispatch) {
        titleView.setText(titles.get(index));
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setBackgroundResource(i == index ? selectedBackgrounds[i] : normalBackgrounds[i]);
        }
        int lastIndex = viewPager.getCurrentItem();
        viewPager.setCurrentItem(index, false);
        if (dispatch) {
            BaseTabFragment selected = (BaseTabFragment) fragments.get(index);
            selected.dispatchEnter(false);
            BaseTabFragment previous = (BaseTabFragment) fragments.get(lastIndex);
            previous.dispatchExit(false);
        }
    }

    //连接充电器进入时跳转到中间的充电加速页面
    private void handlePowerIntent(Intent intent) {
        // A missing extra defaults to false, so a normal launch keeps the tab chosen in initViews.
        boolean boosting = intent.getBooleanExtra("POWER_STATE", false);
        if (boosting) {
            Logger.logInfo(logTag, "POWER_CONNECTED");
            selectTab(1, true);
        }
    }

    public static void switchTab(MainActivity activity, int index, boolean dispatch) {
        activity.selectTab(index, dispatch);
    }

    /**
     * Returns true only when the UMENG_CHANNEL meta-data equals "brivelin". A missing key or
     * NameNotFoundException gives false.
     */
    public static boolean isOfficialChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String umeng = info.metaData.getString("UMENG_CHANNEL");
            if (umeng != null && umeng.equals("brivelin")) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fragments, titles and buttons are built in the same order, so index 1 is the boost page in
     * all three lists.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        hiddenButton = (Button) findViewById(R.id.bt_hidden);
        hiddenButton.setVisibility(View.GONE);
        viewPager = (MyViewPager) findViewById(R.id.my_view_pager);

        fragments = new ArrayList<>();
        fragments.add(new RankingFragment());
        fragments.add(new BatteryBoostFragment());
        fragments.add(new PowerSaveFragment());

        titles = new ArrayList<>();
        titles.add("耗电排行");
        titles.add("充电加速器");
        titles.add("省电模式");
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager(), fragments, titles));

        tabButtons = new Button[3];
        tabButtons[0] = (Button) findViewById(R.id.bt_tab_0);
        tabButtons[1] = (Button) findViewById(R.id.bt_tab_1);
        tabButtons[2] = (Button) findViewById(R.id.bt_tab_2);
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setOnClickListener(new TabClickListener(this, i));
        }
        // Selects the middle tab without dispatch; its enter event comes from onResume, which runs
        // after onCreate.
        selectTab(1, false);
    }

    /**
     * Only the official channel is checked. It writes the current versionCode every time and
     * returns true when the stored code was lower. With nothing stored, the default 0 makes a
     * first install count as an update, so stored 0 and current 3 gives true. Any other channel,
     * or any exception, gives false.
     */
    public static boolean checkVersionUpdate(Context context) {
        boolean newVersion = false;
        try {
            boolean officialChannel = isOfficialChannel(context);
            if (officialChannel) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int nowVersionCode = packageInfo.versionCode;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                int oldVersionCode = prefs.getInt("VERSION_CODE", 0);
                // The code is stored before the comparison result is used, so the next launch with
                // the same version reports no update.
                prefs.edit().putInt("VERSION_CODE", nowVersionCode).commit();
                if (oldVersionCode < nowVersionCode) {
                    Logger.logInfo(logTag, "version update");
                    newVersion = true;
                } else {
                    Logger.logInfo(logTag, "version new");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newVersion;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed with a toast while either static busy flag is set. When both are set,
        // the ranking message is shown.
        if (RankingFragment.loading) {
            ToastUtil.show(this, "正在获取耗电排行，请稍候离开");
        } else if (BatteryBoostFragment.cleaning) {
            ToastUtil.show(this, "正在启动充电加速，请勿做其他操作!");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mian);
        //版本更新检查
        boolean update = checkVersionUpdate(this);
        if (update) {
            //如果版本号变化，则重置加速器状态
            if (BatteryBoostFragment.isBoosted(this)) {
                BatteryBoostFragment.saveState(this, false);
                BatteryBoostFragment.resetUseCount(this);
            }
            //充电加速也要重置
            BatteryBoostFragment.saveChargeTime(this, false, 0);
        }
        DeviceInfo.collect(this);//统计信息之前先搜集各种信息
        StatsSdk.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);//初始化SDK
        ServiceManager.getInstance(this).startLocalService();//启动本地service
        //第一次打开程序只记录标记，之后打开时执行初始化任务
        SharedPreferences prefs = getSharedPreferences("update", MODE_PRIVATE);
        // A stored 1 marks that the app has been opened before. The first launch only writes it,
        // and later launches post MainInitRunnable, which the Handler runs after onCreate returns.
        int index = prefs.getInt("index", 0);
        if (index != 1) {//第一次
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("index", 1);
            editor.commit();
        } else {//已经不是第一次了
            new Handler().post(new MainInitRunnable(this));
        }
        // initViews must come before handlePowerIntent, because selectTab uses the views and lists
        // it creates.
        initHook();
        initViews();
        handlePowerIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束本地的service
        ServiceManager.getInstance(this).stopLocalService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Brings the boost tab forward when a power intent reaches an instance that already
        // exists.
        handlePowerIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //调用onPause方法
        Analytics.onPause(this);
        //通知当前页面退出
        BaseTabFragment fragment = (BaseTabFragment) fragments.get(viewPager.getCurrentItem());
        fragment.dispatchExit(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面统计
        Analytics.onResume(this);
        //防止信息没搜集过
        if (DeviceInfo.screenWidth == 0)
            DeviceInfo.collect(this);
        // Mirrors onPause by sending the visible page an enter event with true.
        BaseTabFragment fragment = (BaseTabFragment) fragments.get(viewPager.getCurrentItem());
        fragment.dispatchEnter(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
