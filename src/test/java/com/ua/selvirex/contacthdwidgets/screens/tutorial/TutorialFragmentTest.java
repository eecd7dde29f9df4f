package com.ua.selvirex.contacthdwidgets.screens.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.zalranix.contactswidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TutorialFragmentTest {

    private static TutorialFragment openTutorial(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.tutorialFragment, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment drawerHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.drawer_nav_host_fragment);
        Fragment shown = drawerHost.getChildFragmentManager().getPrimaryNavigationFragment();
        return (TutorialFragment) shown;
    }

    @Test
    public void everyTutorialPageShowsAView() {
        TutorialFragment tutorial = openTutorial(Robolectric.buildActivity(MainActivity.class).setup().get());
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) tutorial.binding.viewPager.getChildAt(0);
        for (int i = 0; i < 8; i++) {
            tutorial.binding.viewPager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            android.view.ViewGroup page = (android.view.ViewGroup) pages.findViewHolderForAdapterPosition(i).itemView;
            assertTrue("page " + i, page.getChildCount() > 0 && page.getChildAt(0).isShown() && page.getChildAt(0).getWidth() > 0);
        }
    }

    @Test
    public void theDrawersTutorialShowsItsPagesAndAPageLinkOpensItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TutorialFragment tutorial = openTutorial(activity);
        assertEquals(8, tutorial.binding.viewPager.getAdapter().getItemCount());

        tutorial.binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) tutorial.binding.viewPager.getChildAt(0);
        android.view.ViewGroup page = (android.view.ViewGroup) pages.findViewHolderForAdapterPosition(1).itemView;
        shadowOf(activity).clearNextStartedActivities();
        page.getChildAt(0).performClick();
        android.content.Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, link.getAction());
    }
}
