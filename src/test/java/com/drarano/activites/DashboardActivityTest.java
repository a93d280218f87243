/*
 * Robolectric checks of the dashboard's side drawer. The menu button opens and closes the start
 * drawer, picking an item closes it and toasts the item's name, and Back closes an open drawer
 * before it finishes the activity.
 */
package com.drarano.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.drarano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity with its drawer closed.
     */
    private final DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);

    @Test
    public void menuButtonTogglesTheDrawer() {
        assertFalse(activity.findViewById(R.id.navTeam).isShown());
        activity.findViewById(R.id.menuBtn).performClick();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertTrue(activity.findViewById(R.id.navTeam).isShown());
        activity.findViewById(R.id.menuBtn).performClick();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerItemClosesDrawerAndNamesItself() {
        activity.findViewById(R.id.menuBtn).performClick();
        activity.findViewById(R.id.navTeam).performClick();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals("My Team Clicked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        activity.findViewById(R.id.menuBtn).performClick();
        AppHost.pressBack(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first Back only closes the drawer; the activity must still be running until the
        // second Back.
        assertFalse(activity.isFinishing());
        AppHost.pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
