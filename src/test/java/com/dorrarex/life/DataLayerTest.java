/*
 * Checks pieces of the app below its screens against Backend's server. The IM Room database must
 * return a saved chat snapshot, looked up by sender. ID card validation must return its result
 * strings. Two text helpers must treat their input as plain text. GoodsDepository must report
 * results as Handler messages. The depository test posts to a main-looper handler that collects
 * messages, and Backend.waitFor idles that looper until a reply arrives.
 */
package com.dorrarex.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.im.SmileyParser;
import com.dorrarex.life.im.dao.ChatSnapshotDao;
import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.IDCardUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The app's data layer: the IM database, the ID card check and a depository talking to the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataLayerTest {

    /**
     * Messages the handler has received, in order. Only the main thread adds to or clears the
     * list, inside handleMessage or after waitFor returns.
     */
    private final List<Message> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Stores a copy because the Looper recycles the original Message after handleMessage
            // returns, which would clear its what and obj.
            messages.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void imDatabaseKeepsChatSnapshot() {
        // The singleton database is opened on the Robolectric application context.
        ChatSnapshotDao dao = ImDatabase.getInstance(RuntimeEnvironment.getApplication()).getChatSnapshotDao();
        ChatSnapshot s = new ChatSnapshot();
        s.setMessageId("m1");
        s.setSendUserId("u42");
        s.setSenderName("客服小华");
        s.setContent("您好，请问有什么可以帮您？");
        s.setUnreadCount(2);
        s.setTimestamp(1700000000000L);
        dao.save(s);

        // The snapshot is found again by its sender id, u42, not by its message id.
        ChatSnapshot back = dao.getChatSnapshot("u42");
        assertEquals("客服小华", back.getSenderName());
        assertEquals("您好，请问有什么可以帮您？", back.getContent());
        assertEquals(2, back.getUnreadCount());
        assertEquals(1700000000000L, back.getTimestamp());
        // anyMatch is used because the table may hold other snapshots besides this one.
        assertTrue(dao.getAllChatSnapshot().stream().anyMatch(c -> "u42".equals(c.getSendUserId())));
    }

    @Test
    public void idCardCheckDigit() {
        assertEquals("YES", IDCardUtil.IDCardValidate("11010519491231002X"));
        // A lowercase x check character is accepted just as X is.
        assertEquals("YES", IDCardUtil.IDCardValidate("11010519491231002x"));
        // The same first 17 digits with a final 1 instead of X fail the check digit.
        assertEquals("身份证无效，不是合法的身份证号码。", IDCardUtil.IDCardValidate("110105194912310021"));
        // A 17-character input is rejected by the length rule before any other check.
        assertEquals("身份证号码长度应该为18位。", IDCardUtil.IDCardValidate("11010519491231002"));
        // A birth date of February 30 is rejected even though the length is correct.
        assertEquals("身份证生日无效。", IDCardUtil.IDCardValidate("110105194902300021"));
    }

    @Test
    public void textHelpersTakeTheirInputAsPlainText() {
        // % goes first, so the escapes of # ' ? are not escaped again
        assertEquals("50%25%23%27a%27%3f", CommUtils.getInst().getGLD("50%#'a'?"));
        // a keyword with a bracket is highlighted as text, not compiled as a pattern
        Spanned marked = (Spanned) SmileyParser.getInstance().swapKeyword("(1", "房间(1)号");
        // In 房间(1)号 the keyword "(1" starts at index 2, so exactly one colour span must begin
        // there.
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, marked.getSpanStart(spans[0]));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void goodsDepositoryPostsListAndServerRefusal() {
        // Replies arrive through the collecting handler as what codes with the data in obj.
        GoodsDepository goods = new GoodsDepository(handler);
        // this call sends typeId as catid and catId as typeid
        goods.getGoodsData("", 0, 3, 1);
        // waitFor keeps idling the main looper, because the depository's reply is posted from
        // another thread.
        Backend.waitFor(() -> !messages.isEmpty());
        assertEquals(GoodsDepository.MSG_GET_GOODS_DATA_SUCCESS, messages.get(0).what);
        List<String> names = new ArrayList<>();
        for (GoodsBean.DataBean.ResultBean g : (List<GoodsBean.DataBean.ResultBean>) messages.get(0).obj) names.add(g.getName());
        // The server's seed data holds six goods for this query.
        assertEquals(6, names.size());
        assertTrue(names.contains("火山荔枝2.5kg"));

        // Clears the list so that index 0 is the detail reply.
        messages.clear();
        // Id 999 is not among the server's goods, so the server refuses it.
        goods.getGoodsDetail(999);
        Backend.waitFor(() -> !messages.isEmpty());
        assertEquals(GoodsDepository.MSG_GET_GOODS_DETAIL_FAILED, messages.get(0).what);
        // The refusal's text is passed on unchanged as the failure message's obj.
        assertEquals("商品不存在", messages.get(0).obj);
    }
}
