/*
 * Process-wide uncaught-exception handler kept as a singleton. init stores the context, keeps the
 * previous default handler and installs this one. On a crash it starts a helper thread, gathers
 * the app version and every Build field into a map, and logs them with the stack trace. It then
 * writes that text to a timestamped file on external storage, sleeps three seconds and kills the
 * process. The earlier handler is only called for a null throwable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = CrashHandler.class.getName();

	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Created eagerly, so getInstance never returns null; init must run before a crash so that
	 * context is set.
	 */
	private static CrashHandler INSTANCE = new CrashHandler();
	private Context context;
	/**
	 * Raw map of String keys to String values, shared across calls; collectDeviceInfo overwrites
	 * entries by key and never clears them.
	 */
	private Map deviceInfo = new HashMap();
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private CrashHandler() { }

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Static, package-visible accessor that exposes the stored context to other classes in this
	 * package.
	 */
	static Context getContext(CrashHandler handler) {
		return handler.context;
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		} else {
			// The thread starts before collection, so it runs concurrently with the device-info
			// gathering and the file write below.
			new CrashHandlerThread(this).start();
			collectDeviceInfo(context);
			// The returned file name is ignored, so true comes back even when writing failed.
			saveCrashLog(ex);
			return true;
		}

	}

	/**
	 * Writes device info lines, then the stack trace with its cause chain. Returns
	 * null if writing throws. The name is still returned when no external storage is mounted.
	 */
	private String saveCrashLog(Throwable ex) {
		StringBuffer sb = new StringBuffer();

		// Each entry becomes one key=value line, e.g. versionCode=12 followed by a newline; lines
		// follow HashMap iteration order, not insertion order.
		for (Iterator iter = deviceInfo.entrySet().iterator(); iter.hasNext();) {
			Entry entry = (Entry) iter.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();

			sb.append(key + "=" + value + "\n");
		}

		Writer writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		// printStackTrace writes the cause chain too.
		ex.printStackTrace(pw);
		pw.close();
		String result = writer.toString();
		sb.append(result);			
		Logger.logError(TAG, "crash:" + sb.toString());

		String fileName = null;
		try {
			long timestamp = System.currentTimeMillis();
			// Pattern crash-<yyyy-MM-dd-HH-mm-ss>-<epoch millis>.log; the millisecond suffix keeps
			// two crashes within the same second in separate files.
			fileName = "crash" + "-" + dateFormat.format(new Date()) + "-" + timestamp + ".log";
			if (android.os.Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED)){
				String path = "/sdcard/crash/";
				File dir = new File(path);
				if (!dir.exists()) {
					// The mkdirs result is not checked; if the directory is still missing, the
					// stream constructor throws and the name becomes null.
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + fileName);
				// getBytes encodes with the platform default charset.
				fos.write(sb.toString().getBytes());
				fos.close();
			}
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing file...", e);
			fileName = null;
		}

		return fileName;
	}

	public void init(Context context) {
		this.context = context;
		// Saved before replacing it, so uncaughtException can still delegate to the previous
		// handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the literal text "null" rather than a null
				// value.
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "an error occured when collect package info", e);
		}
		// Each declared Build field, such as MODEL, is read statically with get(null); a null or
		// unreadable value throws inside the loop, is logged, and the loop moves on to the next
		// field.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
				Log.d(TAG, field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e(TAG, "an error occured when collect crash info", e);
			}
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The 3000 ms pause lets the thread started in handleException run before the
				// process is killed.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				Log.e(TAG, "error : ", e);
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			// Exit status 1 marks an abnormal termination.
			System.exit(1);
		}
	}

}
