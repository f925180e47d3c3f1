package com.ralrino.yihuan;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrino.yihuan.custom.CustomPartShadowPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanAllTabTest {

    @Test
    public void sixRowsAndEachHeaderCellOpensTheOneFilterPopup() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.llOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_loan_all_list)).getAdapter().getItemCount());
        View header = activity.findViewById(R.id.ll_select_all);
        int[] below = new int[2];
        // below holds the header's window position, the point each popup's placement is measured
        // from.
        header.getLocationInWindow(below);
        PopupWindow first = null;
        for (int cell : new int[]{R.id.ll_loan_all_money, R.id.ll_loan_all_category, R.id.ll_loan_all_time}) {
            // Cleared before each click so the toast checked belongs to this cell, not the
            // previous one.
            ShadowToast.reset();
            activity.findViewById(cell).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            assertEquals("显示了", ShadowToast.getTextOfLatestToast());
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
            assertEquals(below[0], at.x);
            // y is the header's top plus its height, so the popup sits just under it; for example,
            // a top of 100 and a height of 40 give 140.
            assertEquals(below[1] + header.getHeight(), at.y);
            RecyclerView options = ((CustomPartShadowPopupView) popup.getContentView()).findViewById(R.id.rv_pop_loan_all_item);
            assertEquals(6, options.getChildCount());
            // Row i of the options must carry the text i+1, so the labels run 1 to 6 in order.
            for (int i = 0; i < 6; i++) {
                assertEquals(String.valueOf(i + 1), ((TextView) options.getChildAt(i).findViewById(R.id.tv_loan_all_select)).getText());
            }
            if (first == null) {
                first = popup;
            }
            // The first popup is kept, and every later cell must show that same object, so the
            // popup is built once and reused.
            assertSame(first, popup);
            // Dismissed and idled before the next cell, so the next isShowing check proves that
            // cell reopened it.
            popup.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
