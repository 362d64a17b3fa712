/*
 * Tests CrashHandler as the default uncaught-exception handler. A SecurityManager turns the
 * System.exit call that ends the crash into a SecurityException. That lets the test go on to check
 * the exit status 1, the killed pid and the crash toast. It also checks the single new log file
 * under /sdcard/crash: its name pattern and its version, device and stack-trace lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class CrashHandlerTest extends AppTestSupport {

	/** Lets everything but the process exit that ends a crash. */
	private static final class NoExit extends SecurityManager {
		/**
		 * An empty checkPermission allows every other action, including installing this manager
		 * and setting it back to null.
		 */
		@Override
		public void checkPermission(Permission permission) {
		}

		@Override
		public void checkExit(int status) {
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	public void uncaughtExceptionWritesLogShowsToastAndEndsProcess() throws Exception {
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertSame(CrashHandler.getInstance(), handler);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File("/sdcard/crash/");
		boolean hadDir = dir.exists();
		// Files already present are left out, so only the log this crash writes is read and
		// deleted.
		List<String> before = hadDir ? Arrays.asList(dir.list()) : new ArrayList<String>();

		System.setSecurityManager(new NoExit());
		try {
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			fail("the process was not ended");
		} catch (SecurityException e) {
			assertEquals("exit 1", e.getMessage());
		} finally {
			// Removed in finally so that later code can exit normally even when a check fails.
			System.setSecurityManager(null);
		}
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals("很抱歉，程序出现异常，即将退出", ShadowToast.getTextOfLatestToast());

		List<String> written = new ArrayList<>(Arrays.asList(dir.list()));
		written.removeAll(before);
		assertEquals(1, written.size());
		File log = new File(dir, written.get(0));
		String content = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		// The log is deleted, together with the folders if the test created them, before the
		// assertions, so a failed check leaves no files behind.
		log.delete();
		if (!hadDir) {
			dir.delete();
			dir.getParentFile().delete();
		}
		// The name is crash-, four digits, five dash-separated two-digit groups, a dash and a
		// number, then .log.
		assertTrue(log.getName().matches("crash-\\d{4}(-\\d\\d){5}-\\d+\\.log"));
		assertTrue(content.contains("versionCode=1\n"));
		assertTrue(content.contains("MODEL="));
		assertTrue(content.contains("java.lang.IllegalStateException: boom"));
	}
}
