/*
 * Tests the activation screen, SpeedActivity. From a fresh main screen the boost button opens it.
 * A click with no points only toasts the balance. With 50 points, a click spends all of them,
 * stores the boost and switches the texts, and a further click finishes the activity. With no
 * active network, a click toasts and leaves points and boost as they were.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;

import com.brivelin.sdk.my.os.PointsManager;
import com.brivelin.tool.batteryspeed.MainActivity;
import com.brivelin.tool.batteryspeed.R$id;
import com.brivelin.tool.batteryspeed.SpeedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivationTest extends AppTestSupport {

	@Test
	public void boostButtonOpensActivationThatSpendsFiftyPoints() throws Exception {
		MainActivity main = startMain();
		main.findViewById(R.id.boost_btn).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SpeedActivity.class.getName(), next.getComponent().getClassName());
		SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class, next).setup().get();
		assertEquals("亲，免费获取50积分", text(speed, R$id.tv_state_1));
		Button button = (Button) speed.findViewById(R$id.btn_state);

		button.performClick();
		// With a balance of 0, nothing is spent and isBoosted stays false.
		assertToast("当前积分0");
		assertFalse(BatteryBoostFragment.isBoosted(app));

		PointsManager.getInstance(app).awardPoints(50);
		button.performClick();
		// A balance of 0 after awarding 50 means exactly 50 were spent.
		assertEquals(0, PointsManager.getInstance(app).queryPoints());
		assertTrue(BatteryBoostFragment.isBoosted(app));
		assertEquals("恭喜您！已成功激活充电加速功能", text(speed, R$id.tv_state_1));
		assertEquals("我知道了", button.getText().toString());
		assertFalse(speed.isFinishing());

		button.performClick();
		assertTrue(speed.isFinishing());
	}

	@Test
	public void activationWithoutNetworkOnlyAsksForOne() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow reports that there is no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		PointsManager.getInstance(app).awardPoints(50);
		// Started directly, without the intent from MainActivity.
		SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();

		speed.findViewById(R$id.btn_state).performClick();
		assertToast("请检查网络连接是否正常");
		assertFalse(BatteryBoostFragment.isBoosted(app));
		assertEquals(50, PointsManager.getInstance(app).queryPoints());
		PointsManager.getInstance(app).spendPoints(50);
	}
}
