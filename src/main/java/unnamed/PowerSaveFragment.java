/*
 * Shows the power-save modes 0 to 3 on a tab and switches between them. computeMode reads the mode
 * from screen brightness and network type, and setMode draws it. When the user picks a mode,
 * setMode shows a dialog and posts message 1; ModeHandler then calls applyMode to set the
 * brightness and start a PowerModeThread, and closes the dialog three seconds later. The static
 * currentMode is shared with the click listeners, the handler and the battery receivers. The view
 * tree is inflated once in onCreate and reused, and the battery receiver is registered on tab
 * entry and released on an exit caused by a pause or on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PowerSaveFragment extends BaseTabFragment
{
    public static final String TAG = PowerSaveFragment.class.getName();
    /**
     * tipTitles and tipBodies pair by index, so the two arrays must keep the same length and
     * order.
     */
    public static final String[] tipTitles = { "如何省电？", "请不要别边充电边接电话！", "为什么要使用原装充电器？" };
    public static final String[] tipBodies = {
            "首先开启省电模式。把不用的程序关掉，把屏幕亮度调低一些，把背光时间调短一些！这些都可以省很多电！",
            "正常情况下带危险电压的零部件和可触及的导电零部件间的绝缘被击穿或接触电流过大，都很容易引起使用者触电。特别是对于部分智能手机使用者，“边充边打”已是家常便饭，更应小心。另外，劣质手机充电器也很容易着火。",
            "原装手机充电器内都有过压保护线路，并且装有整流变压器装置，可以使高压变低压，直流电转换为交流电。而万能充电器大都是非正规厂商生产，不带保护线圈，容易使电压或电流过高，并且不稳定。" };
    /**
     * Both arrays are indexed by mode number 0 to 3, the values that computeMode and the listeners
     * produce.
     */
    public static final String[] modeNames = { "普通状态", "最佳省电", "超长待机", "极限模式" };
    public static final String[] modeDescriptions = { "可以打电话，短信，上网，屏幕亮度高", "可以打电话，短信，WiFi，屏幕亮度低", "可以打电话, 短信， 不能上网", "不能上网, 屏幕超低亮度" };

    /**
     * Static, so it is shared with the listeners, ModeHandler and the battery receivers, and is
     * not tied to one fragment instance.
     */
    public static int currentMode;
    /**
     * Set only by a switch that shows the dialog; ModeHandler dismisses it on message 0 and skips
     * it while it is null.
     */
    ProgressDialog progressDialog;
    public Handler handler;
    private BatteryLevelReceiver batteryReceiver;
    /**
     * Tracks whether batteryReceiver is registered right now, so dispatchEnter and onDestroy
     * unregister only a live registration.
     */
    private boolean receiverRegistered;

    private LayoutInflater inflater;
    private View rootView;
    private TextView modeTextView;
    private Button modeButton;
    private RelativeLayout bestSaveLayout;
    private RelativeLayout standbyLayout;
    private RelativeLayout extremeLayout;
    private View[] modeIndicators;
    private TextView modeOneTimeView;
    private TextView modeTwoTimeView;
    private TextView modeThreeTimeView;
    private TextView modeOneDescView;
    private TextView modeTwoDescView;
    private TextView modeThreeDescView;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private TextView tipTitleView;
    private TextView tipBodyView;

    /**
     * GPRS or a brightness of 128 or more gives 0, Wi-Fi gives 1, a brightness of 32 or less gives
     * 3, and anything else gives 2. After applyMode with mode 3 the brightness is 32, so a network
     * other than Wi-Fi or GPRS reads back as 3, while Wi-Fi reads back as 1.
     */
    public static int computeMode( Activity activity )
    {
        int mode = 0;
        int screenBrightness = DeviceUtil.getScreenBrightness( activity );

        Logger.logInfo( TAG, "screen get: " + screenBrightness );

        String networkType = DeviceUtil.getNetworkType( activity );
        if ( !networkType.equals( "GPRS" ) && screenBrightness < 128 )
        {
            if ( networkType.equals( "WIFI" ) )
            {
                mode = 1;
            }
            else if ( screenBrightness <= 32 )
            {
                mode = 3;
            }
            else
            {
                mode = 2;
            }
        }
        return mode;
    }

    private void prepare()
    {
    }

    /**
     * Records the mode and redraws the bands. With disableInput true it also shows a
     * non-cancelable dialog and posts message 1, so the device changes about 100 ms later through
     * ModeHandler. The receivers pass false, which only redraws. It must run after findViews,
     * because it uses every view field.
     */
    void setMode( int modeNumber, boolean disableInput )
    {
        currentMode = modeNumber;
        if ( disableInput )
        {
            progressDialog = new ProgressDialog( getActivity() );
            progressDialog.setMessage( "正在切换模式..." );
            progressDialog.setCancelable( false );
            progressDialog.show();
        }

        modeTextView.setText( "当前模式 : " + modeNames[ modeNumber ] );

        if ( modeNumber != 0 )
        {
            modeButton.setBackgroundResource( R.drawable.off );
            // Modes 1 to 3 map to indicators 0 to 2, and only that indicator gets the selected
            // image.
            int modeIndex = modeNumber - 1;
            for ( int i = 0; i < modeIndicators.length; ++i )
            {
                modeIndicators[ i ].setBackgroundDrawable( i == modeIndex ? selectedDrawable : unselectedDrawable );
            }

            // Each of the three rows shows the estimate for its own mode, whatever the current
            // mode is; 200 minutes prints as 3 hours 20 minutes.
            int estimatedMinutes = BatteryBoostFragment.estimateRemaining( getActivity(), 1 );
            int hours = estimatedMinutes / 60;
            int minutes = estimatedMinutes % 60;
            modeOneTimeView.setText( modeNames[ 1 ] + "（可用" + hours + "小时" + minutes + "分钟）" );
            modeOneDescView.setText( modeDescriptions[ 1 ] );

            estimatedMinutes = BatteryBoostFragment.estimateRemaining( getActivity(), 2 );
            hours = estimatedMinutes / 60;
            minutes = estimatedMinutes % 60;
            modeTwoTimeView.setText( modeNames[ 2 ] + "（可用" + hours + "小时" + minutes + "分钟）" );
            modeTwoDescView.setText( modeDescriptions[ 2 ] );

            estimatedMinutes = BatteryBoostFragment.estimateRemaining( getActivity(), 3 );
            hours = estimatedMinutes / 60;
            minutes = estimatedMinutes % 60;
            modeThreeTimeView.setText( modeNames[ 3 ] + "（可用" + hours + "小时" + minutes + "分钟）" );
            modeThreeDescView.setText( modeDescriptions[ 3 ] );

            standbyLayout.setVisibility( View.VISIBLE );
            extremeLayout.setVisibility( View.VISIBLE );
        }
        else
        {
            // In mode 0 only the first row stays visible, and it shows the name, text and estimate
            // of mode 0 instead of mode 1.
            standbyLayout.setVisibility( View.GONE );
            extremeLayout.setVisibility( View.GONE );

            modeButton.setBackgroundResource( R.drawable.on );
            // Only indicator 0 is set here; indicators 1 and 2 keep whatever image they had
            // before.
            modeIndicators[ 0 ].setBackgroundDrawable( selectedDrawable );

            int modeMinutes = BatteryBoostFragment.estimateRemaining( getActivity(), modeNumber );
            int hours = modeMinutes / 60;
            int minutes = modeMinutes % 60;

            modeOneTimeView.setText( modeNames[ modeNumber ] + "（可用" + hours + "小时" + minutes + "分钟）" );
            modeOneDescView.setText( modeDescriptions[ modeNumber ] );
        }

        if ( disableInput )
        {
            handler.sendEmptyMessageDelayed( 1, 100L );
        }
    }

    /**
     * Brightness falls by 32 per mode: 128, 96, 64 and 32 for modes 0 to 3, the same levels that
     * computeMode tests. Each call starts a new thread for the network changes.
     */
    public static void applyMode( Activity activity, int mode )
    {
        DeviceUtil.setScreenBrightness( activity, 128 - 32 * mode );
        new PowerModeThread( mode, activity ).start();
    }

    private void createHandler()
    {
        // Created in onCreate, so the handler binds to that thread's looper, and the delayed
        // messages from setMode run there.
        handler = new ModeHandler( this );
    }

    private void findViews()
    {
        modeTextView = ( (TextView) rootView.findViewById( R.id.mode_name ) );
        modeButton = ( (Button) rootView.findViewById( R.id.mode_button ) );
        // The mode button and each band get a listener that holds this fragment and calls back
        // into setMode.
        modeButton.setOnClickListener( new ToggleModeListener( this ) );

        bestSaveLayout = ( (RelativeLayout) rootView.findViewById( R.id.band_1 ) );
        bestSaveLayout.setOnClickListener( new ModeOneListener( this ) );

        standbyLayout = ( (RelativeLayout) rootView.findViewById( R.id.band_2 ) );
        standbyLayout.setOnClickListener( new ModeTwoListener( this ) );

        extremeLayout = ( (RelativeLayout) rootView.findViewById( R.id.band_3 ) );
        extremeLayout.setOnClickListener( new ModeThreeListener( this ) );

        modeIndicators = new View[ 3 ];
        modeIndicators[ 0 ] = rootView.findViewById( R.id.band_1_stripe );
        modeIndicators[ 1 ] = rootView.findViewById( R.id.band_2_stripe );
        modeIndicators[ 2 ] = rootView.findViewById( R.id.band_3_stripe );

        modeOneTimeView = ( (TextView) rootView.findViewById( R.id.band_1_time ) );
        modeTwoTimeView = ( (TextView) rootView.findViewById( R.id.band_2_time ) );
        modeThreeTimeView = ( (TextView) rootView.findViewById( R.id.band_3_time ) );

        modeOneDescView = ( (TextView) rootView.findViewById( R.id.band_1_desc ) );
        modeTwoDescView = ( (TextView) rootView.findViewById( R.id.band_2_desc ) );
        modeThreeDescView = ( (TextView) rootView.findViewById( R.id.band_3_desc ) );

        tipTitleView = ( (TextView) rootView.findViewById( R.id.tip_title ) );
        tipBodyView = ( (TextView) rootView.findViewById( R.id.tip_body ) );

        // One tip is picked once in onCreate, and the same index selects both title and body.
        int randomTipIndex = DeviceUtil.randomInRange( 0, tipTitles.length - 1 );
        tipTitleView.setText( tipTitles[ randomTipIndex ] );
        tipBodyView.setText( tipBodies[ randomTipIndex ] );

        selectedDrawable = getResources().getDrawable( R.drawable.limit_flag_s );
        unselectedDrawable = getResources().getDrawable( R.drawable.limit_flag );
    }

    /**
     * Each time the tab is entered, the mode is resynced from the device and the battery receiver
     * is registered. dispatchExit unregisters it only when fromOnPause is true, and onDestroy
     * releases a registration that is still kept.
     */
    public void dispatchEnter( boolean fromOnResume )
    {
        super.dispatchEnter( fromOnResume );
        // created is set only at the end of onCreate, so tab events before that skip the redraw
        // and the receiver work.
        if ( created )
        {
            // Passes false, so entering the tab only redraws and does not apply the mode to the
            // device.
            setMode( computeMode( getActivity() ), false );

            // One receiver instance is reused, so the unregister in dispatchExit targets the
            // object that was registered. A registration that an earlier exit kept is dropped first.
            if ( batteryReceiver == null )
            {
                batteryReceiver = new BatteryLevelReceiver( this );
            }
            else if ( receiverRegistered )
            {
                getActivity().unregisterReceiver( batteryReceiver );
            }

            getActivity().registerReceiver( batteryReceiver, new IntentFilter( Intent.ACTION_BATTERY_CHANGED ) );
            receiverRegistered = true;
        }
    }

    public void dispatchExit( boolean fromOnPause )
    {
        super.dispatchExit( fromOnPause );
        // Only an exit caused by a pause unregisters; a plain tab switch keeps the receiver, which
        // the next dispatchEnter drops and registers again.
        if ( ( created ) && ( fromOnPause ) )
        {
            try
            {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is logged here; the flag is cleared either way.
                getActivity().unregisterReceiver( batteryReceiver );
            }
            catch ( Exception e )
            {
                Logger.logError( TAG, "unregisterReceiver e:" + e.toString() );
            }
            receiverRegistered = false;
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
        if ( receiverRegistered )
        {
            getActivity().unregisterReceiver( batteryReceiver );
            receiverRegistered = false;
        }
    }

    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        Logger.logInfo( TAG, "onCreate Fragment3" );

        inflater = getActivity().getLayoutInflater();
        // attachToRoot is false, so my_view_pager only supplies layout params.
        rootView = inflater.inflate( R.layout.fragment_power_save, (ViewGroup) getActivity().findViewById( R.id.my_view_pager ), false );

        // Order matters: the handler and the views must exist before created is set, because
        // dispatchEnter then calls setMode and registers the receiver.
        prepare();
        createHandler();
        findViews();
        created = true;
    }

    /**
     * Returns the view built in onCreate instead of inflating again, so the view fields and
     * listeners stay valid when the view is recreated.
     */
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        Logger.logInfo( TAG, "onCreateView Fragment3" );
        // A view can have only one parent, so the cached view is detached before it is returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if ( parent != null )
        {
            parent.removeViewInLayout( rootView );
        }
        return rootView;
    }
}
