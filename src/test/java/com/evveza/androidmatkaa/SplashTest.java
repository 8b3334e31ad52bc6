package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Tests;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theLauncherHandsOnToTheLoginScreen() throws Exception {
        splash screen = Robolectric.buildActivity(splash.class).setup().get();
        Intent[] next = new Intent[1];
        Tests.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(login.class.getName(), next[0].getComponent().getClassName());
    }
}
