package com.valnetor.calendar.photoframe2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;
import com.valnetor.calendar.photoframe2020.Activity.WorkListActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.consent.AdStorage;
import app.ui.adapter.WorkAdapter;

/** My work lists the saved images newest first and opens one on a tap. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkListTest extends AppTest {

    File saved(String name, long modified) throws Exception {
        File file = savedWork(name);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void savedWorksNewestFirstAndTapOpensOne() throws Exception {
        File old = saved("a.jpg", 1_000_000L);
        File newest = saved("b.jpg", 3_000_000L);
        File middle = saved("c.jpg", 2_000_000L);
        WorkListActivity list = start(WorkListActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.recyclerView.getLayoutManager()).getSpanCount());
        WorkAdapter adapter = list.workListAdapter;
        assertEquals(3, adapter.getItemCount());
        assertEquals(newest.getPath(), adapter.paths.get(0));
        assertEquals(middle.getPath(), adapter.paths.get(1));
        assertEquals(old.getPath(), adapter.paths.get(2));

        RecyclerView grid = list.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 1200);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_mywork).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SaveActivityActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("true", open.getStringExtra("iswrok"));
        assertEquals(middle.getPath(), open.getStringExtra("file"));
        assertEquals(middle, AdStorage.savedFile);
    }

    @Test
    public void emptyFolderShowsNoData() {
        new File(app.getExternalFilesDir("Photo Frame"), "WorkList").mkdirs();
        WorkListActivity list = start(WorkListActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(0, list.workListAdapter.getItemCount());
        list.findViewById(R.id.iv_back).performClick();
        assertEquals(true, list.isFinishing());
    }
}
