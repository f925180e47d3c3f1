/*
 * Checks MemberActivity's plan switch and its rotating horn message under Robolectric. assertPlan
 * reads the chosen-plan label, the per-day price and the text colour of the six TEXTS views;
 * tapping a plan row and idling the main looper swaps the two colours between the half-year and
 * year groups.
 */
package com.ralrino.yihuan.ui.activity;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
    /**
     * Order matters: assertPlan treats indices 0–2 as the half-year card and 3–5 as the year card.
     */
    private static final int[] TEXTS = {R.id.tv_member_text1, R.id.tv_member_text2, R.id.tv_member_text3,
            R.id.tv_member_text4, R.id.tv_member_text5, R.id.tv_member_text6};
    private MemberActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
    }

    private void assertPlan(String plan, String perDay, String halfYearColour, String yearColour) {
        assertEquals(plan, ((TextView) activity.findViewById(R.id.tv_user_select_member)).getText().toString());
        assertEquals(perDay, ((TextView) activity.findViewById(R.id.tv_member_day_money)).getText().toString());
        for (int i = 0; i < TEXTS.length; i++) {
            assertEquals(Color.parseColor(i < 3 ? halfYearColour : yearColour),
                    ((TextView) activity.findViewById(TEXTS[i])).getCurrentTextColor());
        }
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosesBetweenTheTwoPlans() {
        // The year plan is selected on opening; its texts take #FDF3CF and the half-year texts
        // #23221E, and the colours swap when the other plan is tapped.
        assertPlan("全年度会员199元/年", "0.54元/天", "#23221E", "#FDF3CF");
        tap(R.id.ll_member_half_year_select);
        assertPlan("半年度会员129元/年", "0.71元/天", "#FDF3CF", "#23221E");
        tap(R.id.ll_member_year_select);
        assertPlan("全年度会员199元/年", "0.54元/天", "#23221E", "#FDF3CF");
    }

    @Test
    public void hornCyclesItsMessages() {
        TextView horn = activity.findViewById(R.id.tv_member_horn_info);
        String[] shown = new String[4];
        // Samples the text, then advances 3 s, four times; the fourth sample equals the first, so
        // the three messages repeat every 9 s.
        for (int i = 0; i < shown.length; i++) {
            shown[i] = horn.getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals("某某用户成功借款10000元", shown[0]);
        assertEquals("某某用户成功借款20000元", shown[1]);
        assertEquals("某某用户成功借款30000元", shown[2]);
        assertEquals(shown[0], shown[3]);
    }
}
