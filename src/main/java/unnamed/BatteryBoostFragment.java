/*
 * Builds a battery page: a sized ring, four digit images showing hours and minutes of remaining or
 * charging time, and panels that lead the user through a boost flow. onCreate inflates one root
 * view, sizes the ring, creates the handler and binds the views, then calls dispatchEnter, which
 * fills in the digits and registers a battery-change receiver; dispatchExit and onDestroy
 * unregister it. Each slide-down animation hands its end to a listener built with this fragment,
 * which is how the panel steps chain together. Battery readings and flags live in static fields,
 * so every instance sees the same values. Boost and usage data are stored in SharedPreferences: a
 * "use" counter in the default preferences, and the saved minutes, state and boost start time in
 * the "SPEED" file.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivelin.tool.batteryspeed.RingView;

import java.util.ArrayList;
import java.util.List;

public class BatteryBoostFragment extends BaseTabFragment {
	TextView titleText;
	TextView statusText;

	public static final String logTag = BatteryBoostFragment.class.getName();

	private LayoutInflater inflater;
	private View rootView;
	private float ringSize;

	/**
	 * Five fixed tip lines; showCleanResult shows the first appNames.length of them (three) when
	 * too few app names have been loaded.
	 */
	public static final String[] tips = {"检测电池状态是否正常", "降低CPU时钟频率，降低电能消耗", "关闭系统程序，减少电池供能", "优化硬件参数，恒定电池温度", "启动安全保护，开启加速充电"};

	/**
	 * Must run before initViews, which reads ringSize and adds the RingView to ringContainer.
	 */
	private void initRingView() {
		ringContainer = (RelativeLayout) this.rootView
				.findViewById(R.id.ring_container);

		// Nine tenths of the screen width: a width of 720 gives 648, used for both sides of the
		// square container.
		ringSize = DeviceInfo.screenWidth * 9 / 10;
		Logger.logInfo(logTag, "ringWidth : " + ringSize);

		ringContainer.setLayoutParams(new LinearLayout.LayoutParams((int) ringSize, (int) ringSize));
	}

	/**
	 * Static, so it is shared across instances; showCleanResult sets it, and while it is true
	 * dispatchEnter skips the eight-hour expiry check.
	 */
	public static boolean cleaning;

	/**
	 * dispatchEnter passes this to computeChargeMinutes as usbCharging, choosing the 500 or the
	 * 800 divisor there.
	 */
	public static boolean charging;

	private void initHandler() {
		handler = new SpeedAnimationHandler(this);
	}

	private ChargingStateReceiver batteryReceiver;
	/**
	 * Tracks whether batteryReceiver is registered right now, so that dispatchEnter and onDestroy
	 * unregister only a live registration.
	 */
	private boolean receiverRegistered;

	public static boolean isSupported() {
		return true;
	}
	
	Drawable[] digitDrawables;
	
	RingView ringView;
	
	Drawable ringDrawable;
	private Drawable spinDrawable;
	private RelativeLayout ringContainer;
	
	View spinnerView;
	View sliderView;
	View lineView;
	
	View hourTensDigit;
	View hourUnitsDigit;
	View minuteTensDigit;
	View minuteUnitsDigit;
	
	LinearLayout cleanPanel;
	LinearLayout boostPanel;
	LinearLayout chargedPanel;
	TextView savedText;
	Button boostButton;
	LinearLayout resultPanel;
	
	/**
	 * Static inputs to the time estimates: usedPercent feeds computeChargeMinutes, batteryStatus
	 * picks the branch in dispatchEnter, and batteryPercent scales estimateRemaining.
	 */
	public static int usedPercent;
	public static int batteryStatus;
	public static int estimatedMinutes;
	public static int batteryPercent;
	/**
	 * savingPercent and baseOffset are drawn again at random on every initViews call.
	 */
	public static int savingPercent;
	public static int baseOffset;
	
	TextView cleanStatusText;
	Drawable tickDrawable;
	Drawable arrowDrawable;
	View[] appIcons;
	TextView[] appNames;
	View[] appDots;
	
	/**
	 * Set in initViews from the slider's left edge; endX lies slideDistance further right.
	 */
	private float startX;
	private float endX;
	float slideDistance;
	float slideDownDistance;
	
	List appIconList;
	List appNameList;
	
	/**
	 * Returns 0 while the key has never been written.
	 */
	public static int getUseCount(Context activity) {
		SharedPreferences shared = PreferenceManager
				.getDefaultSharedPreferences(activity);
		return shared.getInt("use", 0);
	}

	public static void incrementUseCount(Context activity) {
		SharedPreferences shared = PreferenceManager
				.getDefaultSharedPreferences(activity);
		int use = shared.getInt("use", 0);
		// Read, add one, write; commit() writes synchronously before returning.
		shared.edit().putInt("use", ++use).commit();
	}

	public static void resetUseCount(Context activity) {
		// Storing -1 means the next incrementUseCount brings the count back to 0.
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putInt("use", -1).commit();
	}

	/**
	 * Result is in minutes; it is the base constant for the mode plus baseOffset and the
	 * brightness penalty, scaled by batteryPercent.
	 */
	public static int estimateRemaining(Activity activity, int mode) {

		// Dimmer screens give a larger penalty: a brightness of 155 gives (255 - 155) * 1.5 = 150;
		// full brightness 255 gives 0.
		int brightnessPenalty = (int) ((255 - DeviceUtil
				.getScreenBrightness(activity)) * 1.5);
		int result;

		// Modes 0 to 3 each pick a base constant; any other mode falls back to the mode 1
		// constant, 1990. For example, mode 2 with offset 0, penalty 0 and batteryPercent 50 gives
		// 2500 * 50 / 100 = 1250.
		switch (mode) {
		case 0:
			// The sum is scaled by batteryPercent with integer division. For example, (1800 + 10 +
			// 300) * 100 / 100 = 2110.
			result = (1800 + baseOffset + brightnessPenalty) * batteryPercent / 100;
			break;
		case 1:
			result = (1990 + baseOffset + brightnessPenalty) * batteryPercent / 100;
			break;
		case 2:
			result = (2500 + baseOffset + brightnessPenalty) * batteryPercent / 100;
			break;
		case 3:
			result = (2800 + baseOffset + brightnessPenalty) * batteryPercent / 100;
			break;
		default:
			result = (1990 + baseOffset + brightnessPenalty) * batteryPercent / 100;
			break;
		}
		return result;
	}

	public static int getMinute(Context context) {
		// The "SPEED" file is separate from the default preferences that hold the "use" counter.
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		return shared.getInt("minute", 0);
	}

	public static void saveMinute(Context context, int time) {
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		shared.edit().putInt("minute", time).commit();
	}

	public static boolean isBoosted(Context context) {
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		// False until saveState stores true.
		return shared.getBoolean("state", false);
	}

	public static boolean isBoostAvailable(Context context) {
		// isSupported always returns true, so this comes down to !isBoosted(context).
		return !isBoosted(context)
				&& isSupported();
	}

	public static void saveState(Context context, boolean state) {
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		shared.edit().putBoolean("state", state).commit();
	}

	public static long getChargeTime(Context context) {
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		return shared.getLong("time", 0);
	}
	
	public static void saveChargeTime(Context context, boolean state, long chargeTime) {
		SharedPreferences shared = context.getSharedPreferences("SPEED",
				Activity.MODE_PRIVATE);
		// true stores the current wall-clock time in milliseconds; false stores 0, which every
		// getChargeTime(...) > 0 test here reads as no boost in effect.
		if (state) {
			shared.edit().putLong("time", System.currentTimeMillis()).commit();
		} else {
			shared.edit().putLong("time", 0).commit();
		}
	}

	public static final long[] durations = {1200, 1000, 1600, 1100, 2000};
	
	final void startAnimations() {
		
		// The slide is faster while a boost time is stored: 1200 ms instead of 2000 ms.
		long duration = getChargeTime(getActivity()) > 0 ? 1200 : 2000;
		
		TranslateAnimation slideAnim = new TranslateAnimation(startX, endX, 0, 0);
		slideAnim.setDuration(duration);
		slideAnim.setInterpolator(new LinearInterpolator());
		// The slide repeats until the view's animation is cleared.
		slideAnim.setRepeatCount(Animation.INFINITE);
		
		sliderView.startAnimation(slideAnim);
		
		// The pivot is the view's centre.
		RotateAnimation rotAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// The spin always takes 800 ms longer than one slide pass, so 2000 or 2800 ms.
		rotAnim.setDuration(800 + duration);
		rotAnim.setInterpolator(new LinearInterpolator());
		rotAnim.setRepeatCount(Animation.INFINITE);
		
		// Swaps spinnerView from ringDrawable, which initViews set, to spinDrawable for as long as
		// it spins.
		spinnerView.setBackgroundDrawable(spinDrawable);
		spinnerView.startAnimation(rotAnim);
	}
	
	//animate clean result view
	final void showCleanResult() {
		
		cleaning = true;
		
		// Real app rows are used only when at least three names were loaded; with fewer, the three
		// rows show tips instead and their icons are hidden.
		if (appNameList.size() >= appNames.length) {
			cleanStatusText.setText("正在清理后台进程...");
			for (int i = 0; i < appNames.length; i++) {
				// appIconList is read at the same positions, so it must be filled in step with
				// appNameList.
				appIcons[i].setBackgroundDrawable((Drawable) appIconList .get(i));
				appIcons[i].setVisibility(View.VISIBLE);
				appNames[i].setText((CharSequence) appNameList.get(i));
				appDots[i].setBackgroundDrawable(tickDrawable);
			}
		} else {
			cleanStatusText.setText("正在提升充电效率...");
			for (int i = 0; i < appNames.length; i++) {
				appIcons[i].setVisibility(View.GONE);
				appNames[i].setText(tips[i]);
				appDots[i].setBackgroundDrawable(tickDrawable);
			}
		}

		// One 300 ms slide of cleanPanel down by slideDownDistance; the next step runs from
		// HideTransitionListener when the animation ends.
		TranslateAnimation slideAnim = new TranslateAnimation(0, 0, 0, slideDownDistance);
		slideAnim.setDuration(300);
		slideAnim.setInterpolator(new LinearInterpolator());
		slideAnim.setRepeatCount(0);
		slideAnim.setAnimationListener(new HideTransitionListener(this));

		cleanPanel.startAnimation(slideAnim);
	}
	
	final void hideBoostPanel() {
		
		// Slides resultPanel down; TipsTransitionListener takes over when the animation ends.
		TranslateAnimation slideAnim = new TranslateAnimation(0, 0, 0, slideDownDistance);
		slideAnim.setDuration(300);
		slideAnim.setInterpolator(new LinearInterpolator());
		slideAnim.setRepeatCount(0);
		slideAnim.setAnimationListener(new TipsTransitionListener(this));

		resultPanel.startAnimation(slideAnim);
	}
	
	final void startBackgroundTask() {
		
		// Runs on a new thread, so this returns at once.
		new SpeedAppsThread(this).start();
	}
	
	final void hideResultPanel() {
		
		TranslateAnimation slideAnim = new TranslateAnimation(0, 0, 0, slideDownDistance);
		slideAnim.setDuration(300);
		slideAnim.setInterpolator(new LinearInterpolator());
		slideAnim.setRepeatCount(0);
		slideAnim.setAnimationListener(new ChargeCompleteListener(this));

		resultPanel.startAnimation(slideAnim);
	}
	
	public void loadAppList() {
		
		// The lists are created once and cleared on later calls, so each RunningAppsLoader run
		// starts from empty lists.
		if (appIconList == null) {
			appIconList = new ArrayList<>();
		} else {
			appIconList.clear();
		}	
		
		if (appNameList == null) {
			appNameList = new ArrayList<>();
		} else {
			appNameList.clear();	
		}
	
		new RunningAppsLoader(this).start();
	}
	
	@Override
	public void dispatchEnter(boolean fromOnResume) {
		super.dispatchEnter(fromOnResume);

		// created turns true only at the end of onCreate, so earlier calls return before any view
		// field is touched.
		if (!this.created) {
			return;
		}

		ringView.animateToDegree(360, false);
		ringView.started = false;

		int value;

		// Charging shows the time to finish charging; any other status shows the estimated time
		// left on the battery.
		if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
			
			handler.sendEmptyMessage(0);
			value = computeChargeMinutes(charging);
			statusText.setText("正在充电... 需时:");

		} else {
			
			value = estimateRemaining(getActivity(), PowerSaveFragment.computeMode(getActivity()));
			statusText.setText("正在耗电... 可用:");
		}
		
		// value is in minutes and split into HH:MM digits: 135 gives 135/600 = 0, (135/60)%10 = 2,
		// (135%60)/10 = 1 and 135%10 = 5, so 02:15. Each index must be 0 to 9, so value must lie
		// between 0 and 5999.
		hourTensDigit.setBackgroundDrawable(digitDrawables[value / 600]);
		hourUnitsDigit.setBackgroundDrawable(digitDrawables[(value / 60) % 10]);
		minuteTensDigit.setBackgroundDrawable(digitDrawables[(value % 60) / 10]);
		minuteUnitsDigit.setBackgroundDrawable(digitDrawables[value % 10]);

		// The receiver is created once and then registered again on every enter, so the sticky
		// broadcast redraws the ring. A registration that an earlier exit kept is dropped first.
		if (batteryReceiver == null) {
			batteryReceiver = new ChargingStateReceiver(this);
		} else if (receiverRegistered) {
			getActivity().unregisterReceiver(batteryReceiver);
		}
		
		getActivity().registerReceiver(batteryReceiver,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		receiverRegistered = true;
	
		// A stored boost older than eight hours (28,800,000 ms) is cleared, and the panels go back
		// to the boost-offer state.
		if (!cleaning) {
			long chargeTime = getChargeTime(getActivity());
			if (getChargeTime(getActivity()) > 0 && System.currentTimeMillis() - chargeTime > 8 * 60 * 60 * 1000) {
				saveChargeTime(getActivity(), false, 0);
				chargedPanel.setVisibility(View.GONE);
				boostPanel.setVisibility(View.VISIBLE);
				boostButton.setText("开启充电加速");
				resultPanel.setVisibility(View.GONE);
				cleanPanel.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public void dispatchExit(boolean fromOnPause) {
		super.dispatchExit(fromOnPause);

		if (!this.created) {
			return;
		}

		// Exits with fromOnPause false leave the receiver registered, until the next enter or
		// onDestroy.
		if (!fromOnPause) {
			return;
		}

		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so the error is logged instead.
		try {
			getActivity().unregisterReceiver(batteryReceiver);
		} catch (Exception e) {
			Logger.logError(logTag, "unregisterReceiver e:" + e.toString());
		}
		receiverRegistered = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (receiverRegistered) {
			getActivity().unregisterReceiver(batteryReceiver);
			receiverRegistered = false;
		}
	}
	
	/**
	 * Also stores the unreduced figure in the static estimatedMinutes.
	 */
	public int computeChargeMinutes(boolean usbCharging) {

		if (usbCharging) {
			// Float math truncated at the end. A used share of 50 gives 50 * 1500 / 100 / 500 * 1.2
			// * 60 = 108 minutes; the 800 divisor below gives 67.
			estimatedMinutes = (int) (((float) usedPercent) * 1500 / 100 / 500 * 1.2f * 60);
		} else {
			estimatedMinutes = (int) (((float) usedPercent) * 1500 / 100 / 800 * 1.2f * 60);
		}
		
		// While a boost is stored, the time is cut by savingPercent: 108 minutes with
		// savingPercent 30 gives 108 * 70 / 100 = 75.
		if (getChargeTime(getActivity()) > 0) {
			return estimatedMinutes * (100 - savingPercent) / 100;
		} else {
			return estimatedMinutes;
		}
	}
	
	public void killBackgroundApps() {

		ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);  
		
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
		// getRunningAppProcesses can return null, and then nothing is killed.
		if (procList != null) {
			
			String thisPackage = getActivity().getPackageName(); 
			
			for (int i = 0; i < procList.size(); i++) {  
				
				String procName = procList.get(i).processName; 
				
				// Skips every process whose name contains "android" or this app's package name.
				if (procName.indexOf("android") == -1 && procName.indexOf(thisPackage) == -1) {  
					
					activityManager.killBackgroundProcesses(procName);  
					Logger.logInfo(logTag, "killBackgroundProcesses:" + i + " " + procName);
				}  
			}  
		} 
		
	} 
	
	 public Handler handler;
	 
	 public static int animationStep;
	 
	 
	 
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Logger.logInfo(logTag, "onCreate Fragment2");

			this.inflater = getActivity().getLayoutInflater();
			
			// Passing the view pager as root with attachToRoot false gives the root view layout
			// params from that parent without adding it to the pager.
			this.rootView = this.inflater.inflate(R.layout.page,
					(ViewGroup) getActivity().findViewById(R.id.my_view_pager), false);
			
			// Order matters: initViews needs ringSize and ringContainer from initRingView, and
			// dispatchEnter uses the handler.
			initRingView();
			initHandler();
			initViews();
			
			// Set before dispatchEnter so that its created check lets it through.
			this.created = true;

			dispatchEnter(false);
		}
		

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			Logger.logInfo(logTag, "onCreateView Fragment2");

			// The same view is returned every time, so it is first detached from any earlier
			// parent.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeViewInLayout(rootView);
			}
			return rootView;
		}
		
		private void initViews() {
			
			Resources res = getResources();
			
			// Indexed by digit value, so digitDrawables[d] draws digit d.
			digitDrawables = new Drawable[10];
			
			digitDrawables[0] = res.getDrawable(R.drawable.digit0);
			digitDrawables[1] = res.getDrawable(R.drawable.digit1);
			digitDrawables[2] = res.getDrawable(R.drawable.digit2);
			digitDrawables[3] = res.getDrawable(R.drawable.digit3);
			digitDrawables[4] = res.getDrawable(R.drawable.digit4);
			digitDrawables[5] = res.getDrawable(R.drawable.digit5);
			digitDrawables[6] = res.getDrawable(R.drawable.digit6);
			digitDrawables[7] = res.getDrawable(R.drawable.digit7);
			digitDrawables[8] = res.getDrawable(R.drawable.digit8);
			digitDrawables[9] = res.getDrawable(R.drawable.digit9);
			
			spinDrawable = res.getDrawable(R.drawable.hblu_3d_round_btn_small_over);
			ringDrawable = res.getDrawable(R.drawable.hblu_3d_round_btn_small_normal);
			tickDrawable = res.getDrawable(R.drawable.chargeexpert_tick);
			arrowDrawable = res.getDrawable(R.drawable.hblu_ic_accel_battery_arrow);
			
			spinnerView = rootView.findViewById(R.id.spinner_btn);
			spinnerView.setBackgroundDrawable(ringDrawable);
			
			// Two size arguments are fixed fractions of ringSize: a ringSize of 648 gives about
			// 437.1 and 21.6.
			ringView = new RingView(getActivity(), Color.BLACK, ringSize, ringSize, 485 * ringSize / 719,
					24 * ringSize / 719, 360);
			ringView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			ringContainer.addView(ringView);
			
			sliderView = rootView.findViewById(R.id.line_slider);
			lineView = rootView.findViewById(R.id.line_btn);
			
			titleText = (TextView)rootView.findViewById(R.id.title);
			statusText = (TextView)rootView.findViewById(R.id.status);
			
			hourTensDigit = rootView.findViewById(R.id.digit_1);
			hourUnitsDigit = rootView.findViewById(R.id.digit_2);
			minuteTensDigit = rootView.findViewById(R.id.digit_3);
			minuteUnitsDigit = rootView.findViewById(R.id.digit_4);
			
			cleanPanel = (LinearLayout)rootView.findViewById(R.id.clean_result_holder);
			cleanPanel.setVisibility(View.VISIBLE);
			
			boostPanel = (LinearLayout)rootView.findViewById(R.id.boosting_panel);
			chargedPanel = (LinearLayout)rootView.findViewById(R.id.boosted_panel);
			savedText = (TextView)rootView.findViewById(R.id.saved_text);
			boostButton = (Button)rootView.findViewById(R.id.boost_btn);
			boostButton.setOnClickListener(new BoostClickListener(this));
			
			resultPanel = (LinearLayout)rootView.findViewById(R.id.boost_result_holder);
			resultPanel.setVisibility(View.GONE);
			
			
			cleanStatusText = (TextView)rootView.findViewById(R.id.clean_item);
			
			appIcons = new View[3];
			appIcons[0] = rootView.findViewById(R.id.app_icon_0);
			appIcons[1] = rootView.findViewById(R.id.app_icon_1);
			appIcons[2] = rootView.findViewById(R.id.app_icon_2);
			
			appNames = new TextView[3];
			appNames[0] = (TextView)rootView.findViewById(R.id.app_name_0);
			appNames[1] = (TextView)rootView.findViewById(R.id.app_name_1);
			appNames[2] = (TextView)rootView.findViewById(R.id.app_name_2);
			
			appDots = new View[3];
			appDots[0] = rootView.findViewById(R.id.bg_app_tick_0);
			appDots[1] = rootView.findViewById(R.id.bg_app_tick_1);
			appDots[2] = rootView.findViewById(R.id.bg_app_tick_2);
			
			// A stored boost time restores the finished state; the saved-time text shows the
			// stored minutes when above 0, otherwise a fixed percentage message.
			if (getChargeTime(getActivity()) > 0) {
				int minute = getMinute(getActivity());
				savedText.setText(minute > 0 ? "充电加速为您节省了" + minute + "分钟" : "充电加速为您节省了30%时间");
				boostButton.setText("已加速完成");
				chargedPanel.setVisibility(View.VISIBLE);
				boostPanel.setVisibility(View.GONE);
			} else {
				chargedPanel.setVisibility(View.GONE);
				boostPanel.setVisibility(View.VISIBLE);
				boostButton.setText("开启充电加速");
			}
			
			// Distances scale with scaledDensity: at 2.0, the slide is 138 px and the drop is 276
			// px.
			slideDistance = (float)(69.0 * DeviceInfo.scaledDensity);
			startX = sliderView.getLeft();
			endX = startX + slideDistance;
			
			savingPercent = DeviceUtil.randomInRange(28, 32);
			baseOffset = DeviceUtil.randomInRange(0, 20);
			
			slideDownDistance = (float)(138.0 * DeviceInfo.scaledDensity);
			
		}
}
