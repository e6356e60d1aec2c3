package scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrarex.life.AppStartTest;
import com.dorrarex.life.Backend;
import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotsTest {
    static final String ONLY = read();

    static String read() {
        try { return new String(java.nio.file.Files.readAllBytes(new File("/tmp/l1shots.only").toPath())).trim(); } catch (Exception e) { return ""; }
    }

    static void shot(View v, String name) throws Exception {
        Method sh = AppStartTest.class.getDeclaredMethod("screenshot", View.class, File.class);
        sh.setAccessible(true);
        sh.invoke(null, v, new File("/tmp/l1shots/" + name + ".png"));
    }

    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) { Thread.sleep(80); shadowOf(Looper.getMainLooper()).idle(); }
    }

    static boolean want(String n) { return ONLY.isEmpty() || ONLY.contains(n); }

    static void act(Class<? extends Activity> c, Intent i, String name) throws Exception {
        if (!want(name)) return;
        Activity a = Robolectric.buildActivity(c, i == null ? new Intent() : i).setup().get();
        settle();
        shot(a.getWindow().getDecorView(), name);
    }

    @After
    public void down() { Backend.stop(); }

    @Test
    public void signedOut() throws Exception {
        Backend.start();
        if (want("meout")) {
            com.sellario.CommonUtils.KVUtils.putInt("SP_PRIVACY_CODE", 1);
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            Thread.sleep(30);
            m.findViewById(R.id.ll_me).performClick();
            settle();
            shot(m.getWindow().getDecorView(), "meout");
        }
        act(com.dorrarex.life.members.activity.LoginActivity.class, null, "login");
        act(com.dorrarex.life.members.activity.YiLoginActivity.class, null, "yilogin");
        act(com.dorrarex.life.members.activity.RegisterActivity.class, null, "register");
    }

    @Test
    public void signedIn() throws Exception {
        Backend.start();
        MainActivity m = Backend.signIn("13800000001", "123456");
        settle();
        if (want("mein")) {
            Thread.sleep(30);
            m.findViewById(R.id.ll_me).performClick();
            settle();
            shot(m.getWindow().getDecorView(), "mein");
        }
        if (want("orders")) {
            Thread.sleep(30);
            m.findViewById(R.id.ll_shop).performClick();
            settle();
            shot(m.getWindow().getDecorView(), "orders");
        }
        if (want("chat")) {
            Thread.sleep(30);
            m.findViewById(R.id.ll_chat).performClick();
            settle();
            shot(m.getWindow().getDecorView(), "chat");
        }
        act(com.dorrarex.life.members.activity.SettingActivity.class, null, "setting");
        act(com.dorrarex.life.members.activity.AboutActivity.class, null, "about");
        act(com.dorrarex.life.main.activity.MyWalletActivity.class, null, "wallet");
        act(com.dorrarex.life.members.activity.MemberAddressActivity.class, null, "address");
        act(com.dorrarex.life.main.activity.AddAddressActivity.class, null, "addaddress");
        act(com.dorrarex.life.main.activity.HotelDetailActivity.class, new Intent().putExtra("goodsId", 105), "hotel");
        if (want("createpay")) {
            Activity hotel = Robolectric.buildActivity(com.dorrarex.life.main.activity.HotelDetailActivity.class, new Intent().putExtra("goodsId", 105)).setup().get();
            settle();
            androidx.recyclerview.widget.RecyclerView rooms = hotel.findViewById(R.id.recyclerView);
            rooms.measure(0, 0);
            rooms.layout(0, 0, 1000, 3000);
            rooms.getChildAt(0).findViewById(R.id.btn_booking).performClick();
            Intent next = shadowOf(hotel).getNextStartedActivity();
            act(com.dorrarex.life.main.activity.CreatePayActivity.class, next, "createpay");
        }
    }
}
