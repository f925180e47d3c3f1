package com.ralrino.yihuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrino.yihuan.bean.projectjsonBean;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.ProjectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MemberTabTest {
    private static final int[] TABS = {R.id.tv_shiping, R.id.tv_yingyue, R.id.tv_meishi, R.id.tv_chuxing, R.id.tv_shenghuo};
    /**
     * Expected entry ids for each category, in TABS order. IDS[0] also gives the icon names of the
     * first list.
     */
    private static final int[][] IDS = {{23, 24, 25, 27, 31}, {26, 30}, {36, 60}, {33, 40}, {123, 124}};
    /**
     * Name and discount text for each row of the first list, the video one.
     */
    private static final String[][] ROWS = {{"视频会员A月卡", "会员立减5.0元"}, {"视频会员B月卡", "会员立减6.0元"},
            {"视频会员C季卡", "会员立减10.0元"}, {"视频会员D月卡", "会员立减6.0元"}, {"视频会员E月卡", "会员立减5.0元"}};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void videoListFirstThenEachCategoryAndRowOpensItsEntry() throws Exception {
        Backend.login("13700000201");
        Glide.tearDown(); // drops icon loads an earlier test left waiting, so each icon is asked for here
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Taken after setup, so only requests made once the tab is shown are searched for icons.
        int asked = Backend.server.requests.size();
        activity.llLoan.performClick();
        idle();
        // No activity starts, because a token is stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.rv_order_list_member);
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(ROWS[i][0], text(list.getChildAt(i), R.id.iv_item_product_name_quanyi));
            assertEquals(ROWS[i][1], text(list.getChildAt(i), R.id.tv_lijian_quanyi));
            // The icon path is built from the row's id; for example, id 23 gives
            // /api/static/icon/23.png, which is awaited among the requests since asked.
            String icon = "/api/static/icon/" + IDS[0][i] + ".png";
            Backend.waitFor(() -> Backend.server.requests.subList(asked, Backend.server.requests.size()).contains(icon));
        }
        // Goes from the last tab to the first, so every click changes the selected category and
        // the run ends back on video.
        for (int t = TABS.length - 1; t >= 0; t--) {
            activity.findViewById(TABS[t]).performClick();
            idle();
            for (int other = 0; other < TABS.length; other++) {
                int color = ((TextView) activity.findViewById(TABS[other])).getCurrentTextColor();
                // Only the clicked tab carries the selected colour; all others keep the plain one.
                assertEquals(Color.parseColor(other == t ? "#FD5B5B" : "#666666"), color);
            }
            assertEquals(IDS[t].length, list.getChildCount());
            for (int i = 0; i < IDS[t].length; i++) {
                list.getChildAt(i).performClick();
                idle();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(ProjectDetailActivity.class.getName(), intent.getComponent().getClassName());
                // The row's position picks the expected id, so the list order must follow IDS.
                assertEquals(IDS[t][i], ((projectjsonBean.ObjBean) intent.getSerializableExtra("detailBean")).getId());
            }
        }
    }

    @Test
    public void showingTheTabWithoutTokenOpensLogin() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.llLoan.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
