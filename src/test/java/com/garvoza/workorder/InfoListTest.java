/*
 * Tests the city-information list and details screens. The list is opened from the home entry of
 * the user's community and shows its first page, newest first. Opening a row loads the details,
 * which increments the server's view count, shows the new count and loads the body into a WebView
 * as HTML.
 */
package com.garvoza.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.garvoza.merchans.databinding.ActivityInfoDetailsBinding;
import com.garvoza.workorder.ui.activity.InfoDetailsActivity;
import com.garvoza.workorder.ui.activity.InfoListActivity;

import org.junit.Test;

import java.util.List;

/** City information: the list of the user's community and the details (HTML body, view count). */
public class InfoListTest extends HouseholdScreens {

    @Test
    public void listThenDetailsCountsTheView() {
        InfoListActivity list = openFromHome(PHONE, com.garvoza.main.R.id.rl_info);
        RecyclerView rows = list.findViewById(R.id.rv_announcement);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);

        // the first page (10) of 阳光花园's 12, newest first
        List<String> titles = texts(rows, R.id.tv_title);
        // A page holds 10 rows, so only 10 of the community's 12 items show until the next page
        // loads.
        assertEquals(10, titles.size());
        assertEquals("社区开展垃圾分类宣传活动", titles.get(0));
        assertEquals("阳光花园", texts(rows, R.id.tv_community).get(0));

        // Row 1 is the second-newest item; its server record has id "2".
        row(rows, 1).performClick();
        InfoDetailsActivity details = followStarted();
        ActivityInfoDetailsBinding binding = binding(details);
        // The title is filled only when the details answer arrives, so an empty tvTitle means
        // still loading.
        waitFor(() -> binding.tvTitle.getText().length() > 0);

        assertEquals("夏季用电安全提示", binding.tvTitle.getText().toString());
        assertEquals("阅读量：14", binding.tvRead.getText().toString());
        // The count shown and the server's stored browse value both read 14, so opening the
        // details raised the stored count and the screen shows the new value.
        assertEquals(14, server.find("householdInformation", "id", "2").get("browse").getAsInt());
        String html = shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        // The body is wrapped in a paragraph with word-break:break-all; the assertion message
        // prints the whole HTML when the prefix differs.
        assertTrue(html, html.startsWith("<p style=\"word-break:break-all\">夏季用电安全提示。</p>"));
    }
}
