/*
 * Tests the paged notice list and the detail screen it opens. Nineteen copies of the first seeded
 * notice are added, each with its own id, title and January date. With the seed data this gives 25
 * rows, which the list shows as a first page of 20 and a second page of 5. A third scroll to the
 * end must only toast that this is the last page. A separate test empties the notice table and
 * expects the status layout instead of rows.
 */
package com.garvoza.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.mine.ui.activity.PropertyNoticeDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** /mine/PropertyNoticeActivity (paged, 20 a page) and the notice it opens. */
public class PropertyNoticeTest extends MineScreens {

    /**
     * Returns 0 while no adapter is set yet, so waitFor can poll before the list is bound.
     */
    private int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pagesLoadOnScrollUntilTheLastAndATapOpensTheNotice() {
        // The server's table is edited in place before login, so the list's first request already
        // sees the copies.
        JsonArray notices = server.table("propertyNotices");
        for (int i = 1; i <= 19; i++) {
            // deepCopy keeps the edits to id, title and date off the seeded notice.
            JsonObject notice = notices.get(0).getAsJsonObject().deepCopy();
            notice.addProperty("id", 100 + i);
            notice.addProperty("noticeTitle", "旧通知" + i);
            // The dates run from 2023-01-01 to 2023-01-19, and "旧通知1", the oldest, is expected
            // last at position 24, so the list is sorted newest first.
            notice.addProperty("gmtCreate", String.format("2023-01-%02d 08:00:00", i));
            notices.add(notice);
        }
        loginAs(PHONE);
        Activity list = openRoute("/mine/PropertyNoticeActivity");
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        // The first page holds 20 notices.
        waitFor(() -> rows(recycler) == 20);
        assertEquals("地下车库清洗通知", titleAt(recycler, 0));

        scrollToEnd(recycler);
        // The second page adds the remaining 5, giving 25.
        waitFor(() -> rows(recycler) == 25);
        assertEquals("旧通知1", titleAt(recycler, 24));

        scrollToEnd(recycler);
        waitForToast("已经是最后一页了");
        // The failed page load must leave the rows already loaded untouched.
        assertEquals(25, rows(recycler));

        recycler.scrollToPosition(0);
        // RecyclerView only binds rows near the viewport, so this waits until row 0 has a holder
        // before clicking it.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        PropertyNoticeDetailActivity detail = followStarted();
        // The first visible ScrollView on the detail screen is the root for its text lookups.
        View screen = first(detail.getWindow().getDecorView(), ScrollView.class);
        waitFor(() -> !text(screen, R.id.tv_village).isEmpty());
        assertEquals("地下车库清洗通知", text(screen, R.id.tv_title));
        // The content must show no '<', so any markup in the notice text is not shown as raw tags.
        assertFalse(text(screen, R.id.tv_content).contains("<"));
        assertEquals("阳光花园", text(screen, R.id.tv_village));
    }

    /** Scrolls the list down from its top to its end, as a user reaching the bottom does. */
    private void scrollToEnd(RecyclerView recycler) {
        // Starting from the top makes the scrollBy below a real movement even when the list
        // already sits at its end.
        recycler.scrollToPosition(0);
        waitFor(() -> !recycler.canScrollVertically(-1));
        // 100,000 pixels is more than 25 rows span, so the scroll stops at the bottom.
        recycler.scrollBy(0, 100_000);
    }

    /**
     * Scrolls to a row so that it has a bound holder, then reads that row's tv_title.
     */
    private String titleAt(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return text(recycler.findViewHolderForAdapterPosition(position).itemView, R.id.tv_title);
    }

    @Test
    public void communityWithoutNoticesShowsTheEmptyState() {
        // JsonObject.add replaces the seeded table with an empty array.
        server.db.add("propertyNotices", new JsonArray());
        loginAs(PHONE);
        Activity list = openRoute("/mine/PropertyNoticeActivity");

        View status = list.findViewById(R.id.ps_layout);
        // The list shows its empty state through ps_layout turning visible, with no rows.
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list.findViewById(R.id.recyclerview)));
    }
}
